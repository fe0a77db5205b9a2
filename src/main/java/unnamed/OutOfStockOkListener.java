package unnamed;

import android.view.View;

import com.quarefen.tastyfood.tab.TabUserCartActivityV3;

/** "确定" of TabUserCartActivityV3's out-of-stock dialog ("choose again from the cart"): the dialog closes. */
public class OutOfStockOkListener implements View.OnClickListener {

	private final TabUserCartActivityV3 activity;

	public OutOfStockOkListener(TabUserCartActivityV3 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.stockDialog.dismiss();
	}
}
