package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.list.GoodsFavListView;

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
		Intent intent = new Intent().setClassName(view.mActivity, "com.quarefen.tastyfood.goods.GoodsViewNewActivity");
		intent.putExtra("id", view.products.get(position).getId());
		view.mActivity.startActivity(intent);
	}
}
