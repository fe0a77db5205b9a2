package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.GoodsCommentReplyListView;

/** The last reply row of GoodsCommentReplyListView: loads the next page of replies. */
public class CommentReplyItemClickListener implements View.OnClickListener {

	private final GoodsCommentReplyListView view;

	public CommentReplyItemClickListener(GoodsCommentReplyListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.getmoreListViewStart();
	}
}
