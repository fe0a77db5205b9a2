/*
 * Sends the checkout toolbar's actions to TabMyCartActivity3: check-all sets its display, pay
 * calls cartSubmit; any other action does nothing.
 */
package unnamed;

import android.view.View;

import com.quarefen.tastyfood.fragment.CarToolbarFragmentTwo;
import com.quarefen.tastyfood.tab.TabMyCartActivity3;

/** The checkout toolbar of TabMyCartActivity3: check all (the tag 0 means now checked), pay (cartSubmit). */
public class CartToolbarTwoActionListener implements CarToolbarFragmentTwo.OnActionClickListenerTwo {

	private final TabMyCartActivity3 activity;

	public CartToolbarTwoActionListener(TabMyCartActivity3 activity) {
		this.activity = activity;
	}

	@Override
	public void onActionClick(CarToolbarFragmentTwo.ToolActionTwo actionTwo, View v) {
		switch (actionTwo) {
		case ACTION_CHECKALLTWO:
			// Calling equals on Integer 0 tolerates a null tag: tag 0 gives true, while null, 1 or
			// a String gives false.
			activity.setIsCheckAllDisplay(Integer.valueOf(0).equals(v.getTag()));
			break;
		case ACTION_PAY:
			activity.cartSubmit();
			break;
		}
	}
}
