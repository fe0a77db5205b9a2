package unnamed;

import android.view.View;

import com.quarefen.tastyfood.tab.TabUserCartActivityV3;

/** "暂不删除" of TabUserCartActivityV3's delete dialog: the dialog closes, nothing is deleted. */
public class DeleteCancelListener implements View.OnClickListener {

	private final TabUserCartActivityV3 activity;

	public DeleteCancelListener(TabUserCartActivityV3 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.confirmDialog.dismiss();
	}
}
