/*
 * Looks up the tapped record in the list's data by the position in the view's tag, and opens the
 * order detail screen only when that record names an order.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.list.PaymentRecordNewListView;
import com.quarefen.tastyfood.type.Payment;
import com.zalritor.utils.MsStringUtils;

/** A tapped record of PaymentRecordNewListView: a record of an order opens that order. */
public class PaymentItemClickListener implements View.OnClickListener {

	private final PaymentRecordNewListView view;

	public PaymentItemClickListener(PaymentRecordNewListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		Payment payment = (Payment) view.mDataList.get((Integer) v.getTag());
		// A null order number gives 0, as does any number that str2int turns into 0; an id of 0
		// counts as no order, so the tap does nothing.
		int orderId = payment.getOrder_number() == null ? 0 : MsStringUtils.str2int(payment.getOrder_number());
		if (orderId != 0) {
			Intent intent = new Intent().setClassName(view.mActivity, "com.quarefen.tastyfood.my.UserOrderViewActivity");
			intent.putExtra("id", orderId);
			view.mActivity.startActivity(intent);
		}
	}
}
