package unnamed;

import android.content.DialogInterface;

import com.quarefen.tastyfood.tab.TabUserCartActivityV3;

/** TabUserCartActivityV3's out-of-stock dialog closed: the cart is read again, so the user chooses from what is left. */
public class DismissListener implements DialogInterface.OnDismissListener {

	private final TabUserCartActivityV3 activity;

	public DismissListener(TabUserCartActivityV3 activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		TabUserCartActivityV3.getCartListView(activity).refresh();
	}
}
