package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.goods.GoodsTimeLimitListActivity;
import com.quarefen.tastyfood.list.HomeMyListView;

/** The more icon of HomeMyListView's flash-sale row (shown with the sale's message and moreSale): opens the flash-sale list (GoodsTimeLimitListActivity). */
public class FlashSaleMoreIconClickListener implements View.OnClickListener {

	private final HomeMyListView view;

	public FlashSaleMoreIconClickListener(HomeMyListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.mActivity.startActivity(new Intent(view.mActivity, GoodsTimeLimitListActivity.class));
	}
}
