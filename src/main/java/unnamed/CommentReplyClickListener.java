package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.GoodsCommentReplyListView;

/** "Check all" of GoodsCommentReplyListView: loads the replies again from the first page. */
public class CommentReplyClickListener implements View.OnClickListener {

	private final GoodsCommentReplyListView view;

	public CommentReplyClickListener(GoodsCommentReplyListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.refresh();
	}
}
