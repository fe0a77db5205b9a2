package unnamed;

import android.view.View;

import com.quarefen.tastyfood.tab.TabMyCartActivity3;

/** "暂不删除" of TabMyCartActivity3's delete dialog: the dialog closes, nothing is deleted. */
public class CartDeleteCancelListener implements View.OnClickListener {

	private final TabMyCartActivity3 activity;

	public CartDeleteCancelListener(TabMyCartActivity3 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.deleteDialog.dismiss();
	}
}
