package unnamed;

import android.view.View;

import com.quarefen.tastyfood.my.UserInvoiceAddedValueTaxComApplyActivity;
import com.quarefen.tastyfood.type.OrderArea;

/** OK of UserInvoiceAddedValueTaxComApplyActivity's invoice-content picker: the content on the wheel becomes the chosen one and shows; the form is checked again. */
public class ComApplyWheelItemListener implements View.OnClickListener {

	private final UserInvoiceAddedValueTaxComApplyActivity activity;

	public ComApplyWheelItemListener(UserInvoiceAddedValueTaxComApplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		OrderArea content = activity.wheelPop.getCurrentItem();
		if (content != null) {
			activity.selectedArea = content;
			UserInvoiceAddedValueTaxComApplyActivity.getCategoryText(activity).setText(content.getName());
		}
		activity.wheelPop.dismiss();
		activity.checkStatus();
	}
}
