/*
 * Opens GoodsListActivityNew for the subcategory tapped in one group's grid, passing its id and
 * its name as the page title.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.quarefen.tastyfood.list.SecondSortListView;
import com.quarefen.tastyfood.type.SecondSortItem;
import com.quarefen.tastyfood.type.SmallCategories;

/** A tapped subcategory in a group of SecondSortListView: lists that subcategory's goods. */
public class SecondSortGridItemClickListener implements AdapterView.OnItemClickListener {

	private final SecondSortListView view;
	private final SecondSortItem item;

	public SecondSortGridItemClickListener(SecondSortListView view, SecondSortItem item) {
		this.view = view;
		this.item = item;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// The grid's position indexes this group's subcategory list, so the grid must show that
		// list in the same order.
		SmallCategories category = item.getList().get(position);
		// Started from the list's host activity, naming the target class by string.
		Intent intent = new Intent().setClassName(view.mActivity, "com.quarefen.tastyfood.goods.GoodsListActivityNew");
		intent.putExtra("id", category.getSCategoryId());
		intent.putExtra("navbarTitleStr", category.getSCategoryName());
		view.mActivity.startActivity(intent);
	}
}
