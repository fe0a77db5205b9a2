package unnamed;

import android.view.View;

import com.quarefen.tastyfood.my.UserInvoiceAddedValueTaxApplyActivity;

/** "Take a photo" of UserInvoiceAddedValueTaxApplyActivity's licence photo popup: opens the camera (request 3023). */
public class CameraClickListener implements View.OnClickListener {

	private final UserInvoiceAddedValueTaxApplyActivity activity;

	public CameraClickListener(UserInvoiceAddedValueTaxApplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		UserInvoiceAddedValueTaxApplyActivity.openCamera(activity);
	}
}
