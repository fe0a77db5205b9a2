package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.goods.GoodsTimeLimitListActivity;
import com.quarefen.tastyfood.list.HomeMyListView;

/** The flash-sale goods strip of HomeMyListView's flash-sale row: opens the flash-sale list (GoodsTimeLimitListActivity). */
public class FlashSaleProductsClickListener implements View.OnClickListener {

	private final HomeMyListView view;

	public FlashSaleProductsClickListener(HomeMyListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.mActivity.startActivity(new Intent(view.mActivity, GoodsTimeLimitListActivity.class));
	}
}
