package unnamed;

import android.view.View;

import com.quarefen.tastyfood.goods.GoodsDetailActivityNew;

/** The back button of GoodsDetailActivityNew: goes back as the back key does (the favourite state goes to the caller). */
public class DetailBackClickListener implements View.OnClickListener {

	private final GoodsDetailActivityNew activity;

	public DetailBackClickListener(GoodsDetailActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
