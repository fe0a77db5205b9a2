/*
 * Opens UserMessageListView's shared selector dialog for the long-pressed message.
 */
package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.UserMessageListView;
import com.quarefen.tastyfood.type.UserMessage;

/** A long-pressed message of UserMessageListView: opens the list's selector dialog for it. */
public class MessageLongClickListener implements View.OnLongClickListener {

	private final UserMessageListView view;
	private final UserMessage message;

	public MessageLongClickListener(UserMessageListView view, UserMessage message) {
		this.view = view;
		this.message = message;
	}

	@Override
	public boolean onLongClick(View v) {
		// The dialog is shared by all rows, so the tag is what records which message it was opened
		// for.
		view.selectorDialog.setTag(message);
		view.selectorDialog.show();
		// Returning true consumes the press, so no ordinary click follows it.
		return true;
	}
}
