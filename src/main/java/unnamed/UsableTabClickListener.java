package unnamed;

import android.view.View;

import com.quarefen.tastyfood.order.OrderMySubmitDiscountCouponActivity;

/** The "usable coupons" tab of OrderMySubmitDiscountCouponActivity, its only tab: stays selected. */
public class UsableTabClickListener implements View.OnClickListener {

	private final OrderMySubmitDiscountCouponActivity activity;

	public UsableTabClickListener(OrderMySubmitDiscountCouponActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		v.setSelected(true);
	}
}
