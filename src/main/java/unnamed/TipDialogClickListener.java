/*
 * Dismisses the tip dialog it was built with and leaves the list's state and selection as they
 * were.
 */
package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.OrderTimeListView;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;

/** "确定" of OrderTimeListView's "cannot deliver then" tip: closes the tip. */
public class TipDialogClickListener implements View.OnClickListener {

	private final OrderTimeListView view;
	private final CustomSelectorDialog dialog;

	public TipDialogClickListener(OrderTimeListView view, CustomSelectorDialog dialog) {
		this.view = view;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Each dialog needs its own listener, because the instance to dismiss is fixed at
		// construction.
		dialog.dismiss();
	}
}
