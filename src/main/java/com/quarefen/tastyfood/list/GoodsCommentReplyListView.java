/*
 * Shows the replies to one goods item as a pull-to-refresh list built on MSListView. asyncData
 * works out the page number from actionType and asks Api.GetReviewReflex for that page of the
 * stored goods id, with CommentReplyCallBack, which holds this view, as the callback.
 * matchListItem then turns each CommentReply entry into an inflated reply row and a String entry
 * into a "no replies" message row. The page field is the only paging state and it carries over
 * between calls.
 */
package com.quarefen.tastyfood.list;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.tastyfood.MainApplication;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.type.CommentReply;
import com.quarefen.tastyfood.utils.AsyncImageUtils;
import com.quarefen.tastyfood.widget.FLActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalritor.api.CallBack;
import com.zalritor.widget.MSListView;
import com.zalritor.widget.MSListViewItem;

import unnamed.CommentReplyCallBack;
import unnamed.CommentReplyClickListener;
import unnamed.CommentReplyItemClickListener;

public class GoodsCommentReplyListView extends MSListView {

	private final String tag = "GoodsNearBrowseListView";

	private int page = 1;

	private MainApplication app;

	/**
	 * Built during field initialisation with this view, so the callback can reach the list when a
	 * request returns.
	 */
	CallBack callBack = new CommentReplyCallBack(this);

	private View.OnClickListener checkAllListener;
	private View.OnClickListener itemListener;

	private String goodsId;

	public GoodsCommentReplyListView(
			PullToRefreshListView mPullRefreshListView, Activity activity,String goodsId) {
		super(mPullRefreshListView, activity);
		// ensureUi assigns 10 to the same field; asyncData sends whichever value was set last.
		mPerpage = 5;
		this.goodsId = goodsId;
		// The activity is cast, so it must be an FLActivity or construction throws
		// ClassCastException.
		app = ((FLActivity) activity).mApp;
		shouldDisplayProgress = true;

	}

	public void refresh(){
		refreshListViewStart();
	}
	
	@Override
	public void ensureUi() {
		
		mPerpage = 10;
		
		super.ensureUi();
		checkAllListener = new CommentReplyClickListener(this);
		itemListener = new CommentReplyItemClickListener(this);
	}

	@Override
	public MSListViewItem matchListItem(Object obj, int position) {
		
		MSListViewItem item = null;
		
		// Entries that are neither a CommentReply nor a String leave item null, and null is
		// returned.
		if (obj instanceof CommentReply) {
			CommentReply commentReply = (CommentReply) obj;
			View v = ((LayoutInflater) mActivity.getBaseContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
					.inflate(R.layout.cell_goods_comment_reply, null);
	
			TextView cellGoodsCommentReplyName = (TextView) v
					.findViewById(R.id.cellGoodsCommentReplyName);
			
			TextView cellGoodsCommentReplyFloor = (TextView) v
					.findViewById(R.id.cellGoodsCommentReplyFloor);
			
			TextView cellGoodsCommentReplyContent = (TextView) v
					.findViewById(R.id.cellGoodsCommentReplyContent);
			
			TextView cellGoodsCommentReplyTime = (TextView) v
					.findViewById(R.id.cellGoodsCommentReplyTime);

			ImageView imgHead = (ImageView) v.findViewById(R.id.imgHead);
			
			// A codeId of "1" shows a fixed label in orange in place of the customer id; every
			// other value shows the customer id in gray.
			if (commentReply.getCodeId().equals("1")) {
				cellGoodsCommentReplyName.setText("优选客服");
				cellGoodsCommentReplyName.setTextColor(mActivity.getResources().getColor(R.color.ColorOrange));
			} else {
				cellGoodsCommentReplyName.setText(commentReply.getCustomerId());
				cellGoodsCommentReplyName.setTextColor(mActivity.getResources().getColor(R.color.ColorGray));
			}
			
			cellGoodsCommentReplyContent.setText(commentReply.getDiscussContext());
			// The floor number gets a trailing "#", e.g. an fId of 3 is shown as "3#".
			cellGoodsCommentReplyFloor.setText(commentReply.getFId()+"#");
			
			cellGoodsCommentReplyTime.setText(commentReply.getCreateTime());
			
			// The avatar is only requested when a face URL is present; otherwise imgHead keeps
			// whatever the layout gives it.
			if (commentReply.getCustomerFace() != null
					&& commentReply.getCustomerFace().length() > 0) {
				AsyncImageUtils.setImage(imgHead,
						commentReply.getCustomerFace(), R.drawable.app_login_avatar);
			}
			
			item = new MSListViewItem(position, mActivity, v, null);
		} else if(obj instanceof String){
			
			View vo = ((LayoutInflater) mActivity.getBaseContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
					.inflate(R.layout.ui_refresh_list, null);
			
			TextView uiRefreshListMessage = ((TextView)vo.findViewById(R.id.uiRefreshListMessage));
			uiRefreshListMessage.setText("没有回复");
			
			item = new MSListViewItem(position, mActivity, vo, null);
		}
		return item;
	}

	// 由子类来执行异步加载数据
	@Override
	public void asyncData() {

		showProgress();

		// actionType 1 and 2 restart at page 1; 3 moves to the next page, e.g. page 2 after a
		// first load; any other value reuses the current page.
		switch (actionType) {

		case 1:
			page = 1;
			break;
		case 2:
			page = 1;
			break;
		case 3:
			page++;
			break;

		}
		Api api = new Api(callBack, mActivity);
		api.GetReviewReflex(page, mPerpage, goodsId);
	}
}
