// Stand-in for ViewAnimator's AnimationListener (shrunk name b; the library is not served):
// a_2 is called when an animation starts, b_2 (method a) when it stops.
package com.github.florent37.viewanimator;

public final class b {
    private b() {
    }

    public interface a_2 {
        void onStart();
    }

    public interface b_2 {
        void a();
    }
}
