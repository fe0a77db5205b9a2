package unnamed;

import com.quarefen.tastyfood.list.UserMessageListView;
import com.zalritor.api.CallBack;

/** A request about UserMessageListView's messages that, once answered, reloads the list. */
public class MessageRefreshCallBack extends CallBack {

	private final UserMessageListView view;

	public MessageRefreshCallBack(UserMessageListView view) {
		this.view = view;
	}

	@Override
	public void onSuccess(String result) {
		view.refresh();
	}
}
