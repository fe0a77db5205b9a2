// Stand-in for ViewAnimator under its shrunk class name (com.github.florent37.viewanimator.d, not
// served): a(views) = animate(views).
package com.github.florent37.viewanimator;

import android.view.View;

public final class d {
    private d() {
    }

    public static AnimationBuilder a(View... views) {
        return ViewAnimator.animate(views);
    }
}
