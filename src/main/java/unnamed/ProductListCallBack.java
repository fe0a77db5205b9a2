package unnamed;

import com.google.gson.Gson;
import com.quarefen.tastyfood.list.GoodsListViewPromotion;
import com.quarefen.tastyfood.type.Product;
import com.quarefen.tastyfood.type.ProductListResponse;
import com.zalritor.api.CallBack;
import com.zalritor.widget.MSListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of GetPromotionalActivityProductList for GoodsListViewPromotion: one page of the
 * promotion's goods (ProductListResponse, kept as the list's response), two to a row. A further
 * page goes below the rows shown, a first page replaces them; a list with no goods shows the
 * "empty" row, and a short (last) page ends with the "gotoSort" row. A failed request ends the
 * load as it was.
 */
public class ProductListCallBack extends CallBack {

	private final GoodsListViewPromotion view;

	public ProductListCallBack(GoodsListViewPromotion view) {
		this.view = view;
	}

	@Override
	public void onSuccess(String result) {
		fill(view, result);
	}

	@Override
	public void onFailure(String message) {
		finish(view);
	}

	/** Puts the page in result into view's rows and ends the load. */
	static void fill(GoodsListViewPromotion view, String result) {
		ProductListResponse response = new Gson().fromJson(result, ProductListResponse.class);
		GoodsListViewPromotion.setResponse(view, response);
		List<Product> goods = response == null || response.getList() == null
				? new ArrayList<Product>() : response.getList();
		if (view.actionType != MSListView.GETMORE) {
			view.mDataList.clear();
		} else if (!view.mDataList.isEmpty() && view.mDataList.get(view.mDataList.size() - 1) instanceof String) {
			view.mDataList.remove(view.mDataList.size() - 1);
		}
		for (int i = 0; i < goods.size(); i += 2) {
			view.mDataList.add(new ArrayList<Product>(goods.subList(i, Math.min(i + 2, goods.size()))));
		}
		view.hasMore = goods.size() >= view.mPerpage;
		view.setMorePage(view.hasMore);
		if (view.mDataList.isEmpty()) {
			view.mDataList.add("empty");
		} else if (!view.hasMore) {
			view.mDataList.add("gotoSort");
		}
		finish(view);
	}

	static void finish(GoodsListViewPromotion view) {
		switch (view.actionType) {
		case MSListView.GETMORE:
			view.getmoreListViewFinish();
			break;
		case MSListView.REFRESH:
			view.refreshListViewFinish();
			break;
		default:
			view.initListViewFinish();
			break;
		}
	}
}
