package unnamed;

import android.view.View;

import com.quarefen.tastyfood.fragment.CarToolbarFragmentOne;
import com.quarefen.tastyfood.tab.TabUserCartActivityV3;

/** The edit toolbar of TabUserCartActivityV3: check all (the tag 0 means now checked), move to the favourites, delete. */
public class ToolbarOneActionListener implements CarToolbarFragmentOne.OnActionClickListenerOne {

	private final TabUserCartActivityV3 activity;

	public ToolbarOneActionListener(TabUserCartActivityV3 activity) {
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
