package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.GoodsFavListView;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;

/** The picture of a row of GoodsFavListView: opens that good's page. */
public class FavImageClickListener implements View.OnClickListener {

	private final GoodsFavListView view;
	private final int position;

	public FavImageClickListener(GoodsFavListView view, int position) {
		this.view = view;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		GoodsRouter.show(view.mActivity, view.products.get(position).getId(), 0);
	}
}
