package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.PaymentRecordNewListView;

/** The "more" row of PaymentRecordNewListView: loads the next page. */
public class MorePaymentClickListener implements View.OnClickListener {

	private final PaymentRecordNewListView view;

	public MorePaymentClickListener(PaymentRecordNewListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.getmoreListViewStart();
	}
}
