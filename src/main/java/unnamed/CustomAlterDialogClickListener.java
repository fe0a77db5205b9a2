/*
 * Holds the one CustomAlterDialog passed in and dismisses it on each tap, taking no other action
 * on the click.
 */
package unnamed;

import android.view.View;

import com.quarefen.tastyfood.widget.CustomAlterDialog;

/** The confirm button of CustomAlterDialog: closes the dialog. */
public class CustomAlterDialogClickListener implements View.OnClickListener {

	private final CustomAlterDialog dialog;

	public CustomAlterDialogClickListener(CustomAlterDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
