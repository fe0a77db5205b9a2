package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.GoodsListViewPromotion;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.type.Product;

import java.util.List;

/**
 * The left good's picture of a GoodsListViewPromotion row: opens the good's page (the older goods
 * page's current twin, through GoodsRouter).
 */
public class Item1ImageClickListener implements View.OnClickListener {

	private final GoodsListViewPromotion view;
	private final List<Product> goodsList;

	public Item1ImageClickListener(GoodsListViewPromotion view, List<Product> goodsList) {
		this.view = view;
		this.goodsList = goodsList;
	}

	@Override
	public void onClick(View v) {
		GoodsRouter.show(view.mActivity, goodsList.get(0).getId(), 0);
	}
}
