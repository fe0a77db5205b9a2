/*
 * On each tap the group at index is read afresh from view.groupsShown, and the intent is built by
 * AdditionItemQuanListener.picker. The activity type is added to it, and it is started from
 * view.mActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.goods.PremiumsGoodsListAvtivity;
import com.quarefen.tastyfood.list.TabMyCartListViewV3;
import com.quarefen.tastyfood.type.UserCartGroup;
import com.quarefen.tastyfood.type.UserCartProGoods;

import java.util.ArrayList;

/** The gift goods row of a group (activity type 1) in TabMyCartListViewV3: the gift picker (PremiumsGoodsListAvtivity) opens with the group's values and its activity type. */
public class AdditionItemGroupTypeOneListener implements View.OnClickListener {

	private final TabMyCartListViewV3 view;
	/**
	 * Position in groupsShown, looked up at click time, so that list must still hold a group there
	 * when the row is tapped.
	 */
	private final int index;
	/**
	 * The row's goods; picker leaves out entries with id -1 before putting them in the intent.
	 */
	private final ArrayList<UserCartProGoods> data;

	public AdditionItemGroupTypeOneListener(TabMyCartListViewV3 view, int index, ArrayList<UserCartProGoods> data) {
		this.view = view;
		this.index = index;
		this.data = data;
	}

	@Override
	public void onClick(View v) {
		UserCartGroup group = view.groupsShown.get(index);
		Intent intent = AdditionItemQuanListener.picker(view, PremiumsGoodsListAvtivity.class, group.getId(),
				group.getTip(), group.getCanGetNum(), group.getActivityTypeName(), group.getColor(),
				group.getActivityDescription(), data, group.getGroupCartMoney(), group.getGroupNeed());
		// Sent as a string, for example type 1 becomes "1", beside the group's fields that picker
		// already set.
		intent.putExtra("ActivityType", String.valueOf(group.getActivityType()));
		view.mActivity.startActivity(intent);
	}
}
