package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.goods.GoodsTimeLimitListActivity;
import com.quarefen.tastyfood.list.HomeMyListView;

/** A flash-sale good of HomeMyListView's flash-sale row. Its HomeFlash names no good (no id), so the least its flow implies is the flash-sale list (GoodsTimeLimitListActivity), where the goods open. */
public class HomeFlashSaleItemClickListener implements View.OnClickListener {

	private final HomeMyListView view;

	public HomeFlashSaleItemClickListener(HomeMyListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.mActivity.startActivity(new Intent(view.mActivity, GoodsTimeLimitListActivity.class));
	}
}
