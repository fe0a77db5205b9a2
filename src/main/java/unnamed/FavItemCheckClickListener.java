package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.GoodsFavListView;

/** The check mark of a row of GoodsFavListView: toggles that favourite, and the screen's select-all follows. */
public class FavItemCheckClickListener implements View.OnClickListener {

	private final GoodsFavListView view;
	private final int position;

	public FavItemCheckClickListener(GoodsFavListView view, int position) {
		this.view = view;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		view.toggleCheck(v, position);
		view.updateActivity();
	}
}
