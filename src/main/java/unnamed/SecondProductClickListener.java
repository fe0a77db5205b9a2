package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.EventViewListView;
import com.quarefen.tastyfood.type.ProductResponse;

import java.util.List;

/**
 * The second good's picture of an EventViewListView row: opens the good's page (the older goods
 * page's current twin, through GoodsRouter).
 */
public class SecondProductClickListener implements View.OnClickListener {

	private final EventViewListView view;
	private final List<ProductResponse> productList;

	public SecondProductClickListener(EventViewListView view, List<ProductResponse> productList) {
		this.view = view;
		this.productList = productList;
	}

	@Override
	public void onClick(View v) {
		FirstProductClickListener.open(view, productList.get(1));
	}
}
