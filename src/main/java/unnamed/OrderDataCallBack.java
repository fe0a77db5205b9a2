package unnamed;

import com.quarefen.tastyfood.my.UserOrderViewActivity;

/**
 * The order of UserOrderViewActivity loaded again after the screen changed it (cancelled, or its
 * receipt confirmed, see ActionCallBack): shown as a first load is, and the page scrolls back to
 * its top.
 */
public class OrderDataCallBack extends OrderDetailCallBack {

	private final UserOrderViewActivity activity;

	public OrderDataCallBack(UserOrderViewActivity activity) {
		super(activity);
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		super.onSuccess(result);
		UserOrderViewActivity.getContentScrollView(activity).scrollTo(0, 0);
		UserOrderViewActivity.getBoxScrollView(activity).scrollTo(0, 0);
	}
}
