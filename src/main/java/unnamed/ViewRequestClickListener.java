/*
 * Opens UserReturnOrChangeDetialActivity from the list's activity for one good's request, passing
 * whether it is an exchange, the product name and the request id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.list.UserOrderChangeOrReturnGoodsListView;
import com.quarefen.tastyfood.my.UserReturnOrChangeDetialActivity;
import com.quarefen.tastyfood.type.OrderDetialNewGoodChange;

/** "View request" on a good of UserOrderChangeOrReturnGoodsListView: shows the exchange or return filed for it. */
public class ViewRequestClickListener implements View.OnClickListener {

	private final UserOrderChangeOrReturnGoodsListView view;
	private final OrderDetialNewGoodChange good;

	public ViewRequestClickListener(UserOrderChangeOrReturnGoodsListView view, OrderDetialNewGoodChange good) {
		this.view = view;
		this.good = good;
	}

	@Override
	public void onClick(View v) {
		// A nonzero exchange id marks an exchange, otherwise the return id is sent: exchange id 0
		// and return id 42 give isChange false and id 42.
		boolean isChange = good.getChangGoodsId() != 0;
		Intent intent = new Intent(view.mActivity, UserReturnOrChangeDetialActivity.class);
		intent.putExtra("isChange", isChange);
		intent.putExtra("goodname", good.getProductName());
		intent.putExtra("id", isChange ? good.getChangGoodsId() : good.getReturnGoodsId());
		view.mActivity.startActivity(intent);
	}
}
