/*
 * Reopens a recently browsed good from GoodsNearBrowseListView. One listener serves the rows, each
 * giving its position through its tag.
 */
package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.GoodsNearBrowseListView;
import com.quarefen.tastyfood.type.FavProduct;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;

/** A tapped row of GoodsNearBrowseListView: opens the browsed good's page again. */
public class NearBrowseItemClickListener implements View.OnClickListener {

	private final GoodsNearBrowseListView view;

	public NearBrowseItemClickListener(GoodsNearBrowseListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		// The tag must be the Integer row index into mDataList; a missing or other-typed tag
		// throws here.
		FavProduct product = (FavProduct) view.mDataList.get((Integer) v.getTag());
		GoodsRouter.show(view.mActivity, product.getId(), 0);
	}
}
