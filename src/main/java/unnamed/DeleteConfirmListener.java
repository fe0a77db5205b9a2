package unnamed;

import android.view.View;

import com.quarefen.tastyfood.tab.TabUserCartActivityV3;

/** "确认删除" of TabUserCartActivityV3's delete dialog: the dialog closes and the chosen goods (ids) are deleted. */
public class DeleteConfirmListener implements View.OnClickListener {

	private final TabUserCartActivityV3 activity;
	private final String ids;

	public DeleteConfirmListener(TabUserCartActivityV3 activity, String ids) {
		this.activity = activity;
		this.ids = ids;
	}

	@Override
	public void onClick(View v) {
		activity.confirmDialog.dismiss();
		activity.delete(ids);
	}
}
