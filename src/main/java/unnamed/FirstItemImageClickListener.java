package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.GoodsListViewNew;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.type.Product;

import java.util.List;

/**
 * The left good's picture of a GoodsListViewNew row: opens the good's page (the older goods
 * page's current twin, through GoodsRouter).
 */
public class FirstItemImageClickListener implements View.OnClickListener {

	private final GoodsListViewNew view;
	private final List<Product> goodsList;

	public FirstItemImageClickListener(GoodsListViewNew view, List<Product> goodsList) {
		this.view = view;
		this.goodsList = goodsList;
	}

	@Override
	public void onClick(View v) {
		GoodsRouter.show(view.mActivity, goodsList.get(0).getId(), 0);
	}
}
