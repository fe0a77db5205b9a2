package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.list.GoodsNearBrowseListView;
import com.quarefen.tastyfood.type.FavProduct;

/** A tapped row of GoodsNearBrowseListView: opens the browsed good's page again. */
public class NearBrowseItemClickListener implements View.OnClickListener {

	private final GoodsNearBrowseListView view;

	public NearBrowseItemClickListener(GoodsNearBrowseListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		FavProduct product = (FavProduct) view.mDataList.get((Integer) v.getTag());
		Intent intent = new Intent().setClassName(view.mActivity, "com.quarefen.tastyfood.goods.GoodsViewNewActivity");
		intent.putExtra("id", product.getId());
		view.mActivity.startActivity(intent);
	}
}
