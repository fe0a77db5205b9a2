package unnamed;

import com.google.gson.Gson;
import com.quarefen.tastyfood.list.DiscountCouponListView;
import com.quarefen.tastyfood.type.DiscountCoupon;
import com.zalritor.api.CallBack;

import java.util.Arrays;

/**
 * Answer of OrderGetCoupon for DiscountCouponListView: a JSON array of the coupons usable for the
 * order. The coupon already chosen for the order (the list's code) is shown selected; with no
 * coupon the activity shows its empty hint.
 */
public class CouponListCallBack extends CallBack {

	private final DiscountCouponListView view;

	public CouponListCallBack(DiscountCouponListView view) {
		this.view = view;
	}

	@Override
	public void onSuccess(String result) {
		DiscountCoupon[] coupons = new Gson().fromJson(result, DiscountCoupon[].class);
		view.mDataList.clear();
		view.selectedIndex = -1;
		if (coupons != null) {
			for (int i = 0; i < coupons.length; i++) {
				coupons[i].setSelected(coupons[i].getCode() != null && coupons[i].getCode().equals(view.code));
				if (coupons[i].isSelected()) {
					view.selectedIndex = i;
				}
			}
			view.mDataList.addAll(Arrays.asList(coupons));
		}
		if (view.mDataList.isEmpty()) {
			view.orderActivity.showEmpty();
		}
		view.refreshListViewFinish();
	}

	@Override
	public void onFailure(String message) {
		view.refreshListViewFinish();
	}
}
