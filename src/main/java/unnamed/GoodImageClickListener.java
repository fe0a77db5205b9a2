/*
 * Opens the goods page of the one ordered good bound to this listener, using the adapter's
 * context, so each row needs its own instance.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.quarefen.tastyfood.list.OrderViewGoodAdapter;
import com.quarefen.tastyfood.type.OrderDetialNewGood;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;

/** The picture of an ordered good in OrderViewGoodAdapter: opens that good's page. */
public class GoodImageClickListener implements View.OnClickListener {

	private final OrderViewGoodAdapter adapter;
	private final OrderDetialNewGood good;

	public GoodImageClickListener(OrderViewGoodAdapter adapter, OrderDetialNewGood good) {
		this.adapter = adapter;
		this.good = good;
	}

	@Override
	public void onClick(View v) {
		// The page is started from the context the adapter holds, not from the tapped view's
		// context.
		Context context = OrderViewGoodAdapter.getContext(adapter);
		GoodsRouter.show(context, good.getId(), 0);
	}
}
