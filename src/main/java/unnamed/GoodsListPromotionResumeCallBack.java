package unnamed;

import com.quarefen.tastyfood.goods.GoodsListPromotionActivity;
import com.zalritor.api.CallBack;

/** Answer of GetCartCountV2 when GoodsListPromotionActivity comes back to the front: the badge as GoodsListPromotionCartCountCallBack shows it. */
public class GoodsListPromotionResumeCallBack extends CallBack {

	private final GoodsListPromotionActivity activity;

	public GoodsListPromotionResumeCallBack(GoodsListPromotionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		GoodsListPromotionCartCountCallBack.show(activity, result);
	}
}
