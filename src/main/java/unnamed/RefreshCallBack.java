package unnamed;

import com.quarefen.tastyfood.list.GoodsListViewPromotion;
import com.zalritor.api.CallBack;

/** A goods page for GoodsListViewPromotion (its refreshCallBack): read as ProductListCallBack reads it. */
public class RefreshCallBack extends CallBack {

	private final GoodsListViewPromotion view;

	public RefreshCallBack(GoodsListViewPromotion view) {
		this.view = view;
	}

	@Override
	public void onSuccess(String result) {
		ProductListCallBack.fill(view, result);
	}

	@Override
	public void onFailure(String message) {
		ProductListCallBack.finish(view);
	}
}
