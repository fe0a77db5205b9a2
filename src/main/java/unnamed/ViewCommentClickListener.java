package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.UserOrderEvaluateGoodsListView;
import com.quarefen.tastyfood.type.OrderDetialNewGood;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;

/** "View comment" on a reviewed good of UserOrderEvaluateGoodsListView: opens the good's page with its comments. */
public class ViewCommentClickListener implements View.OnClickListener {

	private final UserOrderEvaluateGoodsListView view;
	private final OrderDetialNewGood good;

	public ViewCommentClickListener(UserOrderEvaluateGoodsListView view, OrderDetialNewGood good) {
		this.view = view;
		this.good = good;
	}

	@Override
	public void onClick(View v) {
		GoodsRouter.show(view.mActivity, good.getId(), 0);
	}
}
