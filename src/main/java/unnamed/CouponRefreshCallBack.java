package unnamed;

import com.quarefen.tastyfood.list.DiscountCouponListView;
import com.zalritor.api.CallBack;

/** A request about DiscountCouponListView's coupons that, once answered, reloads the list. */
public class CouponRefreshCallBack extends CallBack {

	private final DiscountCouponListView view;

	public CouponRefreshCallBack(DiscountCouponListView view) {
		this.view = view;
	}

	@Override
	public void onSuccess(String result) {
		view.refresh();
	}
}
