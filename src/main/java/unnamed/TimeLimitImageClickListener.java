/*
 * Keeps the row's FlashSale from construction, so each row needs its own listener; a tap opens
 * that sale's product through GoodsRouter.
 */
package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.HomeTimeLimitListView;
import com.quarefen.tastyfood.type.FlashSale;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;

/** The picture of a flash-sale row: opens the good's page. */
public class TimeLimitImageClickListener implements View.OnClickListener {

	private final HomeTimeLimitListView view;
	private final FlashSale sale;

	public TimeLimitImageClickListener(HomeTimeLimitListView view, FlashSale sale) {
		this.view = view;
		this.sale = sale;
	}

	@Override
	public void onClick(View v) {
		// The picture and the buy button make this same call.
		GoodsRouter.show(view.mActivity, sale.getProductId(), 0);
	}
}
