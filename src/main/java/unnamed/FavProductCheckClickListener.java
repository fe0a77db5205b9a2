package unnamed;

import android.view.View;

import com.quarefen.tastyfood.goods.GoodsFavActivity;
import com.quarefen.tastyfood.list.GoodsFavListView;
import com.quarefen.tastyfood.type.FavProduct;

/** The cart icon of a row of GoodsFavListView: puts that favourite into the cart. */
public class FavProductCheckClickListener implements View.OnClickListener {

	private final GoodsFavListView view;
	private final FavProduct product;

	public FavProductCheckClickListener(GoodsFavListView view, FavProduct product) {
		this.view = view;
		this.product = product;
	}

	@Override
	public void onClick(View v) {
		((GoodsFavActivity) view.mActivity).add(String.valueOf(product.getId()));
	}
}
