package unnamed;

import com.quarefen.tastyfood.my.UserInvoiceAddedValueTaxApplyActivity;
import com.zalritor.api.CallBack;

/** Answer of UpLoadImage for UserInvoiceAddedValueTaxApplyActivity's licence photo: the answer is the photo's address, which submit hands on as attachmentUrl. */
public class DefaultCallBack extends CallBack {

	private final UserInvoiceAddedValueTaxApplyActivity activity;

	public DefaultCallBack(UserInvoiceAddedValueTaxApplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		UserInvoiceAddedValueTaxApplyActivity.setAttachmentUrl(activity, result);
		activity.checkStatus();
	}
}
