package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.FirstSortListView;
import com.quarefen.tastyfood.type.Category;

/** A tapped category of FirstSortListView: it becomes the chosen one and its second level loads. */
public class CategoryClickListener implements View.OnClickListener {

	private final FirstSortListView view;
	private final int index;
	private final Category category;
	private final View layout;

	public CategoryClickListener(FirstSortListView view, int index, Category category, View layout) {
		this.view = view;
		this.index = index;
		this.category = category;
		this.layout = layout;
	}

	@Override
	public void onClick(View v) {
		if (!category.isSelected()) {
			view.updateDisplay(index, layout);
		}
	}
}
