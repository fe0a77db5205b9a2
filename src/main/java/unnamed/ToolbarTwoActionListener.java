/*
 * Maps the checkout toolbar's actions onto the cart activity; an action value with no case here is
 * ignored.
 */
package unnamed;

import android.view.View;

import com.quarefen.tastyfood.fragment.CarToolbarFragmentTwo;
import com.quarefen.tastyfood.tab.TabUserCartActivityV3;

/** The checkout toolbar of TabUserCartActivityV3: check all (the tag 0 means now checked), pay (cartSubmit). */
public class ToolbarTwoActionListener implements CarToolbarFragmentTwo.OnActionClickListenerTwo {

	private final TabUserCartActivityV3 activity;

	public ToolbarTwoActionListener(TabUserCartActivityV3 activity) {
		this.activity = activity;
	}

	@Override
	public void onActionClick(CarToolbarFragmentTwo.ToolActionTwo actionTwo, View v) {
		switch (actionTwo) {
		case ACTION_CHECKALLTWO:
			// Calling equals on Integer 0 avoids unboxing, so a null or non-Integer tag reads as
			// false; for example, tag 1 or no tag gives false, and tag 0 gives true.
			activity.setIsCheckAllDisplay(Integer.valueOf(0).equals(v.getTag()));
			break;
		case ACTION_PAY:
			activity.cartSubmit();
			break;
		}
	}
}
