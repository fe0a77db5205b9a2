package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarefen.tastyfood.my.UserInvoiceAddedValueTaxApplyActivity;
import com.squareup.picasso.Picasso;
import com.zalritor.api.CallBack;

/**
 * Answer of GetLastInvoiceInfo (type 2) for UserInvoiceAddedValueTaxApplyActivity: the last special VAT invoice's data
 * fill the empty fields (their watchers keep them); the company address shows in its line, and it,
 * the bank of deposit and the licence photo's address ("attachmentUrl"), which no field edits, are
 * kept as they were.
 */
public class LastInvoiceInfoCallBack extends CallBack {

	private final UserInvoiceAddedValueTaxApplyActivity activity;

	public LastInvoiceInfoCallBack(UserInvoiceAddedValueTaxApplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		JsonObject info = JsonParser.parseString(result).getAsJsonObject();
		ComApplyLastInvoiceCallBack.fill(UserInvoiceAddedValueTaxApplyActivity.getTitleEdit(activity), info, "title");
		ComApplyLastInvoiceCallBack.fill(UserInvoiceAddedValueTaxApplyActivity.getTaxNumberEdit(activity), info, "taxNumber");
		ComApplyLastInvoiceCallBack.fill(UserInvoiceAddedValueTaxApplyActivity.getCompanyPhoneEdit(activity), info, "companyPhone");
		ComApplyLastInvoiceCallBack.fill(UserInvoiceAddedValueTaxApplyActivity.getBankAccountEdit(activity), info, "bankAccount");
		ComApplyLastInvoiceCallBack.fill(UserInvoiceAddedValueTaxApplyActivity.getReceiverEdit(activity), info, "receiverName");
		ComApplyLastInvoiceCallBack.fill(UserInvoiceAddedValueTaxApplyActivity.getPhoneEdit(activity), info, "phone");
		UserInvoiceAddedValueTaxApplyActivity.setCompanyAddress(activity, ComApplyLastInvoiceCallBack.text(info, "companyAddress"));
		UserInvoiceAddedValueTaxApplyActivity.getAddressText(activity).setText(UserInvoiceAddedValueTaxApplyActivity.getCompanyAddress(activity));
		UserInvoiceAddedValueTaxApplyActivity.setBankOfDeposit(activity, ComApplyLastInvoiceCallBack.text(info, "bankOfDeposit"));
		String url = ComApplyLastInvoiceCallBack.text(info, "attachmentUrl");
		if (!TextUtils.isEmpty(url)) {
			UserInvoiceAddedValueTaxApplyActivity.setAttachmentUrl(activity, url);
			Picasso.with(activity).load(url).into(UserInvoiceAddedValueTaxApplyActivity.getPhotoView(activity));
			UserInvoiceAddedValueTaxApplyActivity.getDeletePhotoView(activity).setVisibility(View.VISIBLE);
		}
		activity.checkStatus();
	}
}
