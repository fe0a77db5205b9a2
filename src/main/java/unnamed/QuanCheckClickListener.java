package unnamed;

import android.view.View;

import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.list.TabUserCartListViewV3;
import com.quarefen.tastyfood.tab.TabUserCartActivityV3;
import com.quarefen.tastyfood.type.UserCartQuan;

/**
 * A coupon's check box in TabUserCartListViewV3 (shown once the cart has two coupons): the coupon
 * is chosen for the cart (CartPromotionActivityChoose with no goods; the type 1 for a coupon is
 * inferred, the goods pickers send 0), and the activity's cartListCallBack reads the cart again.
 */
public class QuanCheckClickListener implements View.OnClickListener {

	private final TabUserCartListViewV3 view;
	private final UserCartQuan quan;

	public QuanCheckClickListener(TabUserCartListViewV3 view, UserCartQuan quan) {
		this.view = view;
		this.quan = quan;
	}

	@Override
	public void onClick(View v) {
		TabUserCartActivityV3 activity = TabUserCartListViewV3.getActivity(view);
		new Api(activity.cartListCallBack, activity, true).CartPromotionActivityChoose(
				TabUserCartListViewV3.getApp(view).getToken(), 1, quan.getId(), "");
	}
}
