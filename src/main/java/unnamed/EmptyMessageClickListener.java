package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.UserMessageListView;

/** The "no messages" row of UserMessageListView: asks again. */
public class EmptyMessageClickListener implements View.OnClickListener {

	private final UserMessageListView view;

	public EmptyMessageClickListener(UserMessageListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.refresh();
	}
}
