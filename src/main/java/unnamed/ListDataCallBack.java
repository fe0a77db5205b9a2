package unnamed;

import com.quarefen.tastyfood.list.GoodsListViewNew;
import com.zalritor.api.CallBack;

/** A goods page for GoodsListViewNew (its listCallBack): read as SearchResultCallBack reads it. */
public class ListDataCallBack extends CallBack {

	private final GoodsListViewNew view;

	public ListDataCallBack(GoodsListViewNew view) {
		this.view = view;
	}

	@Override
	public void onSuccess(String result) {
		SearchResultCallBack.fill(view, result);
	}

	@Override
	public void onFailure(String message) {
		SearchResultCallBack.finish(view);
	}
}
