/*
 * Opens the gift picker for one coupon row of the cart list. On click it reads the coupon at its
 * stored index and passes that coupon's fields, with the row's gift goods, to
 * AdditionItemQuanListener.picker. It then adds the coupon id and activity type and starts the
 * returned intent from the list's activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.goods.PremiumsGoodsListAvtivity;
import com.quarefen.tastyfood.list.TabMyCartListViewV3;
import com.quarefen.tastyfood.type.UserCartProGoods;
import com.quarefen.tastyfood.type.UserCartQuan;

import java.util.ArrayList;

/** The gift goods row of a coupon (activity type 1) in TabMyCartListViewV3: the gift picker (PremiumsGoodsListAvtivity) opens, as AdditionItemQuanListener opens its picker, with the activity type. */
public class AdditionItemQuanTypeOneListener implements View.OnClickListener {

	private final TabMyCartListViewV3 view;
	private final int index;
	private final ArrayList<UserCartProGoods> data;

	public AdditionItemQuanTypeOneListener(TabMyCartListViewV3 view, int index, ArrayList<UserCartProGoods> data) {
		this.view = view;
		this.index = index;
		this.data = data;
	}

	@Override
	public void onClick(View v) {
		// The coupon is looked up when tapped, not when the listener is built, so index must still
		// be valid in the list shown at that moment.
		UserCartQuan quan = view.quansShown.get(index);
		Intent intent = AdditionItemQuanListener.picker(view, PremiumsGoodsListAvtivity.class, quan.getId(), quan.getTip(),
				quan.getCanGetNum(), quan.getActivityTypeName(), quan.getColor(), quan.getActivityDescription(), data,
				quan.getGroupCartMoney(), quan.getGroupNeed());
		// Both extras are sent as strings, so a coupon id of 12 arrives as "12".
		intent.putExtra("quan", String.valueOf(quan.getId()));
		intent.putExtra("ActivityType", String.valueOf(quan.getActivityType()));
		view.mActivity.startActivity(intent);
	}
}
