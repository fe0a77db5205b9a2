package unnamed;

import android.view.View;

import com.quarefen.tastyfood.goods.GoodsFavActivity;

/** "暂不删除" of the delete question of GoodsFavActivity: closes it, nothing is deleted. */
public class FavCancelDeleteListener implements View.OnClickListener {

	private final GoodsFavActivity activity;

	public FavCancelDeleteListener(GoodsFavActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.selectorDialog.dismiss();
	}
}
