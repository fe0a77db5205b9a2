package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.GoodsFavListView;

/** Select-all of GoodsFavListView: checks every favourite, or unchecks them all when all are checked. */
public class FavCheckAllClickListener implements View.OnClickListener {

	private final GoodsFavListView view;

	public FavCheckAllClickListener(GoodsFavListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.setCheckedAll(!view.isCheckAll());
	}
}
