package unnamed;

import android.view.View;

import com.quarefen.tastyfood.goods.GoodsDetailActivityNew;

/** The favourite icon of GoodsDetailActivityNew's bottom bar: as the toolbar's favourite button (DetailFavClickListener). */
public class DetailFavIconClickListener implements View.OnClickListener {

	private final GoodsDetailActivityNew activity;

	public DetailFavIconClickListener(GoodsDetailActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		DetailFavClickListener.toggle(activity);
	}
}
