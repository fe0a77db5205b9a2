package unnamed;

import com.quarefen.tastyfood.list.EventViewListView;
import com.zalritor.api.CallBack;
import com.zalritor.utils.NotificationsUtil;

/**
 * Answer of AddToShoppingCart for EventViewListView's cart buttons: the cart count on the page is
 * read again; a failure shows its message.
 */
public class EventActionCallBack extends CallBack {

	private final EventViewListView view;

	public EventActionCallBack(EventViewListView view) {
		this.view = view;
	}

	@Override
	public void onSuccess(String result) {
		EventViewListView.getActivity(view).getCartGoodNum();
	}

	@Override
	public void onFailure(String message) {
		NotificationsUtil.ToastMessage(view.mActivity, message);
	}
}
