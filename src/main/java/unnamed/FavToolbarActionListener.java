package unnamed;

import android.view.View;

import com.quarefen.tastyfood.fragment.FavToolbarFragment;
import com.quarefen.tastyfood.goods.GoodsFavActivity;

/**
 * Bottom toolbar of GoodsFavActivity: select-all (the view's tag is 0 once it is checked, 1 once unchecked)
 * checks or unchecks every favourite, the move action asks to put the chosen ones into the cart and
 * delete asks to delete them.
 */
public class FavToolbarActionListener implements FavToolbarFragment.OnActionClickListenerOne {

	private final GoodsFavActivity activity;

	public FavToolbarActionListener(GoodsFavActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onActionClick(FavToolbarFragment.ToolActionOne action, View v) {
		switch (action) {
		case ACTION_CHECKALLONE:
			boolean checked = Integer.valueOf(0).equals(v.getTag());
			GoodsFavActivity.isAllChecked(activity, checked);
			activity.setIsCheckAllDisplay(checked);
			break;
		case ACTION_MOVETOFAVONE:
			activity.moveToCar();
			break;
		case ACTION_DELETEONE:
			activity.delete();
			break;
		}
	}
}
