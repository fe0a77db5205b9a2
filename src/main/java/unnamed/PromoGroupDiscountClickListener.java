/*
 * Opens the gift picker for one cart group. The group is looked up by index in the list's
 * groupItems at tap time. Its values and the goods passed in data go into an intent built by
 * PromoQuanSaleClickListener.picker, and the activity type is added on top.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.goods.PremiumsGoodsListAvtivity;
import com.quarefen.tastyfood.list.TabUserCartListViewV3;
import com.quarefen.tastyfood.type.UserCartGroup;
import com.quarefen.tastyfood.type.UserCartProGoods;

import java.util.ArrayList;

/** The gift goods row of a group (activity type 1) in TabUserCartListViewV3: the gift picker (PremiumsGoodsListAvtivity) opens with the group's values and its activity type. */
public class PromoGroupDiscountClickListener implements View.OnClickListener {

	private final TabUserCartListViewV3 view;
	private final int index;
	private final ArrayList<UserCartProGoods> data;

	public PromoGroupDiscountClickListener(TabUserCartListViewV3 view, int index, ArrayList<UserCartProGoods> data) {
		this.view = view;
		this.index = index;
		this.data = data;
	}

	@Override
	public void onClick(View v) {
		UserCartGroup group = view.groupItems.get(index);
		Intent intent = PromoQuanSaleClickListener.picker(view, PremiumsGoodsListAvtivity.class, group.getId(),
				group.getTip(), group.getCanGetNum(), group.getActivityTypeName(), group.getColor(),
				group.getActivityDescription(), data, group.getGroupCartMoney(), group.getGroupNeed());
		// The activity type is sent as a string, not an int, so the picker has to read it with
		// getStringExtra.
		intent.putExtra("ActivityType", String.valueOf(group.getActivityType()));
		view.mActivity.startActivity(intent);
	}
}
