package unnamed;

import com.google.gson.Gson;
import com.quarefen.tastyfood.list.PaymentRecordNewListView;
import com.quarefen.tastyfood.type.PaymentResponse;
import com.quarefen.tastyfood.type.Payment;
import com.zalritor.api.CallBack;
import com.zalritor.widget.MSListView;

/**
 * Answer of GetAccountDetailV2 for PaymentRecordNewListView: a PaymentResponse holding one page of Payment records, kept by the list. A further
 * page goes below the records shown (the list asks for it after the time of its last record), a
 * first page replaces them; a full page is followed by a "more" row (any non-Payment object). A
 * failed request ends the load with the rows as they were.
 */
public class PaymentRecordCallBack extends CallBack {

	private final PaymentRecordNewListView view;

	public PaymentRecordCallBack(PaymentRecordNewListView view) {
		this.view = view;
	}

	@Override
	public void onSuccess(String result) {
		PaymentResponse response = new Gson().fromJson(result, PaymentResponse.class);
		PaymentRecordNewListView.setResponse(view, response);
		if (view.actionType != MSListView.GETMORE) {
			view.mDataList.clear();
		} else if (!view.mDataList.isEmpty() && !(view.mDataList.get(view.mDataList.size() - 1) instanceof Payment)) {
			view.mDataList.remove(view.mDataList.size() - 1);
		}
		if (response != null && response.list != null) {
			view.mDataList.addAll(response.list);
			if (response.list.size() >= view.mPerpage) {
				view.mDataList.add("more");
			}
		}
		finish();
	}

	@Override
	public void onFailure(String message) {
		finish();
	}

	private void finish() {
		switch (view.actionType) {
		case MSListView.GETMORE:
			view.getmoreListViewFinish();
			break;
		case MSListView.REFRESH:
			view.refreshListViewFinish();
			break;
		default:
			view.initListViewFinish();
			break;
		}
	}
}
