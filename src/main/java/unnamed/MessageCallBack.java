package unnamed;

import com.google.gson.Gson;
import com.quarefen.tastyfood.list.UserMessageListView;
import com.quarefen.tastyfood.type.UserMessage;
import com.zalritor.api.CallBack;
import com.zalritor.widget.MSListView;

import java.util.Arrays;

/**
 * Answer of GetCustomerMessage for UserMessageListView: a JSON array holding one page of messages.
 * A further page is added below the rows shown; a first page replaces them. When no message is
 * left to show, an empty String stands for the "no messages" row. A failed request ends the load
 * with the rows as they were.
 */
public class MessageCallBack extends CallBack {

	private final UserMessageListView view;

	public MessageCallBack(UserMessageListView view) {
		this.view = view;
	}

	@Override
	public void onSuccess(String result) {
		UserMessage[] messages = new Gson().fromJson(result, UserMessage[].class);
		if (view.actionType != MSListView.GETMORE) {
			view.mDataList.clear();
		}
		if (messages != null) {
			view.mDataList.addAll(Arrays.asList(messages));
		}
		if (view.mDataList.isEmpty()) {
			view.mDataList.add("");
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
