// Stand-in for ViewAnimator's AnimationListener (com.github.florent37.viewanimator, not served):
// Start is called when an animation starts, Stop when it stops.
package com.github.florent37.viewanimator;

public interface AnimationListener {

    interface Start {
        void onStart();
    }

    interface Stop {
        void onStop();
    }
}
