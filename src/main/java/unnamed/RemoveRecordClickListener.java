package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.GoodsNearBrowseListView;
import com.quarefen.tastyfood.type.FavProduct;

/** The remove button of a GoodsNearBrowseListView row: deletes that good from the browse record and reloads. */
public class RemoveRecordClickListener implements View.OnClickListener {

	private final GoodsNearBrowseListView view;
	private final FavProduct product;

	public RemoveRecordClickListener(GoodsNearBrowseListView view, FavProduct product) {
		this.view = view;
		this.product = product;
	}

	@Override
	public void onClick(View v) {
		GoodsNearBrowseListView.getDbHelper(view).delete("browserecord", "id=?",
				new String[] { String.valueOf(product.getId()) });
		view.refresh();
	}
}
