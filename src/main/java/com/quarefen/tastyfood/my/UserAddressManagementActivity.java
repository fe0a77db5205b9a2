/*
 * Address management screen with two tabs: station pickup (ziti) and home delivery (peisong). Each
 * tab has its own fragment, and switching tabs swaps that fragment into one shared container. The
 * fromOrder and workStationId intent extras are copied into the fragments before the UI is built,
 * and fromOrder also changes the title. ensureUi shows the pickup tab and starts a CanAllCity
 * request through Api with an AddressCallBack. setHasAddress marks the activity as having an
 * address, and the delivery tab reads that flag to decide whether its add button is enabled.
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
import com.quarefen.tastyfood.fragment.UserAddressFragmentPeisong;
import com.quarefen.tastyfood.fragment.UserAddressFragmentZiti;
import com.quarefen.tastyfood.widget.FLActivity;
import com.zalritor.api.CallBack;

import unnamed.AddressCallBack;

public class UserAddressManagementActivity extends FLActivity implements View.OnClickListener {
	
	private ImageButton backButton;
	private TextView tabZiti, tabPeisong,titleText;
	private LinearLayout headerLayout;
	private TextView tipTitleText, tipDescText, addButton;
	/**
	 * True while the pickup tab is active; it decides which fragment is shown and where the add
	 * button leads.
	 */
	private boolean isZitiMode = true;
	/**
	 * The same two fragment instances are reused on every tab switch, so the setters applied to
	 * them in onCreate stay in effect.
	 */
	UserAddressFragmentZiti zitiFragment = new UserAddressFragmentZiti();
	UserAddressFragmentPeisong peisongFragment = new UserAddressFragmentPeisong();
	/**是否有收货地址
	 * True 有收货地址
	 * False 没有收货地址
	 */
	private boolean hasAddress=false;
	private String workStationId;
	
	private final String logTag = "UserAddressManagementActivity";
	CallBack apiCallBack3 = new AddressCallBack(this);

	boolean fromOrder=false;//是否从订单过来的

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = logTag;
		this.setContentView(R.layout.activity_user_address_management);
		// The presence of the extra marks arrival from an order; its value is ignored.
		if(this.getIntent().hasExtra("fromOrder")){
			this.fromOrder=true;
		}
		// When the extra is absent, workStationId stays null and null is what the pickup fragment
		// receives.
		if(this.getIntent().hasExtra("workStationId")){
			this.workStationId =this.getIntent().getStringExtra("workStationId"); 
		}
		// These are set before ensureUi first commits the fragments.
		zitiFragment.setFromOrder(fromOrder);
		zitiFragment.setWorkStationId(workStationId);
		peisongFragment.setFromOrder(fromOrder);
		this.linkUiVar();
		this.bindListener();
		this.ensureUi();
	}

	
	public static TextView getAddButton(
			UserAddressManagementActivity userAddressManagementActivity) {
		return userAddressManagementActivity.addButton;
	}
	
	public static void setHasAddress(
			UserAddressManagementActivity userAddressManagementActivity) {
		userAddressManagementActivity.hasAddress = true;
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) this.findViewById(R.id.ib_back);
		tabZiti = (TextView) this.findViewById(R.id.tv_ziti);
		tabZiti.setSelected(true);
		tabPeisong = (TextView) this.findViewById(R.id.tv_peisong);
		
		titleText=(TextView) this.findViewById(R.id.tv_title);
		titleText.setText("收货地址管理");
		// The title depends on fromOrder, which onCreate sets before calling linkUiVar.
		if(this.fromOrder){
			titleText.setText("选择收货地址");
		}
		
		this.headerLayout = (LinearLayout) this.findViewById(R.id.ll_header);

		this.tipTitleText = (TextView) this.findViewById(R.id.tv_tip_title);
		this.tipDescText = (TextView) this.findViewById(R.id.tv_tip_desc);
		this.addButton = (TextView) this.findViewById(R.id.btn_add);
		addButton.setSelected(true);
		addButton.setEnabled(true);
	}

	@Override
	public void bindListener() {
		this.backButton.setOnClickListener(this);
		this.tabZiti.setOnClickListener(this);
		this.tabPeisong.setOnClickListener(this);
		this.addButton.setOnClickListener(this);
	}

	@Override
	public void ensureUi() {
		getSupportFragmentManager().beginTransaction().replace(R.id.rl_fragment_content, zitiFragment).commit();
		updateModeUi(isZitiMode);
		
		new Api(apiCallBack3, this.mActivity,false).CanAllCity();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ib_back:
			this.finish();
			break;
		case R.id.tv_ziti:
			isZitiMode = true;
			updateModeUi(isZitiMode);
			break;
		case R.id.tv_peisong:
			isZitiMode = false;
			updateModeUi(isZitiMode);
			break;
		case R.id.btn_add:
			// Pickup mode opens the map page with the string extras type "0" and isEdit "1";
			// delivery mode opens the delivery address form with no extras.
			if (isZitiMode) {
				//新建地址
				Intent locationPage=new Intent();
				locationPage.putExtra("type", "0");
				locationPage.putExtra("isEdit", "1");
				locationPage.setClass(this, AddressMapActivity.class);
				this.startActivity(locationPage);				
			} else {
				//新建配送地址
				Intent peisongPage=new Intent();
				peisongPage.setClass(this, AddPeisongAddressActivityV225.class);
				startActivity(peisongPage);				
			}
			break;
		}
	}

	/**
	 * Restyles both tabs, swaps in the matching fragment and sets the tip texts. In pickup mode
	 * the add button is always enabled; in delivery mode it is enabled only when hasAddress is
	 * true. For example, before setHasAddress is called, tapping the delivery tab leaves the
	 * button disabled, so the delivery form can't be opened.
	 */
	private void updateModeUi(boolean zitiMode) {
		if (zitiMode) {
			addButton.setSelected(true);
			addButton.setEnabled(true);
			tabZiti.setSelected(true);
			tabPeisong.setSelected(false);
			tabZiti.setBackgroundResource(R.drawable.tab_bg_left);
			tabPeisong.setBackgroundResource(R.drawable.tab_bg_right_hui);
			addButton.setText("+ 新建自提站点");
			getSupportFragmentManager().beginTransaction().replace(R.id.rl_fragment_content, zitiFragment).commit();
			tipTitleText.setText("站点自提：");
			tipDescText.setText("配送到食行指定站点，生鲜商品存放保鲜柜");
		} else {
			tabZiti.setSelected(false);
			tabPeisong.setSelected(true);

			if(this.hasAddress){
				addButton.setSelected(true);
				addButton.setEnabled(true);
			}else{
				addButton.setSelected(false);
				addButton.setEnabled(false);
			}
			
			tabZiti.setBackgroundResource(R.drawable.tab_bg_left_hui);
			tabPeisong.setBackgroundResource(R.drawable.tab_bg_right);
			addButton.setText("+ 新建收货地址");
			getSupportFragmentManager().beginTransaction().replace(R.id.rl_fragment_content, peisongFragment).commit();
			tipTitleText.setText("送货上门：");
			tipDescText.setText("由食行提供送货服务，送达至您指定小区");
		}
	}

}
