package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.GoodsTimeLimitListView;

/** The "more" row of GoodsTimeLimitListView: loads the next page. */
public class FlashSaleMoreClickListener implements View.OnClickListener {

	private final GoodsTimeLimitListView view;

	public FlashSaleMoreClickListener(GoodsTimeLimitListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.getmoreListViewStart();
	}
}
