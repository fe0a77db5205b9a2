/*
 * Shows one flash-sale batch: onCreate reads the "sale_time" extra, links the views, then ensureUi
 * builds the list wrapper and asks Api for that batch through flashSaleCallBack. The static
 * helpers take the activity as a parameter and reach its private lists and views from outside the
 * instance. updateView rebuilds the batch tab bar, reloads the reminder ids, refreshes the list,
 * and sets the status text and countdown from the first sale. Tapping a different tab stores its
 * start time in saleTime and repeats the request, so saleTime is the state shared between the
 * click path and updateView.
 */
package com.quarefen.tastyfood.goods;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.list.HomeTimeLimitListView;
import com.quarefen.tastyfood.type.FlashSale;
import com.quarefen.tastyfood.type.FlashSaleInfo;
import com.quarefen.tastyfood.widget.FLActivity;
import com.quarefen.tastyfood.widget.TearDownLinearLayout;
import com.quarefen.tastyfood.widget.TopTab;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalritor.api.CallBack;

import java.util.ArrayList;
import java.util.List;

import unnamed.FlashSaleCallBack;

public class TimeLimitActivity extends FLActivity implements OnClickListener{
	private ImageButton backButton;

	PullToRefreshListView refreshListView;
	HomeTimeLimitListView timeLimitListView;	

	private final String tagName = "TimeLimitActivity";
	private List<TopTab> tabs = new ArrayList<TopTab>();
	private List<FlashSale> flashSales = new ArrayList<FlashSale>();
	private List<FlashSaleInfo> flashSaleInfos = new ArrayList<FlashSaleInfo>();
	/**
	 * Starts at 10000, which no tab tag from 0 to 9999 can equal, so the first tap on a tab always
	 * passes the check in onClick.
	 */
	public int selectedTab = 10000;
	/**
	 * Start time of the batch being shown, taken first from the intent and then from a tapped tab;
	 * updateView matches it against each batch's start time to pick the selected tab.
	 */
	private String saleTime;
	/**
	 * Parsed from a preference string on every updateView and passed to the list with the sales.
	 */
	private List<Integer> remindGoodIds = new ArrayList<Integer>(); 
	/**
	 * Pixels per dp, used to turn the 13 dp separator margin into pixels.
	 */
	float density;
	private LinearLayout tabLayout;
	private LinearLayout tabHolder;
	
	private TextView statusText;
	private TearDownLinearLayout countdownLayout;
	/**
	 * One callback instance, built with this activity, serves the first request and every
	 * tab-change request.
	 */
	CallBack flashSaleCallBack = new FlashSaleCallBack(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = "TimeLimitActivity";
		
		setContentView(R.layout.activity_category);
		
		DisplayMetrics ds = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(ds);
		density = ds.density;
		
		Intent intent = getIntent();   
		// Null when the extra is absent; updateView then falls back to its position argument for
		// tab selection.
		saleTime = intent.getStringExtra("sale_time");

		// Order matters: bindListener needs backButton and ensureUi needs refreshListView, both
		// found by linkUiVar.
		linkUiVar();
		bindListener();
		ensureUi();
	}
	
	/**
	 * Splits the stored string on "-" and keeps each token that parses as an int; for example
	 * "12-x-7" gives [12, 7], while null or "" leaves the list empty.
	 */
	private void loadRemindGoods(){
		try{
			// Cleared first so repeated updateView calls do not pile up duplicate ids.
			remindGoodIds.clear();			
			String remindGoods = mApp.getPreference("local.user.reminder.goods.id.list");		
			if(remindGoods != null && !remindGoods.equals("")){
				String [] tmp = remindGoods.split("-");
				for(int i=0;i<tmp.length;i++){
					// The inner try drops only the token that fails to parse, not the rest of the
					// list.
					try{
						int goodId = Integer.parseInt(tmp[i]);
							remindGoodIds.add(goodId);
					}catch(Exception e){}
				}
			}
		}catch(Exception e){
		}		
	}

	@Override
	public void linkUiVar(){	
		tabLayout = (LinearLayout)findViewById(R.id.category_layout);	
		tabHolder = (LinearLayout)findViewById(R.id.category_holder);
		backButton = (ImageButton)findViewById(R.id.btn_back);
		refreshListView = (PullToRefreshListView)findViewById(R.id.tll_refresh);
		statusText = (TextView)findViewById(R.id.time_limit_top_tv);
		countdownLayout =(TearDownLinearLayout)findViewById(R.id.time_limit_td);
	}

	@Override
	public void bindListener(){		
		backButton.setOnClickListener(this);
	}

	/**
	 * Returns the activity's own list object, so a caller that fills it changes what updateView
	 * reads.
	 */
	public static List getFlashSales(TimeLimitActivity activity) {
		return activity.flashSales;
	}
	
	public static List getFlashSaleInfos(TimeLimitActivity activity) {
		return activity.flashSaleInfos;
	}

	@Override
	public void ensureUi() {
		
		// Created before the request so that updateView can refresh it once data arrives.
		timeLimitListView = new HomeTimeLimitListView(refreshListView, this);		
		Api api = new Api(flashSaleCallBack, mActivity);
		api.GetFlashSale2(saleTime);
	}

	/**
	 * position is only the fallback for tab selection, used when comparing saleTime throws.
	 */
	public static void updateView(TimeLimitActivity activity, int position) {
		// The tab bar appears only for two or more batches; with one batch or none it is hidden.
		if (activity.flashSaleInfos != null && activity.flashSaleInfos.size() > 1) {
			activity.tabLayout.setVisibility(View.VISIBLE);
			// Clears old tabs so each call rebuilds the bar rather than appending to it.
			activity.tabHolder.removeAllViews();
			for(int i=0;i<activity.flashSaleInfos.size();i++){		
				TopTab tab = new TopTab(activity, activity.flashSaleInfos.get(i).getBatchName());
				// The tag is the batch index that onClick reads back.
				tab.setTag(i);
				tab.setOnClickListener(activity);
				try{			
					// If saleTime is null this equals call throws, and the catch marks the tab
					// whose index equals position instead.
					if(activity.saleTime.equals(activity.flashSaleInfos.get(i).getStartTime())){
						tab.setSelected(true);
					}else{
						tab.setSelected(false);
					}
				}catch(Exception e){
					if(i == position){
						tab.setSelected(true);
					}else{
						tab.setSelected(false);
					}
				}
				
				View split = new View(activity);
				split.setBackgroundColor(activity.getResources().getColor(R.color.aab2b3));
				
				// A separator 1 px wide and full height, inset top and bottom by 13 dp; at density
				// 2 that is 26 px each way.
				LinearLayout.LayoutParams tabparams = new LinearLayout.LayoutParams(1,LinearLayout.LayoutParams.MATCH_PARENT);
				int topMargin = (int)(13 * activity.density);
				tabparams.setMargins(0,topMargin,0,topMargin);
				split.setLayoutParams(tabparams);				
				
				activity.tabHolder.addView(tab);
				// no separator after the last tab
				if(i != activity.flashSaleInfos.size() - 1)
					activity.tabHolder.addView(split);
			}
		}else{
			activity.tabLayout.setVisibility(View.GONE);
		}
		// Reloaded here so the list reflects the current reminder preference each time the view
		// updates.
		activity.loadRemindGoods();
		activity.timeLimitListView.refresh(activity.flashSales, activity.remindGoodIds);
		
		// Status and countdown come only from the first sale in the list.
		if(activity.flashSales != null && activity.flashSales.size() > 0){
			FlashSale temp = activity.flashSales.get(0);
			
			// Status 3 means the round has ended and hides the countdown; 1 counts down to the
			// start, 2 counts down to the end, and any other value leaves the text as it was.
			if(temp.getStatus() == 3){
				activity.statusText.setText("本场抢购已结束");
				activity.countdownLayout.setVisibility(View.GONE);
			}else if(temp.getStatus() == 1){
				try {
					activity.statusText.setText("未开抢");
					activity.countdownLayout.setTextTitel("离开抢");
					activity.countdownLayout.setStyle(R.drawable.icon_head_bg_hui,R.color.PURE_WHITE,R.color.aab2b3);
					activity.countdownLayout.setVisibility(View.VISIBLE);
					activity.countdownLayout.startCountdown(temp.getTime());
					// The countdown is still started, but with 1 or less left it is hidden right
					// away.
					if(temp.getTime() <= 1){
						activity.countdownLayout.setVisibility(View.GONE);	
					}						
					
				}catch(Exception e){
					// Any failure while setting up the countdown hides both the status text and
					// the countdown.
					activity.statusText.setVisibility(View.GONE);
					activity.countdownLayout.setVisibility(View.GONE);	
				}
								
			}else if(temp.getStatus() == 2){
				try {
					activity.statusText.setText("正在抢购中");
					activity.countdownLayout.setTextTitel("离结束");
					activity.countdownLayout.setStyle(R.drawable.icon_head_bg_hong,R.color.PURE_WHITE,R.color.colorWhite);
					activity.countdownLayout.setVisibility(View.VISIBLE);
					activity.countdownLayout.startCountdown(temp.getTime());
					if(temp.getTime() <= 1){
						activity.countdownLayout.setVisibility(View.GONE);	
					}						
					
				}catch(Exception e){
					activity.statusText.setVisibility(View.GONE);
					activity.countdownLayout.setVisibility(View.GONE);	
				}
			}
		}else{
			// With no sales at all, the ended text is shown and the countdown hidden.
			activity.statusText.setText("抢购结束");
			activity.countdownLayout.setVisibility(View.GONE);
		}	
	}

	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.btn_back){
			finish();
		}else if(v instanceof TopTab){			
			// Tapping the tab that is already selected sends no request.
			if(selectedTab != (Integer) v.getTag()){
				selectedTab = (Integer)v.getTag();
				// Updated before the request so the next updateView marks this tab as selected.
				saleTime = flashSaleInfos.get(selectedTab).getStartTime();
				Api api = new Api(flashSaleCallBack, mActivity);
				api.GetFlashSale2(flashSaleInfos.get(selectedTab).getStartTime());
			}
		}
	}	
}
