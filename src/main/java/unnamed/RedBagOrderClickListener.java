/*
 * Starts UserOrderViewActivity by class name, passing the coupon's order id as an int extra under
 * "id".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.list.RedBagListView;
import com.quarefen.tastyfood.type.CouponNew;
import com.zalritor.utils.MsStringUtils;

/** A used coupon of RedBagListView: opens the order it was used on. */
public class RedBagOrderClickListener implements View.OnClickListener {

	private final RedBagListView view;
	private final CouponNew coupon;

	public RedBagOrderClickListener(RedBagListView view, CouponNew coupon) {
		this.view = view;
		this.coupon = coupon;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent().setClassName(view.mActivity, "com.quarefen.tastyfood.my.UserOrderViewActivity");
		// orderid is held as a String on the coupon; MsStringUtils.str2int turns it into the int
		// this extra carries.
		intent.putExtra("id", MsStringUtils.str2int(coupon.orderid));
		view.mActivity.startActivity(intent);
	}
}
