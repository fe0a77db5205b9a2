package unnamed;

import android.content.DialogInterface;

import com.quarefen.tastyfood.tab.TabMyCartActivity3;

/** TabMyCartActivity3's out-of-stock dialog closed: the cart is read again, so the user chooses from what is left. */
public class CartStockDismissListener implements DialogInterface.OnDismissListener {

	private final TabMyCartActivity3 activity;

	public CartStockDismissListener(TabMyCartActivity3 activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		TabMyCartActivity3.getCartListView(activity).refresh();
	}
}
