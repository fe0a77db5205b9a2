/*
 * Returns the coupon chosen in OrderMySubmitDiscountCouponActivity to the screen that started it,
 * as three extras read from the activity, and closes the coupon screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.order.OrderMySubmitDiscountCouponActivity;

/** "确定" of OrderMySubmitDiscountCouponActivity: hands the chosen coupon back to the order. */
public class DiscountConfirmClickListener implements View.OnClickListener {

	private final OrderMySubmitDiscountCouponActivity activity;

	public DiscountConfirmClickListener(OrderMySubmitDiscountCouponActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("couponId", OrderMySubmitDiscountCouponActivity.getCouponId(activity));
		intent.putExtra("couponName", OrderMySubmitDiscountCouponActivity.getCouponName(activity));
		intent.putExtra("couponDeduct", OrderMySubmitDiscountCouponActivity.getCouponDeduct(activity));
		// RESULT_OK plus the couponId, couponName and couponDeduct extras are what the starting
		// screen receives once finish closes this one.
		activity.setResult(Activity.RESULT_OK, intent);
		activity.finish();
	}
}
