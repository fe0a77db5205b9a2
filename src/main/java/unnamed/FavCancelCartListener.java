package unnamed;

import android.view.View;

import com.quarefen.tastyfood.goods.GoodsFavActivity;

/** "取消" of the add-to-cart question of GoodsFavActivity: closes it, nothing is added. */
public class FavCancelCartListener implements View.OnClickListener {

	private final GoodsFavActivity activity;

	public FavCancelCartListener(GoodsFavActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.selectorDialog.dismiss();
	}
}
