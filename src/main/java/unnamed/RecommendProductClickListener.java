package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.TabUserCartListViewV3;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.type.Product;

/** A recommended good's picture in TabUserCartListViewV3: opens the good's page (the older goods page's current twin, through GoodsRouter). */
public class RecommendProductClickListener implements View.OnClickListener {

	private final TabUserCartListViewV3 view;
	private final Product product;

	public RecommendProductClickListener(TabUserCartListViewV3 view, Product product) {
		this.view = view;
		this.product = product;
	}

	@Override
	public void onClick(View v) {
		GoodsRouter.show(view.mActivity, product.getId(), 0);
	}
}
