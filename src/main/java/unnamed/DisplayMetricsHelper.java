package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * <p>
 * Gives access to the {@link android.util.DisplayMetrics} of a {@link Context}'s resources.
 * </p>
 */
public class DisplayMetricsHelper {

	/**
	 * <p>
	 * Returns {@link android.content.res.Resources#getDisplayMetrics()} of the given context's resources.
	 * </p>
	 * 
	 * @param context
	 *            the context whose resources are used.
	 * @return relevant {@link android.util.DisplayMetrics}.
	 */
	public static DisplayMetrics getDisplayMetrics2(Context context) {
		// A null context throws NullPointerException here. The metrics come from that context's
		// resources.
		return context.getResources().getDisplayMetrics();
	}
}
