package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.TabMyCartListViewV3;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.type.Product;

/** A recommended good's picture in TabMyCartListViewV3: opens the good's page (the older goods page's current twin, through GoodsRouter). */
public class ProductClickListener implements View.OnClickListener {

	private final TabMyCartListViewV3 view;
	private final Product product;

	public ProductClickListener(TabMyCartListViewV3 view, Product product) {
		this.view = view;
		this.product = product;
	}

	@Override
	public void onClick(View v) {
		GoodsRouter.show(view.mActivity, product.getId(), 0);
	}
}
