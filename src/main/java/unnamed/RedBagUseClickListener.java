package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.list.RedBagListView;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;

/**
 * A usable coupon of RedBagListView for certain goods: a coupon of type 1 opens the good it is for,
 * any other type the goods list of the category it is for.
 */
public class RedBagUseClickListener implements View.OnClickListener {

	private final RedBagListView view;
	private final int type;
	private final int id;

	public RedBagUseClickListener(RedBagListView view, int type, int id) {
		this.view = view;
		this.type = type;
		this.id = id;
	}

	@Override
	public void onClick(View v) {
		if (type == 1) {
			GoodsRouter.show(view.mActivity, id, 0);
			return;
		}
		Intent intent = new Intent().setClassName(view.mActivity, "com.quarefen.tastyfood.goods.GoodsListActivityNew");
		intent.putExtra("id", id);
		view.mActivity.startActivity(intent);
	}
}
