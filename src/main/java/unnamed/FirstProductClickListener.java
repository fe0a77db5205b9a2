package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.EventViewListView;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.type.ProductResponse;

import java.util.List;

/**
 * The first good's picture of an EventViewListView row: opens the good's page (the older goods
 * page's current twin, through GoodsRouter).
 */
public class FirstProductClickListener implements View.OnClickListener {

	private final EventViewListView view;
	private final List<ProductResponse> productList;

	public FirstProductClickListener(EventViewListView view, List<ProductResponse> productList) {
		this.view = view;
		this.productList = productList;
	}

	@Override
	public void onClick(View v) {
		open(view, productList.get(0));
	}

	/** Opens product's page from the event list. */
	static void open(EventViewListView view, ProductResponse product) {
		GoodsRouter.show(view.mActivity, product.getId(), 0);
	}
}
