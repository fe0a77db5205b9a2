package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.list.UserOrderEvaluateGoodsListView;
import com.quarefen.tastyfood.type.OrderDetialNewGood;

/**
 * "Review" on a good of UserOrderEvaluateGoodsListView: opens UserMakeEvaluateActivity for it; its
 * result (the good's id) marks the good as reviewed in UserOrderEvaluateActivity.
 */
public class EvaluateClickListener implements View.OnClickListener {

	private final UserOrderEvaluateGoodsListView view;
	private final OrderDetialNewGood good;

	public EvaluateClickListener(UserOrderEvaluateGoodsListView view, OrderDetialNewGood good) {
		this.view = view;
		this.good = good;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent().setClassName(view.mActivity, "com.quarefen.tastyfood.my.UserMakeEvaluateActivity");
		intent.putExtra("orderid", good.getOrderId());
		intent.putExtra("id", good.getId());
		intent.putExtra("goodimage", good.getImage());
		intent.putExtra("name", good.getName());
		view.mActivity.startActivityForResult(intent, 1);
	}
}
