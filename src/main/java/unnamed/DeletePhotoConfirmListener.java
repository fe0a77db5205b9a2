package unnamed;

import android.view.View;

import com.quarefen.tastyfood.my.UserInvoiceAddedValueTaxApplyActivity;

/** "OK" of UserInvoiceAddedValueTaxApplyActivity's "delete the photo?" dialog: the licence photo and its address are dropped, and the form is checked again. */
public class DeletePhotoConfirmListener implements View.OnClickListener {

	private final UserInvoiceAddedValueTaxApplyActivity activity;

	public DeletePhotoConfirmListener(UserInvoiceAddedValueTaxApplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.confirmDialog.dismiss();
		activity.photoBitmap = null;
		UserInvoiceAddedValueTaxApplyActivity.setAttachmentUrl(activity, null);
		UserInvoiceAddedValueTaxApplyActivity.getPhotoView(activity).setImageBitmap(null);
		UserInvoiceAddedValueTaxApplyActivity.getDeletePhotoView(activity).setVisibility(View.GONE);
		activity.checkStatus();
	}
}
