/*
 * Launches the system gallery picker for images. The chosen picture returns to
 * UserInvoiceAddedValueTaxApplyActivity's onActivityResult under request code 3021, the same code
 * that PhotoItemClickListener and PhotoPickedListener use.
 */
package unnamed;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.quarefen.tastyfood.my.UserInvoiceAddedValueTaxApplyActivity;

/** "From the album" of UserInvoiceAddedValueTaxApplyActivity's licence photo popup: picks a picture (request 3021). */
public class PhotoPickListener implements View.OnClickListener {

	private final UserInvoiceAddedValueTaxApplyActivity activity;

	public PhotoPickListener(UserInvoiceAddedValueTaxApplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		activity.startActivityForResult(intent, 3021);
	}
}
