package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.GoodsFavListView;

/** The "查看更多…" row of GoodsFavListView: loads the next page. */
public class FavMoreClickListener implements View.OnClickListener {

	private final GoodsFavListView view;

	public FavMoreClickListener(GoodsFavListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.getmoreListViewStart();
	}
}
