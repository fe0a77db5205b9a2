/*
 * Shows the user's messages in a pull-to-refresh list, loaded page by page from the server with
 * the application's token. The base class calls asyncData to load. asyncData picks the page from
 * the base class's actionType and sends the token, per-page count and page to the message
 * endpoint, with messageCallBack as the handler. matchListItem then turns each data entry into a
 * row: a UserMessage becomes a message row with click and long-click handlers, and any other entry
 * becomes the "no messages" row. refresh turns the progress indicator on before it restarts the
 * load.
 */
package com.quarefen.tastyfood.list;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.MainApplication;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.type.UserMessage;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;
import com.quarefen.tastyfood.widget.FLActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalritor.api.CallBack;
import com.zalritor.widget.MSListView;
import com.zalritor.widget.MSListViewItem;

import unnamed.EmptyMessageClickListener;
import unnamed.LoadMoreClickListener;
import unnamed.MessageCallBack;
import unnamed.MessageClickListener;
import unnamed.MessageLongClickListener;
import unnamed.MessageRefreshCallBack;

public class UserMessageListView extends MSListView {
	/**
	 * The activity must be an FLActivity or the cast throws ClassCastException; its mApp supplies
	 * the token that asyncData sends.
	 */
	public UserMessageListView(PullToRefreshListView pullListView, Activity activity) {
		super(pullListView, activity);

		mPerpage = 10;

		selectorDialog = new CustomSelectorDialog(mActivity);
		app = ((FLActivity) activity).mApp;
	}

	private final String logTag = "UserMessageListView";

	private MainApplication app;

	public CustomSelectorDialog selectorDialog;

	private int page = 1;

	/**
	 * Handler given to every Api call made in asyncData; it is built with this view so it can
	 * reach the list.
	 */
	CallBack messageCallBack = new MessageCallBack(this);

	public CallBack refreshCallBack = new MessageRefreshCallBack(this);

	private View.OnClickListener loadMoreListener;

	private View.OnClickListener emptyClickListener;

	/**
	 * Static accessor that lets code outside the class read the private application object of a
	 * given view.
	 */
	public static MainApplication getApp(UserMessageListView view) {
		return view.app;
	}

	public void refresh() {
		// asyncData passes shouldDisplayProgress to Api, so setting it before refreshListViewStart
		// makes the next request show its progress indicator.
		super.shouldDisplayProgress = true;
		refreshListViewStart();
	}

	@Override
	public void ensureUi() {
		// Set before super.ensureUi so the value of 10 is in place while the base setup runs.
		mPerpage = 10;

		super.ensureUi();

		loadMoreListener = new LoadMoreClickListener(this);
		emptyClickListener = new EmptyMessageClickListener(this);
	}

	@Override
	public MSListViewItem matchListItem(Object item, int position) {
		MSListViewItem msListViewItem;

		if (item instanceof UserMessage) {
			// 如果是会员信息
			UserMessage messageCache = (UserMessage) item;
			LayoutInflater inflater = (LayoutInflater) mActivity.getBaseContext().getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			View view = inflater.inflate(R.layout.view_user_message_item, null);

			LinearLayout linearLayout_bg = (LinearLayout) view.findViewById(R.id.linearLayout_bg);

			// Read messages get a light gray background, and unread ones keep the layout's
			// default.
			if (messageCache.isIsRead()) {
				linearLayout_bg.setBackgroundColor(mActivity.getResources().getColor(R.color.gray_light));
			}

			TextView textView_message_type = (TextView) view.findViewById(R.id.textView_message_type);
			TextView textView_message = (TextView) view.findViewById(R.id.textView_message);
			TextView textView_time = (TextView) view.findViewById(R.id.textView_time);

			textView_message_type.setText(messageCache.getTypeName());
			textView_message.setText(messageCache.getMessage());
			textView_time.setText(messageCache.getCreateTime());

			// Each row gets its own listener instances, which hold the message they were built
			// for.
			view.setOnClickListener(new MessageClickListener(this, messageCache));

			view.setOnLongClickListener(new MessageLongClickListener(this, messageCache));

			msListViewItem = new MSListViewItem(position, mActivity, view, null);

		} else {
			// 如果不是会员信息，就是空列表的提示
			LayoutInflater inflater = (LayoutInflater) mActivity.getBaseContext().getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			View view = inflater.inflate(R.layout.widget_list_item_empty_user_message, null);

			// The empty-row layout reuses the product-name id for its text view.
			TextView widget_list_item_empty_text = (TextView) view.findViewById(R.id.textView_user_product_good_name);
			widget_list_item_empty_text.setText("没有消息");

			msListViewItem = new MSListViewItem(position, mActivity, view, null);
		}

		return msListViewItem;
	}

	@Override
	public void asyncData() {
		// Action types 1 and 2 restart at page 1, type 3 advances one page, and any other value
		// keeps the current page; after a reset, two type-3 loads request pages 2 and then 3.
		switch (super.actionType) {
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
		// The token is read again on every load rather than cached in this view.
		String token = this.app.getToken();
		new Api(messageCallBack, mActivity, shouldDisplayProgress).GetCustomerMessage(token, mPerpage, page);
	}
}
