/*
 * Builds the rows of a paged list of return or exchange requests and loads each page from the
 * server. refresh(changeMode) records which kind to show and starts a reload. matchListItem and
 * asyncData both read that flag, so the row titles and the chosen API call follow the last
 * refresh. asyncData resets pageIndex to 1 or increments it by actionType and passes it with the
 * user token to GetChangeGoodsInfo or GetReturnGoodsInfo.
 */
package com.quarefen.tastyfood.list;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.quarefen.tastyfood.MainApplication;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.type.ReturnOrChangeListItem;
import com.quarefen.tastyfood.widget.FLActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalritor.api.CallBack;
import com.zalritor.widget.MSListView;
import com.zalritor.widget.MSListViewItem;
import com.zalritor.widget.MSListViewParam;

import unnamed.UserReturnOrChangeCallBack;
import unnamed.UserReturnOrChangeItemClickListener;
import unnamed.UserReturnOrChangeMoreClickListener;
import unnamed.UserReturnOrChangeRowClickListener;

public class UserReturnOrChangeListView extends MSListView {
	private final String listTag = "UserReturnOrChangeListView";
	private boolean changeMode;
	private MainApplication app;
	private int pageIndex = 1;

	private OnClickListener itemClickListener;
	private OnClickListener moreClickListener;
	CallBack callBack = new UserReturnOrChangeCallBack(this);

	public UserReturnOrChangeListView(PullToRefreshListView listView,
			Activity mActivity) {
		super(listView, mActivity);
		// The activity must be an FLActivity or this cast throws; the app supplies the token for
		// each request.
		this.app = ((FLActivity) mActivity).mApp;
	}

	/**
	 * A static accessor that lets other code read the private changeMode flag of a given list
	 * view.
	 */
	public static boolean isChangeMode(UserReturnOrChangeListView uSearchViewListView){
		return uSearchViewListView.changeMode;
	}
	
	/**
	 * The mode is stored before the reload starts, since both row building and asyncData read it.
	 */
	public void refresh(boolean changeMode) {
		shouldDisplayProgress = true;
		this.changeMode = changeMode;
		refreshListViewStart();
	}

	@SuppressWarnings("deprecation")
	@Override
	public void ensureUi() {
		// Page size is set before super.ensureUi() so it is in place while the base setup runs.
		mPerpage = 10;
		super.ensureUi();
		itemClickListener = new UserReturnOrChangeItemClickListener (this);
		// moreClickListener exists only after this runs, so it must precede building a "view more"
		// row.
		moreClickListener = new UserReturnOrChangeMoreClickListener(this);
	}

	@Override
	public MSListViewItem matchListItem(Object obj, int position) {

		MSListViewItem item = null;
		if (obj instanceof ReturnOrChangeListItem) {
			final ReturnOrChangeListItem returnOrChangeListItemObj = (ReturnOrChangeListItem) obj;

			LayoutInflater mInflater = (LayoutInflater) mActivity
					.getBaseContext().getSystemService(
							Context.LAYOUT_INFLATER_SERVICE);
			View view = mInflater.inflate(
					R.layout.user_return_or_change_list_item, null);

			TextView orderNumberTextView = (TextView) view
					.findViewById(com.quarefen.tastyfood.R.id.orderNumberTextView);
			TextView orderTitleTextView = (TextView) view
					.findViewById(R.id.order_title);
			TextView orderNameTextView = (TextView) view
					.findViewById(R.id.order_name);
			TextView orderCreateTimeTextView = (TextView) view
					.findViewById(com.quarefen.tastyfood.R.id.orderCreateTimeTextView);
			TextView orderStatusTextView = (TextView) view
					.findViewById(com.quarefen.tastyfood.R.id.orderStatusTextView);
			view.findViewById(R.id.right_info_image_view);

			// The title text depends only on changeMode: exchange application when true, return
			// application when false.
			if (changeMode) {
				orderTitleTextView.setText("换货申请");
			} else {
				orderTitleTextView.setText("退货申请");
			}

			orderStatusTextView.setText(returnOrChangeListItemObj
					.getStatusName());
			orderNumberTextView.setText(returnOrChangeListItemObj.getNumber());
			orderNameTextView.setText(returnOrChangeListItemObj.getProductName());
			orderCreateTimeTextView.setText(returnOrChangeListItemObj.getCreateTime());
			
			// The whole row is clickable and its listener receives the request item.
			view.setOnClickListener(new UserReturnOrChangeRowClickListener(
					this, returnOrChangeListItemObj));
			
			item = new MSListViewItem(position, mActivity, view, null);
		} else if (obj instanceof String) {
			LayoutInflater mInflater = (LayoutInflater) mActivity
					.getBaseContext().getSystemService(
							Context.LAYOUT_INFLATER_SERVICE);
			View view = mInflater.inflate(R.layout.mslistview_header_empty,
					null);
			item = new MSListViewItem(position, mActivity, view, null);
		} else {
			// Any object that is neither a request item nor a String becomes the "view more" row.
			item = new MSListViewItem(position, mActivity,
					R.layout.mslistview_more, moreClickListener);
			item.add(new MSListViewParam(R.id.ItemText, "查看更多…", true));
		}
		return item;
	}

	@Override
	public void asyncData() {
		// actionType 1 or 2 restarts at page 1, and 3 moves to the next page, so two consecutive
		// 3s from page 1 request page 3.
		switch (actionType) {
		case 1:
			pageIndex = 1;
			break;
		case 2:
			pageIndex = 1;
			break;
		case 3:
			pageIndex++;
			break;
		}
		String token = app.getToken();
		// changeMode picks the endpoint; both calls send the same token and pageIndex and report
		// to the same callBack.
		if (changeMode){
			new Api ( callBack, mActivity, shouldDisplayProgress).GetChangeGoodsInfo(token , pageIndex);
		}else{
			new Api ( callBack, mActivity, shouldDisplayProgress).GetReturnGoodsInfo(token , pageIndex);
		}
	}
}
