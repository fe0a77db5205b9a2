package unnamed;

import android.view.View;

import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.list.TabMyCartListViewV3;
import com.quarefen.tastyfood.tab.TabMyCartActivity3;
import com.quarefen.tastyfood.type.UserCartQuan;

/**
 * A coupon's check box in TabMyCartListViewV3 (shown once the cart has two coupons): the coupon is
 * chosen for the cart (CartPromotionActivityChoose with no goods; the type 1 for a coupon is
 * inferred, the goods pickers send 0), and the host's cartCallBack reads the cart again.
 */
public class QuanCheckListener implements View.OnClickListener {

	private final TabMyCartListViewV3 view;
	private final UserCartQuan quan;

	public QuanCheckListener(TabMyCartListViewV3 view, UserCartQuan quan) {
		this.view = view;
		this.quan = quan;
	}

	@Override
	public void onClick(View v) {
		TabMyCartActivity3 activity = TabMyCartListViewV3.getActivity(view);
		new Api(activity.cartCallBack, activity, true).CartPromotionActivityChoose(
				TabMyCartListViewV3.getApp(view).getToken(), 1, quan.getId(), "");
	}
}
