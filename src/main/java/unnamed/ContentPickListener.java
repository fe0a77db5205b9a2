package unnamed;

import android.view.View;

import com.quarefen.tastyfood.my.UserInvoiceAddedValueTaxApplyActivity;
import com.quarefen.tastyfood.type.OrderArea;

/** OK of UserInvoiceAddedValueTaxApplyActivity's invoice-content picker: the content on the wheel becomes the chosen one and shows; the form is checked again. */
public class ContentPickListener implements View.OnClickListener {

	private final UserInvoiceAddedValueTaxApplyActivity activity;

	public ContentPickListener(UserInvoiceAddedValueTaxApplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		OrderArea content = activity.contentPop.getCurrentItem();
		if (content != null) {
			activity.orderArea = content;
			UserInvoiceAddedValueTaxApplyActivity.getContentText(activity).setText(content.getName());
		}
		activity.contentPop.dismiss();
		activity.checkStatus();
	}
}
