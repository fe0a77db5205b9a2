package unnamed;

import android.view.View;

import com.quarefen.tastyfood.goods.GoodsFavActivity;

/** "加入" of the add-to-cart question of GoodsFavActivity: puts the chosen favourites (ids) into the cart. */
public class FavConfirmAddCartListener implements View.OnClickListener {

	private final GoodsFavActivity activity;
	private final String ids;

	public FavConfirmAddCartListener(GoodsFavActivity activity, String ids) {
		this.activity = activity;
		this.ids = ids;
	}

	@Override
	public void onClick(View v) {
		activity.selectorDialog.dismiss();
		activity.add(ids);
	}
}
