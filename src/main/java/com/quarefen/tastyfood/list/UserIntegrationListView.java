/*
 * Shows a paged list of point records of one type. Each row shows the time, a signed amount, and
 * the remark with the order number when there is one. Any non-Point item becomes a load-more
 * footer. matchListItem records the time of each Point row it builds in lastTime, and asyncData
 * sends that value as the cursor for the next request. Refresh and reload actions clear the
 * cursor, and getbytype switches the type and reloads. A PointRsponse can be stored and read
 * through static accessors.
 */
package com.quarefen.tastyfood.list;

import android.app.Activity;
import android.view.View.OnClickListener;

import com.quarefen.tastyfood.MainApplication;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.type.Point;
import com.quarefen.tastyfood.type.PointRsponse;
import com.quarefen.tastyfood.utils.Validate;
import com.quarefen.tastyfood.widget.FLActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalritor.api.CallBack;
import com.zalritor.widget.MSListView;
import com.zalritor.widget.MSListViewItem;
import com.zalritor.widget.MSListViewParam;

import unnamed.PointItemClickListener;
import unnamed.PointListCallBack;
import unnamed.PointLoadMoreClickListener;

public class UserIntegrationListView extends MSListView {



	private final String logTag = "UserIntegrationListView";
	private int pageIndex = 1;
	/**
	 * Paging cursor: the time of the most recently built Point row. An empty value means asyncData
	 * requests from the start.
	 */
	private String lastTime = "";
	/**
	 * Selects the point list requested. Only 0, 1 and 2 lead to a request.
	 */
	private int pointType = 0;
	CallBack listCallBack;
	private OnClickListener itemClickListener, loadMoreClickListener;
	private MainApplication app;
	
	private PointRsponse pointResponse;

	public UserIntegrationListView(PullToRefreshListView listControl,
			Activity activity, int type) {
		super(listControl, activity);
		listCallBack = new PointListCallBack(this);
		app = ((FLActivity) activity).mApp;
		
		this.pointType = type;
		

		// 强制显示进度条
		shouldDisplayProgress = true;
		
		initListViewStart();
	}
	
	/**
	 * Static accessors for the private pointResponse, which is stored and read only through these.
	 */
	public static PointRsponse getPointResponse(UserIntegrationListView view) {
		return view.pointResponse;
	}
	
	public static void setPointResponse(UserIntegrationListView view, PointRsponse pointResponse) {
		view.pointResponse = pointResponse;
		
	}


	public void refresh() {
		refreshListViewStart();
	}
	/**
	 * Switches the point type and reloads with the progress bar forced on.
	 */
	public void getbytype(int type){
		shouldDisplayProgress=true;
		pointType=type;
		refreshListViewStart();
	}


	public void ensureUi(){
		// Ten records per page, so load-more paging applies here, unlike the address lists.
		mPerpage = 10;
		super.ensureUi();
		
		itemClickListener=new PointItemClickListener(this);
		loadMoreClickListener = new PointLoadMoreClickListener(this);
	}

	public MSListViewItem matchListItem(Object item, int pos) {
		MSListViewItem actionItem;
		if(item instanceof Point){
			Point point=(Point) item;
			actionItem=new MSListViewItem(pos, mActivity, R.layout.msg_list_item, itemClickListener);
			
			actionItem.add(new MSListViewParam(R.id.msg_send_time, Validate.timeToString2(point.getTime()), true));
			// Type 1 gets a "+" prefix and every other type gets "-". For example, num 50 with
			// type 2 shows "-50".
			if(point.getType() == 1) {
				actionItem.add(new MSListViewParam(R.id.point_price, "+" + point.getNum(), true));
			} else {

				actionItem.add(new MSListViewParam(R.id.point_price, "-" + point.getNum(), true));
			}
			
			
			
			// An order id of 0 means no order, so only the remark is shown.
			if(point.getOrder_id()!=0){
				actionItem.add(new MSListViewParam(R.id.msg_content, point.getRemark()+"，订单编号："+point.getOrder_id(), true));
			}else{
				actionItem.add(new MSListViewParam(R.id.msg_content, point.getRemark(), true));
			}
			// Rows are built in list order, so after a page renders, lastTime holds the last shown
			// record's time.
			lastTime = point.getTime();
			
		}else{
			actionItem= new MSListViewItem(pos, mActivity, R.layout.msloadermoreview, loadMoreClickListener);
			actionItem.add(new MSListViewParam(R.id.msloadmore_text, "查看更多…", true));
		}
		
		return actionItem;
	}


	public void asyncData() {
		
		showProgress();
		
		// Types 1 and 2 clear the cursor and reset pageIndex to 1. Type 3 keeps the cursor set by
		// the last rendered row and increments pageIndex.
		switch (actionType) {
		case 1:
			lastTime = "";
			pageIndex = 1;
			break;
		case 2:
			lastTime = "";
			pageIndex = 1;
			break;
		case 3:
			pageIndex++;
			break;
		}
		String token=app.getToken();
		
		// Each branch passes either the cursor or an empty string plus the current type. A
		// pointType outside 0 to 2 sends no request at all.
		if ("".equals(lastTime)) {
			if (pointType == 0) {
				new Api(listCallBack,mActivity,shouldDisplayProgress).GetPointList(token, "", 0);
			} else if (pointType == 1) {
				new Api(listCallBack,mActivity,shouldDisplayProgress).GetPointList(token, "", 1);
			} else if (pointType == 2) {
				new Api(listCallBack, mActivity, shouldDisplayProgress).GetPointList(token, "", 2);
			}
		} else {
			if (pointType == 0) {
				new Api(listCallBack,mActivity,shouldDisplayProgress).GetPointList(token, lastTime, 0);
			} else if (pointType == 1) {
				new Api(listCallBack,mActivity,shouldDisplayProgress).GetPointList(token, lastTime, 1); 
			} else if (pointType == 2) {
				new Api(listCallBack,mActivity,shouldDisplayProgress).GetPointList(token, lastTime, 2);
			}

		}
	}

}
