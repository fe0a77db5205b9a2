/*
 * Loads the delivery days and time periods for an order and lets the user pick one period, then
 * returns it to the owning activity. Each constructor stores its mode's request fields and then
 * starts a refresh, so asyncData already has them set. The first constructor sets up a normal
 * shipping request (shipping code, area, branch); the second sets up a promotion gift request
 * (promotion id and choice parameter). handleData marks the previously chosen time in the loaded
 * days and fills the list. chengeIndex takes a day index and a period index. It either explains
 * why that period cannot be shipped, or marks it as the only selection in times and finishes the
 * activity with the chosen values.
 */
package com.quarefen.tastyfood.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quarefen.tastyfood.MainApplication;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.ListViewForScrollView;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.order.OrderMySubmitTimeActivity;
import com.quarefen.tastyfood.type.OrderTime;
import com.quarefen.tastyfood.type.OrderTimeRespone;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalritor.api.CallBack;
import com.zalritor.widget.MSListView;
import com.zalritor.widget.MSListViewItem;

import java.util.ArrayList;

import unnamed.PeriodItemClickListener;
import unnamed.PromotionCallBack;
import unnamed.ShippingTimeCallBack;
import unnamed.TimeClickListener;
import unnamed.TipDialogClickListener;

public class OrderTimeListView extends MSListView {

	private final String tag = "OrderTimeListView";
	/**
	 * Days read by chengeIndex and the four getters; it must be set before chengeIndex runs.
	 */
	public ArrayList<OrderTime> times;
	public OrderTimeRespone response;
	private View.OnClickListener onErrorClickListener;
    private MainApplication app;
    private int page = 1;
    
    /**
     * Both callbacks are created in each constructor before the refresh starts; asyncData picks
     * one by shippingMode.
     */
    CallBack shippingCallBack;
    CallBack promotionCallBack;
    /**
     * submitActivity receives the result and is finished, while ownerActivity receives setupdata
     * calls; both constructors set them to the same activity.
     */
    OrderMySubmitTimeActivity submitActivity;
    OrderMySubmitTimeActivity ownerActivity;
    
    public OrderTimeListView(PullToRefreshListView listview,
    		OrderMySubmitTimeActivity activity, int aid, int bid, int sid,
    		String stime, String code) {
		super(listview, activity);
		
		shippingCallBack = new ShippingTimeCallBack(this);
		promotionCallBack = new PromotionCallBack(this);
		
		// The field initializer (false) has already run after super returned, so this assignment
		// holds. It must come before refreshListViewStart, because asyncData picks the shipping
		// request from it.
		shippingMode = true;
		app = activity.mApp;
		sourceId = sid;
		areaId = aid;
		branchId = bid;
		shippingCode = code;
		this.selectedShippingTime = stime;
		this.submitActivity = activity;
		this.ownerActivity = activity;
		this.shouldDisplayProgress = true;
		// The refresh is started last, after every request field is stored.
		refreshListViewStart();
	}
    
    public OrderTimeListView(PullToRefreshListView listview,
    		OrderMySubmitTimeActivity activity, int pid, String key, int sid,
    		String stime, String choiceParam) {
        super(listview, activity);
        
        this.shippingCallBack = new ShippingTimeCallBack(this);
        this.promotionCallBack = new PromotionCallBack(this);

        this.app = activity.mApp;
        // shippingMode keeps its initial false here, so asyncData sends the promotion request.
        this.choiceParam = choiceParam;
        this.sourceId = sid;
    	this.promotionId = pid;
    	this.promotionKey = key;
    	this.selectedShippingTime = stime;
    	this.submitActivity = activity;
    	this.ownerActivity = activity;
    	this.shouldDisplayProgress = true;
    	refreshListViewStart();

    }
	


	public void refresh() {
		refreshListViewStart();
	}

	@Override
	public void ensureUi() {
		mPerpage = 10000;
		super.ensureUi();
		onErrorClickListener = new TimeClickListener(this);
	}

	@Override
	public MSListViewItem matchListItem(Object dataObject, int index) {

		// A new row is inflated for every day, with no view reuse.
		View vi = ((LayoutInflater) mActivity.getBaseContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_order_submit_time,
				null);
		
			OrderTime data = (OrderTime)dataObject;
			
			//week
			TextView day = (TextView) vi.findViewById(R.id.tv_day);
			TextView week = (TextView) vi.findViewById(R.id.tv_week);
			day.setText(data.getDate());
			// The week text and relative-day text are joined by one space, e.g. "Wed" and
			// "tomorrow" give "Wed tomorrow".
			week.setText(data.getWeek() + " " + data.getRelativetoday());

			// Each day row holds its own inner list of that day's periods; the inner adapter also
			// receives this row's index.
			ListViewForScrollView timeTableListView = (ListViewForScrollView) vi
					.findViewById(R.id.lv_time_table);

			// 添加时间项
			TimeItemListViewAdapter adapter = new TimeItemListViewAdapter(mActivity,
					data.getPeriodlist(), index);
			// A transparent selector removes the default press highlight on period rows.
			timeTableListView.setSelector(new ColorDrawable(Color.TRANSPARENT));
			timeTableListView.setAdapter(adapter);
			timeTableListView.setOnItemClickListener(new PeriodItemClickListener(this));
		MSListViewItem item = new MSListViewItem(index, mActivity, vi,
				null);

		return item;
	}
	
	/**
	 * Mode and request fields filled by the constructors; only the fields of the active mode get
	 * values.
	 */
	boolean shippingMode = false;
    String shippingCode;
    int areaId;
    int branchId;
	String choiceParam;
	int sourceId;
	int promotionId;
	String promotionKey;
	String selectedShippingTime;
	@Override
    public void asyncData() {
		// Every load shows progress and resets page to 1 before sending one request.
		showProgress();
        this.page = 1;
        // Normal orders query by shipping code, area, branch and source. Promotions query with the
        // user's token, the promotion id, the source id as text and the choice parameter.
        if(shippingMode){
        	//普通订单配送时间
              new Api(shippingCallBack, mActivity,shouldDisplayProgress).GetShippingTime(shippingCode, areaId, branchId, sourceId);

        }else{
        	//活动赠品配送时间
            new Api(promotionCallBack, mActivity,shouldDisplayProgress).OrderGetChoiceWhilePlaceOrderForPromotion(app.getToken(),promotionId, String.valueOf(sourceId), choiceParam);
        }
    }

	/**
	 * Existing rows and data are cleared before the new days are added.
	 */
	public void handleData(ArrayList<OrderTime> data) {
		 mLVIsList.clear();
		 mDataList.clear();
		    
		 
        //设置选中selected=true
        boolean flag = false;
        // data must be non-null here. Only the first period whose shipping time equals
        // selectedShippingTime is marked; the flag stops both loops at that match, so later equal
        // times stay unselected. With no match, every period keeps its selection flag as received.
        for(int i=0;i<data.size();i++) {
        	
        	for(int j=0;j<data.get(i).getPeriodlist().size();j++) {
        		if(data.get(i).getPeriodlist().get(j).getShippingtime().equals(selectedShippingTime)) {
        			data.get(i).getPeriodlist().get(j).setSelected(true);
        			flag=true;
        			break;
        		}
        	}
        	if(flag)
        		break;
        }
        
        
        if (data != null) {
            mDataList.addAll(data);
        }
        
        // The list is redrawn only after the selection has been marked, so the marked period
        // appears when it is drawn.
        refreshListViewFinish();
	}




	public void chengeIndex(int index, int timeIndex) {

		// A canshipping value of 0 blocks the choice: a one-button dialog shows that period's tip,
		// and nothing is selected or returned.
		if (times.get(index).getPeriodlist().get(timeIndex)
				.getCanshipping() == 0) {
			// 该时段不能配送，弹出提示
			CustomSelectorDialog customSelectorDialog = new CustomSelectorDialog(mActivity);
			customSelectorDialog.setMyRightText("确定");
			customSelectorDialog.setMyLeftVisibilityGone();
			customSelectorDialog.setMyTitle("时段不能配送");
			String timePeriod =times.get(index).getPeriodlist()
							.get(timeIndex).getTip();
			customSelectorDialog.setMyMessage(timePeriod);
				customSelectorDialog
						.setMybtnRightOnClickListener(new TipDialogClickListener(this,customSelectorDialog));
				customSelectorDialog.show();

		} else {
			
		
		
		// 清除所有时段的选中状态
		for (int i = 0; i < times.size(); i++) {

			// Every period on every day is cleared first, so exactly one is selected after the
			// next step. The getters below return the first selected period, which is now the one
			// just chosen.
			for (int k = 0; k < times.get(i)
					.getPeriodlist().size(); k++) {
				times.get(i).getPeriodlist()
						.get(k).setSelected(false);
			}
		}

		times.get(index).getPeriodlist()
				.get(timeIndex).setSelected(true);

		// 选中结果传回Activity
		 Intent intent1 = new Intent();
		 // Read after the selection change, so each getter finds the period just chosen.
		 String shippingTime = getShippingTime();
		 String period = getPeriod();
		 String cart_freight = getCartFreight();
		 String no_freight_line = getNoFreightLine();
		
		 intent1.putExtra("cart_freight", cart_freight);

		 intent1.putExtra("shippingtime", shippingTime);
		 intent1.putExtra("period", period);
		
		intent1.putExtra("cart_freight", cart_freight);
		intent1.putExtra("no_freight_line", no_freight_line);
		 
		// Shipping mode needs a non-empty time and period; promotion mode also needs the freight
		// and the free-freight line. If a check fails, no result is set here, yet the activity
		// still finishes, so the caller gets the result set earlier (RESULT_CANCELED by default).
		if(this.shippingMode) {
			//普通订单配送方式
			if(!((null==shippingTime)||shippingTime.equals(""))
				 &&!((null==period)||period.equals("")))
				 {
				//完整数据
				submitActivity.setResult(Activity.RESULT_OK, intent1);
			}
			
			
		}else {
			//促销赠送
			if(!((null==shippingTime)||shippingTime.equals(""))
					 &&!((null==period)||period.equals(""))
					 &&!((null==cart_freight)||cart_freight.equals(""))
					 &&!((null==no_freight_line)||no_freight_line.equals("")))
					{
				submitActivity.setResult(Activity.RESULT_OK, intent1);
			}
			
		}

		submitActivity.finish();
		
		}

	}
	
	/**
	 * 根据选中的item取得时间
	 */
	public String getShippingTime() {
		// Scans days, then their periods, and returns the shipping time of the first selected
		// period. It returns "" when none is selected or times is null.
		String shippingTime = "";
		boolean isFind = false;
		if (times != null) {
			for (int i = 0;i < times.size();i++) {
				for (int j = 0;j < times.get(i).getPeriodlist().size();j++) {
					if (times.get(i).getPeriodlist().get(j).isSelected()) {
						shippingTime = times.get(i).getPeriodlist().get(j).getShippingtime();
						isFind = true;
						break;
					}
				}
				if (isFind) {
					break;
				}
				
			}


		}
		return shippingTime;
	}

	/**
	 * Same scan as getShippingTime. The result is the day's date, its week text and the period
	 * text joined by single spaces, e.g. week "Mon" and period "9:00-11:00" give "<date> Mon
	 * 9:00-11:00".
	 */
	public String getPeriod() {
		String period = "";
		boolean isFind = false;
		if (times != null) {
			for (int i = 0;i < times.size();i++) {
				for (int j = 0;j < times.get(i).getPeriodlist().size();j++) {
					if (times.get(i).getPeriodlist().get(j).isSelected()) {
						period = times.get(i).getDate()+ " "
								+ times.get(i).getWeek() + " "
								+ times.get(i).getPeriodlist().get(j).getPeriod();
						isFind = true;
						break;
					}
				}
				if (isFind) {
					break;
				}
				
			}
		

		}
		return period;
	}
	
	/**
	 * Same scan, returning the selected period's cart freight, or "" when none is found or times
	 * is null.
	 */
	public String getCartFreight() {
		String cart_freight = "";
		boolean isFind = false;
		if (times != null) {
			for (int i = 0;i < times.size();i++) {
				for (int j = 0;j < times.get(i).getPeriodlist().size();j++) {
					if (times.get(i).getPeriodlist().get(j).isSelected()) {
						cart_freight = times.get(i).getPeriodlist().get(j).getCart_freight();
						isFind = true;
						break;
					}
				}
				if (isFind) {
					break;
				}
				
			}

		}
		return cart_freight;
	}

	/**
	 * Same scan for the free-freight line; times must be non-null when this runs.
	 */
	public String getNoFreightLine() {
		String no_freight_line = "";
		boolean isFind = false;
		for (int i = 0;i < times.size();i++) {
				for (int j = 0;j < times.get(i).getPeriodlist().size();j++) {
					if (times.get(i).getPeriodlist().get(j).isSelected()) {
						no_freight_line = times.get(i).getPeriodlist().get(j).getNo_freight_line();
						isFind = true;
						break;
					}
				}
				if (isFind) {
					break;
				}
				
			}
		return no_freight_line;
	}
	
	/**
	 * Passes both values straight to the owning activity's setupdata.
	 */
	public void updateActivity(String createTime, String tipString) {
		ownerActivity.setupdata(createTime, tipString);
	}



}
