/*
 * Opens the good's detail page through GoodsRouter, using the adapter's context and the product
 * captured when the cell was bound.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.quarefen.tastyfood.list.CartGoodAdapter;
import com.quarefen.tastyfood.type.Product;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;

/** The picture of a good in CartGoodAdapter: opens the good's page. */
public class ProductImageClickListener implements View.OnClickListener {

	private final CartGoodAdapter adapter;
	private final Product product;

	public ProductImageClickListener(CartGoodAdapter adapter, Product product) {
		this.adapter = adapter;
		this.product = product;
	}

	@Override
	public void onClick(View v) {
		Context context = CartGoodAdapter.getContext(adapter);
		// The third argument is 0, the same as in ProductClickListener for the recommended goods.
		GoodsRouter.show(context, product.getId(), 0);
	}
}
