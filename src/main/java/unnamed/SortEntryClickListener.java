package unnamed;

import android.view.View;

import com.quarefen.tastyfood.widget.FLActivity;
import com.zalritor.widget.MSListView;

/** The "go to the categories" row that ends a goods list: the tabs switch to the sort tab (FLActivity.gotoSortActivity). */
public class SortEntryClickListener implements View.OnClickListener {

	private final MSListView view;

	public SortEntryClickListener(MSListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		((FLActivity) view.mActivity).gotoSortActivity();
	}
}
