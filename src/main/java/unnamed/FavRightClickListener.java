package unnamed;

import android.view.View;

import com.quarefen.tastyfood.goods.GoodsFavActivity;

/** Right toolbar button of GoodsFavActivity: loads the favourites again. */
public class FavRightClickListener implements View.OnClickListener {

	private final GoodsFavActivity activity;

	public FavRightClickListener(GoodsFavActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.favListView.refresh();
	}
}
