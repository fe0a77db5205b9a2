/*
 * Shows the user's red packets in a pull-to-refresh list filtered by one of three tabs, and opens
 * UserRedbagDialogueActivity from the header's right text. onCreate only binds views and
 * listeners. The list is built in ensureUi, which onResume calls, so it is rebuilt each time the
 * screen comes to the foreground. currentType holds 0, 1 or 2 for the all, used and invalid tab
 * and is kept across those rebuilds; switchTab repaints the tabs and reloads only when the type
 * changes.
 */
package com.quarefen.tastyfood.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.list.RedBagListView;
import com.quarefen.tastyfood.widget.FLActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import unnamed.RedbagBackListener;

public class RedbagActivity extends FLActivity implements View.OnClickListener{

	private final String logTag = "RedbagActivity";
	
	ImageButton headerBackButton;
	
	PullToRefreshListView pullListView;
	
	RedBagListView redbagList;
	
	private TextView myRedbagButton;
	
	private LinearLayout allTab;
	
	private TextView allTabText;
	
	private View allTabLine;
	
	private LinearLayout usedTab;
	
	private TextView usedTabText;
	
	private View usedTabLine;
	
	private LinearLayout expiredTab;
	
	private TextView expiredTabText;
	
	private View expiredTabLine;
	
	/**
	 * Type passed to searchbytype; starts at 0, so the first load uses the all tab's type.
	 */
	private int currentType = 0;
	
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		TAG = logTag;
		setContentView(R.layout.my_redbag);
		
		linkUiVar();
		bindListener();
	}
	
	@Override
	public void linkUiVar() {
		headerBackButton = (ImageButton) this.findViewById(R.id.header_left_button);
		pullListView = (PullToRefreshListView) this.findViewById(R.id.my_redbag_listview);
		myRedbagButton = (TextView) this.findViewById(R.id.header_right_text);
		allTab = (LinearLayout) this.findViewById(R.id.redbag_all_tab);
		allTabText = (TextView) this.findViewById(R.id.redbag_all_tab_text);
		allTabLine = this.findViewById(R.id.all_border_bottom);
		usedTab = (LinearLayout) this.findViewById(R.id.redbag_used_tab);
		usedTabText = (TextView) this.findViewById(R.id.redbag_used_tab_text);
		usedTabLine = this.findViewById(R.id.used_border_bottom);
		expiredTab = (LinearLayout) this.findViewById(R.id.redbag_invalid_tab);
		expiredTabText = (TextView) this.findViewById(R.id.redbag_invalid_tab_text);
		expiredTabLine = this.findViewById(R.id.invalid_border_bottom);
	}

	@Override
	public void bindListener() {
		myRedbagButton.setOnClickListener(this);
		allTab.setOnClickListener(this);
		usedTab.setOnClickListener(this);
		expiredTab.setOnClickListener(this);
		headerBackButton.setOnClickListener(new RedbagBackListener(this));
	}

	@Override
	public void ensureUi() {
		pullListView.setMode(Mode.BOTH);
		redbagList = new RedBagListView(pullListView,this);
		redbagList.searchbytype(currentType);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		ensureUi();
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.header_right_text:
			Intent RedbagIntent = new Intent();
			RedbagIntent.setClass(RedbagActivity.this, UserRedbagDialogueActivity.class);
			startActivity(RedbagIntent);
			break;
		case R.id.redbag_all_tab:
			switchTab(R.id.redbag_all_tab);
			break;
		case R.id.redbag_used_tab:
			switchTab(R.id.redbag_used_tab);
			break;
		case R.id.redbag_invalid_tab:
			switchTab(R.id.redbag_invalid_tab);
		}
	}
	
	/**
	 * All three tabs are reset to the plain color with a hidden underline first, so exactly one
	 * stays highlighted. Tapping the active tab only repaints it. A different tab stores its type
	 * and reloads the list through ensureUi.
	 */
	private void switchTab(int id){
		//预设状态
		allTabText.setTextColor(getResources().getColor(R.color.tab_text));
		allTabLine.setVisibility(View.INVISIBLE);
		usedTabText.setTextColor(getResources().getColor(R.color.tab_text));
		usedTabLine.setVisibility(View.INVISIBLE);
		expiredTabText.setTextColor(getResources().getColor(R.color.tab_text));
		expiredTabLine.setVisibility(View.INVISIBLE);
		//根据不同点击设置相应状态
		switch(id){
		case R.id.redbag_all_tab:
			allTabText.setTextColor(getResources().getColor(R.color.recharge_tab_color));
			allTabLine.setVisibility(View.VISIBLE);
			if(currentType!=0){
				currentType = 0;
				allTabText.setTextColor(getResources().getColor(R.color.recharge_tab_color));
				allTabLine.setVisibility(View.VISIBLE);
				ensureUi();
			}
			break;
		case R.id.redbag_used_tab:
			usedTabText.setTextColor(getResources().getColor(R.color.recharge_tab_color));
			usedTabLine.setVisibility(View.VISIBLE);
			if(currentType!=1){
				currentType = 1;
				usedTabText.setTextColor(getResources().getColor(R.color.recharge_tab_color));
				usedTabLine.setVisibility(View.VISIBLE);
				ensureUi();
			}
			break;
		case R.id.redbag_invalid_tab:
			expiredTabText.setTextColor(getResources().getColor(R.color.recharge_tab_color));
			expiredTabLine.setVisibility(View.VISIBLE);
			if(currentType!=2){
				currentType = 2;
				expiredTabText.setTextColor(getResources().getColor(R.color.recharge_tab_color));
				expiredTabLine.setVisibility(View.VISIBLE);
				ensureUi();
			}
			break;
		}
	}

}
