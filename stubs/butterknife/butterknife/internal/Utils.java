// Stand-in for ButterKnife's internal view lookups, as the X_ViewBinding classes that
// butterknife-compiler writes for @BindView fields call them.
package butterknife.internal;

import android.view.View;

public final class Utils {
    private Utils() {
    }

    public static View findRequiredView(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Required view with id " + id + " for " + who + " was not found");
        }
        return view;
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        View view = findRequiredView(source, id, who);
        try {
            return cls.cast(view);
        } catch (ClassCastException e) {
            throw new IllegalStateException("View with id " + id + " for " + who + " is a " + view.getClass().getName(), e);
        }
    }
}
