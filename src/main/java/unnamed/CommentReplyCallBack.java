package unnamed;

import com.google.gson.Gson;
import com.quarefen.tastyfood.list.GoodsCommentReplyListView;
import com.quarefen.tastyfood.type.CommentReply;
import com.zalritor.api.CallBack;
import com.zalritor.widget.MSListView;

import java.util.Arrays;

/**
 * Answer of GetReviewReflex for GoodsCommentReplyListView: a JSON array of CommentReply, one page of rows. A further page is added below
 * the rows shown; a first page replaces them. When no row is left, an empty String stands for the
 * "nothing here" row. A failed request ends the load with the rows as they were.
 */
public class CommentReplyCallBack extends CallBack {

	private final GoodsCommentReplyListView view;

	public CommentReplyCallBack(GoodsCommentReplyListView view) {
		this.view = view;
	}

	@Override
	public void onSuccess(String result) {
		CommentReply[] rows = new Gson().fromJson(result, CommentReply[].class);
		if (view.actionType != MSListView.GETMORE) {
			view.mDataList.clear();
		}
		if (rows != null) {
			view.mDataList.addAll(Arrays.asList(rows));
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
