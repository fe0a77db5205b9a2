package unnamed;

import android.view.View;

import com.quarefen.tastyfood.order.OrderMySubmitDiscountCouponActivity;

/** The back button of OrderMySubmitDiscountCouponActivity: leaves it, handing back the coupon held. */
public class DiscountBackClickListener implements View.OnClickListener {

	private final OrderMySubmitDiscountCouponActivity activity;

	public DiscountBackClickListener(OrderMySubmitDiscountCouponActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
