/*
 * Shows the user's balance and frozen amount, both passed in as intent extras, above a
 * pull-to-refresh list of payment records. The records are filtered by a recordType chosen from
 * three tabs. Each tab change that alters recordType re-runs ensureUi, which builds a new
 * PaymentRecordNewListView over the same PullToRefreshListView. onResume requests fresh user info
 * through Api with a BalanceCallBack whenever Preferences.isUserNeedefresh is set. The static
 * accessors let other classes read and write balance, userInfo and the balance text view.
 */
package com.quarefen.tastyfood.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.list.PaymentRecordNewListView;
import com.quarefen.tastyfood.type.UserInfo;
import com.quarefen.tastyfood.utils.Preferences;
import com.quarefen.tastyfood.widget.FLActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalritor.api.CallBack;

import unnamed.BalanceCallBack;

public class UserBalanceActivity extends FLActivity implements View.OnClickListener {

	/**
	 * These are raw strings from the intent; if an extra is missing the value is null, and the
	 * frozen label then contains the text null.
	 */
	private String balanceText, frozenText;
	private ImageButton backButton;
	private TextView paymentButton;
	private TextView balanceValueText, frozenLabel;

	private LinearLayout tab1Layout, tab2Layout,tab3Layout;
	private TextView tab1Text,tab2Text,tab3Text;
	private View tab1Indicator,tab2Indicator,tab3Indicator;
	PullToRefreshListView listView;
	PaymentRecordNewListView recordListView;

	/**
	 * Written only through setBalance; the screen's starting figure comes from balanceText, not
	 * from this field.
	 */
	private double balance = 0;
	private UserInfo userInfo;
	/**
	 * Starts at 3 to match the first tab; the tabs map to types 3, 1 and 2 in order.
	 */
	private int recordType = 3;
	
	private final String logTag = "UserBalanceActivity";
	CallBack apiCallBack4 = new BalanceCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = logTag;
		this.setContentView(R.layout.activity_user_balance);

		balanceText = this.getIntent().getStringExtra("balance");
		frozenText = this.getIntent().getStringExtra("freeze");
		this.linkUiVar();
		this.bindListener();
		this.ensureUi();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Queries only while the shared flag is set; this method does not reset it.
		if(Preferences.isUserNeedefresh){
			new Api(apiCallBack4, this.mActivity).GetUserInfo(this.mApp.getToken());
		}
	}

	public static TextView getBalanceValueText(
			UserBalanceActivity userBalanceActivity) {
		return userBalanceActivity.balanceValueText;
	}

	public static void setBalance(UserBalanceActivity userBalanceActivityManagementActivity,
			double balance) {
		userBalanceActivityManagementActivity.balance = balance;
	}

	public static double getBalance(UserBalanceActivity userBalanceActivityManagementActivity) {
		return userBalanceActivityManagementActivity.balance;
	}

	public static UserInfo getUserInfo(UserBalanceActivity userInfoActivityManagementActivity) {
		return userInfoActivityManagementActivity.userInfo;
	}

	public static void setUserInfo(UserBalanceActivity userInfoActivityManagementActivity,
			UserInfo userInfo) {
		userInfoActivityManagementActivity.userInfo = userInfo;
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) this.findViewById(R.id.ib_back);
		paymentButton = (TextView) this.findViewById(R.id.btn_payment);
		balanceValueText = (TextView) this.findViewById(R.id.tv_balance);
		frozenLabel = (TextView) this.findViewById(R.id.tv_frozen_label);

		tab1Layout = (LinearLayout) this.findViewById(R.id.ll_tab1);
		tab1Text = (TextView) this.findViewById(R.id.tv_1);
		tab1Indicator = this.findViewById(R.id.view_1);
		tab2Layout = (LinearLayout) this.findViewById(R.id.ll_tab2);
		tab2Text = (TextView) this.findViewById(R.id.tv_2);
		tab2Indicator = this.findViewById(R.id.view_2);
		
		tab3Layout = (LinearLayout) this.findViewById(R.id.ll_tab3);
		tab3Text = (TextView) this.findViewById(R.id.tv_3);
		tab3Indicator = this.findViewById(R.id.view_3);

		
		
		listView = (PullToRefreshListView) this.findViewById(R.id.list_records);

		// Listeners are attached here rather than in bindListener, which this class does not
		// override.
		this.backButton.setOnClickListener(this);
		this.paymentButton.setOnClickListener(this);
		this.tab1Layout.setOnClickListener(this);
		this.tab2Layout.setOnClickListener(this);
		this.tab3Layout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ib_back:
			this.finish();
			break;
		case R.id.btn_payment:
			Intent paymentPage = new Intent();
			paymentPage.setClass(this, PaymentActivity.class);
			this.startActivity(paymentPage);
			break;
			case R.id.ll_tab1:
				this.selectTab(v.getId());
				break;
			case R.id.ll_tab2:
					this.selectTab(v.getId());
					break;
			case R.id.ll_tab3:
				this.selectTab(v.getId());
				break;
		}
	}

	@Override
	public void ensureUi() {
		// ensureUi runs again on every effective tab change, so these texts are rewritten from the
		// original extras each time.
		balanceValueText.setText(balanceText);
		frozenLabel.setText("（含冻结：¥" + frozenText + "）");

		// Mode.BOTH allows pulling from either end of the list.
		listView.setMode(Mode.BOTH);
		// A new list wrapper is built with the current recordType; this is how a tab change
		// reloads the records.
		recordListView = new PaymentRecordNewListView(listView, this.mActivity, recordType);
	}

	/**
	 * Resets all three tabs to the plain colour with hidden indicators, then highlights the tapped
	 * one. The list is rebuilt only when recordType actually changes. For example, on tab 1 (type
	 * 3), tapping tab 2 sets type 1 and calls ensureUi; tapping tab 2 again only repaints the tab.
	 */
	private void selectTab(int tabId) {
		tab1Text.setTextColor(this.getResources().getColor(R.color.tab_text_color));
		tab1Indicator.setVisibility(View.INVISIBLE);
		tab2Text.setTextColor(this.getResources().getColor(R.color.tab_text_color));
		tab2Indicator.setVisibility(View.INVISIBLE);
		tab3Text.setTextColor(this.getResources().getColor(R.color.tab_text_color));
		tab3Indicator.setVisibility(View.INVISIBLE);
		
		switch (tabId) {
		case R.id.ll_tab1:
			tab1Text.setTextColor(this.getResources().getColor(R.color.app_primary));
			tab1Indicator.setVisibility(View.VISIBLE);
			if (recordType != 3) {
				recordType = 3;
				tab1Text.setTextColor(this.getResources().getColor(R.color.app_primary));
				tab1Indicator.setVisibility(View.VISIBLE);
				ensureUi();
			}
			break;
		case R.id.ll_tab2:			
			tab2Text.setTextColor(this.getResources().getColor(R.color.app_primary));
			tab2Indicator.setVisibility(View.VISIBLE);
			if (recordType != 1) {
				recordType = 1;
				tab2Text.setTextColor(this.getResources().getColor(R.color.app_primary));
				tab2Indicator.setVisibility(View.VISIBLE);
				ensureUi();
			}
			break;
		case R.id.ll_tab3:			
			tab3Text.setTextColor(this.getResources().getColor(R.color.app_primary));
			tab3Indicator.setVisibility(View.VISIBLE);
			if (recordType != 2) {
				recordType = 2;
				tab3Text.setTextColor(this.getResources().getColor(R.color.app_primary));
				tab3Indicator.setVisibility(View.VISIBLE);
				ensureUi();
			}
			break;
		}
	}

}
