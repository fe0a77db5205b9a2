package unnamed;

import android.view.View;

import com.quarefen.tastyfood.tab.TabMyCartActivity3;

/** "确定" of TabMyCartActivity3's out-of-stock dialog ("choose again from the cart"): the dialog closes. */
public class CartStockDialogOkListener implements View.OnClickListener {

	private final TabMyCartActivity3 activity;

	public CartStockDialogOkListener(TabMyCartActivity3 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.stockDialog.dismiss();
	}
}
