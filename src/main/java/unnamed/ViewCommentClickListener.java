package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.list.UserOrderEvaluateGoodsListView;
import com.quarefen.tastyfood.type.OrderDetialNewGood;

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
		Intent intent = new Intent().setClassName(view.mActivity, "com.quarefen.tastyfood.goods.GoodsViewNewActivity");
		intent.putExtra("id", good.getId());
		view.mActivity.startActivity(intent);
	}
}
