package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.goods.GoodsTimeLimitListActivity;
import com.quarefen.tastyfood.list.HomeMyListView;

/** The more text of HomeMyListView's flash-sale row (the sale's message): opens the flash-sale list (GoodsTimeLimitListActivity). */
public class FlashSaleMoreTextClickListener implements View.OnClickListener {

	private final HomeMyListView view;

	public FlashSaleMoreTextClickListener(HomeMyListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.mActivity.startActivity(new Intent(view.mActivity, GoodsTimeLimitListActivity.class));
	}
}
