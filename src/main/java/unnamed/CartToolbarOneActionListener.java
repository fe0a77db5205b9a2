package unnamed;

import android.view.View;

import com.quarefen.tastyfood.fragment.CarToolbarFragmentOne;
import com.quarefen.tastyfood.tab.TabMyCartActivity3;

/** The edit toolbar of TabMyCartActivity3: check all (the tag 0 means now checked), move to the favourites, delete. */
public class CartToolbarOneActionListener implements CarToolbarFragmentOne.OnActionClickListenerOne {

	private final TabMyCartActivity3 activity;

	public CartToolbarOneActionListener(TabMyCartActivity3 activity) {
		this.activity = activity;
	}

	@Override
	public void onActionClick(CarToolbarFragmentOne.ToolActionOne actionOne, View v) {
		switch (actionOne) {
		case ACTION_CHECKALLONE:
			activity.setIsCheckAllDisplay(Integer.valueOf(0).equals(v.getTag()));
			break;
		case ACTION_MOVETOFAVONE:
			activity.moveToFav();
			break;
		case ACTION_DELETEONE:
			activity.delete();
			break;
		}
	}
}
