package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

/**
 * Settings the app's lists share.
 */
public final class RecyclerUtils {

    private RecyclerUtils() {
    }

    /**
     * Rows keep their size while the list changes, a re-bound row does not flash (no change
     * animation), and the list gets the given View over-scroll mode (1: only when it can scroll).
     */
    public static void applyDefaults(RecyclerView recyclerView, int overScrollMode) {
        recyclerView.setHasFixedSize(true);
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        recyclerView.setOverScrollMode(overScrollMode);
    }
}
