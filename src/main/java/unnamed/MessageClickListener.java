/*
 * Opens one message of UserMessageListView in full. Each row gets its own listener bound to its
 * message, and a tap copies that message's type name, creation time and text into
 * UserMessageViewActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.list.UserMessageListView;
import com.quarefen.tastyfood.my.UserMessageViewActivity;
import com.quarefen.tastyfood.type.UserMessage;

/** A tapped message of UserMessageListView: shows it whole in UserMessageViewActivity. */
public class MessageClickListener implements View.OnClickListener {

	private final UserMessageListView view;
	private final UserMessage message;

	public MessageClickListener(UserMessageListView view, UserMessage message) {
		this.view = view;
		this.message = message;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(view.mActivity, UserMessageViewActivity.class);
		// The receiving screen finds each value only under the same key string.
		intent.putExtra("typeNameStr", message.getTypeName());
		intent.putExtra("createTimeStr", message.getCreateTime());
		intent.putExtra("messageStr", message.getMessage());
		view.mActivity.startActivity(intent);
	}
}
