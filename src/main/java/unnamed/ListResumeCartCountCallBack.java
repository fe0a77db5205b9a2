package unnamed;

import com.quarefen.tastyfood.goods.GoodsListActivityNew;
import com.zalritor.api.CallBack;

/** Answer of GetCartCountV2 when GoodsListActivityNew comes back to the front: the badge as ListCartCountCallBack shows it. */
public class ListResumeCartCountCallBack extends CallBack {

	private final GoodsListActivityNew activity;

	public ListResumeCartCountCallBack(GoodsListActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		ListCartCountCallBack.show(activity, result);
	}
}
