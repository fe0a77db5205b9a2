package unnamed;

import android.view.View;

import com.quarefen.tastyfood.tab.TabMyCartActivity3;

/** "确认删除" of TabMyCartActivity3's delete dialog: the dialog closes and the chosen goods (ids) are deleted. */
public class CartDeleteConfirmListener implements View.OnClickListener {

	private final TabMyCartActivity3 activity;
	private final String ids;

	public CartDeleteConfirmListener(TabMyCartActivity3 activity, String ids) {
		this.activity = activity;
		this.ids = ids;
	}

	@Override
	public void onClick(View v) {
		activity.deleteDialog.dismiss();
		activity.delete(ids);
	}
}
