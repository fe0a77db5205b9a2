package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.DiscountCouponListView;

/**
 * A tapped coupon row of DiscountCouponListView (its tag is the row's position): the coupon becomes
 * the chosen one, or, when it was chosen already, the order goes without a coupon.
 */
public class CouponSelectClickListener implements View.OnClickListener {

	private final DiscountCouponListView view;

	public CouponSelectClickListener(DiscountCouponListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		int position = (Integer) v.getTag();
		view.selectedIndex = position == view.selectedIndex ? -1 : position;
		view.setChecked(view.selectedIndex);
	}
}
