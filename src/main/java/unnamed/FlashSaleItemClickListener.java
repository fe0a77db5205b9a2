package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.list.GoodsTimeLimitListView;
import com.quarefen.tastyfood.type.HomeDiscount;

/** A tapped row of GoodsTimeLimitListView: opens the flash-sale good's page. */
public class FlashSaleItemClickListener implements View.OnClickListener {

	private final GoodsTimeLimitListView view;

	public FlashSaleItemClickListener(GoodsTimeLimitListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		HomeDiscount discount = (HomeDiscount) view.mDataList.get((Integer) v.getTag());
		Intent intent = new Intent().setClassName(view.mActivity, "com.quarefen.tastyfood.goods.GoodsViewNewActivity");
		intent.putExtra("id", discount.id);
		view.mActivity.startActivity(intent);
	}
}
