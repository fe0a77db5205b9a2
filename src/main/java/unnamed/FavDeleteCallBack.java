package unnamed;

import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.goods.GoodsFavActivity;
import com.zalritor.api.CallBack;
import com.zalritor.utils.NotificationsUtil;

/** Answer of DeleteWishlists for GoodsFavActivity: the favourites are deleted and the list is loaded again. */
public class FavDeleteCallBack extends CallBack {

	private final GoodsFavActivity activity;

	public FavDeleteCallBack(GoodsFavActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		NotificationsUtil.ToastMessage(activity, "删除成功");
		new Api(activity.favListView.refreshCallBack, activity).GetWishList(activity.mApp.getToken(), "", 120);
	}

	@Override
	public void onFailure(String message) {
		NotificationsUtil.ToastMessage(activity, "删除失败，请稍后再试");
	}
}
