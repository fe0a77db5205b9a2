// Stand-in for ButterKnife's click listener used by the 7.x binders (its jar can't sit beside the
// runtime in ButterKnife.java). One click passes per main-loop turn, across all bound views.
package butterknife.internal;

import android.view.View;

public abstract class DebouncingOnClickListener implements View.OnClickListener {
    private static boolean enabled = true;
    private static final Runnable ENABLE = () -> enabled = true;

    @Override
    public final void onClick(View v) {
        if (enabled) {
            enabled = false;
            v.post(ENABLE);
            doClick(v);
        }
    }

    public abstract void doClick(View v);
}
