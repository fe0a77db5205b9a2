package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.list.HomeTimeLimitListView;
import com.quarefen.tastyfood.type.FlashSale;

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
		Intent intent = new Intent().setClassName(view.mActivity, "com.quarefen.tastyfood.goods.GoodsViewNewActivity");
		intent.putExtra("id", sale.getProductId());
		view.mActivity.startActivity(intent);
	}
}
