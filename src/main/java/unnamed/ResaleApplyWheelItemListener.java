package unnamed;

import android.view.View;

import com.quarefen.tastyfood.my.UserInvoiceAddedValueTaxResaleApplyActivity;
import com.quarefen.tastyfood.type.OrderArea;

/** OK of UserInvoiceAddedValueTaxResaleApplyActivity's invoice-content picker: the content on the wheel becomes the chosen one and shows; the form is checked again. */
public class ResaleApplyWheelItemListener implements View.OnClickListener {

	private final UserInvoiceAddedValueTaxResaleApplyActivity activity;

	public ResaleApplyWheelItemListener(UserInvoiceAddedValueTaxResaleApplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		OrderArea content = activity.wheelPop.getCurrentItem();
		if (content != null) {
			activity.selectedArea = content;
			UserInvoiceAddedValueTaxResaleApplyActivity.getCategoryText(activity).setText(content.getName());
		}
		activity.wheelPop.dismiss();
		ResaleApplyPriceWatcher.check(activity);
	}
}
