package unnamed;

import android.view.View;

import com.quarefen.tastyfood.goods.GoodsFavActivity;

/** "确认删除" of the delete question of GoodsFavActivity: deletes the chosen favourites (ids). */
public class FavConfirmDeleteListener implements View.OnClickListener {

	private final GoodsFavActivity activity;
	private final String ids;

	public FavConfirmDeleteListener(GoodsFavActivity activity, String ids) {
		this.activity = activity;
		this.ids = ids;
	}

	@Override
	public void onClick(View v) {
		activity.selectorDialog.dismiss();
		activity.delete(ids);
	}
}
