/*
 * Shows the confirmation screen after an order is placed. It displays the period, address type,
 * user and address text from the Intent, plus a fixed invoice tip with two characters in red. The
 * time label wording depends on the business type. Clicks on the tip, back button, icon and the
 * two buttons go to separate listener classes. ensureUi only calls refreshMyActivity.
 */
package com.quarefen.tastyfood.order;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.utils.Handler_TextStyle;
import com.quarefen.tastyfood.widget.FLActivity;

import unnamed.ResultBackClickListener;
import unnamed.ResultFirstButtonClickListener;
import unnamed.ResultIconClickListener;
import unnamed.ResultSecondButtonClickListener;
import unnamed.ResultTipClickListener;

public class OrderResultNewActivity extends FLActivity{

	
	private final String					logTag			= "OrderResultActivity";

	ImageButton backButton;
	private TextView periodText;
	private TextView timeLabel;
	private TextView typeLabel;
	private TextView userText;
	private TextView addressText;
	private ImageView iconImage;
	private Button firstButton;
	private Button secondButton;
	
	private TextView tipText;
	
	String period;
	
	String addressType;
	String addressInfo;
	String userInfo;
	
	//下单成功类型
	private int businessType = -1;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = logTag;
		setContentView(R.layout.order_result_activity);
		// Extras are read before linkUiVar because linkUiVar writes them straight into the views.
		Intent intent = getIntent();
		addressType = intent.getStringExtra("AddressType");
		addressInfo = intent.getStringExtra("AddressInfo");
		userInfo = intent.getStringExtra("UserInfo");
		
		period = intent.getStringExtra("period");
		businessType = intent.getIntExtra("orderBusinessType", -1);
		
		linkUiVar();
		bindListener();
		ensureUi();
	}
	
	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.back_ib);
		iconImage = (ImageView) findViewById(R.id.done_im);
		firstButton = (Button) findViewById(R.id.button1);
		secondButton = (Button) findViewById(R.id.button2);
		periodText = (TextView) findViewById(R.id.shipping_period);
		timeLabel = (TextView) findViewById(R.id.labelTime);
		typeLabel = (TextView) findViewById(R.id.type);
		userText = (TextView) findViewById(R.id.user_info);
		addressText = (TextView) findViewById(R.id.adress_info);
		tipText = (TextView) findViewById(R.id.shift_infotip);
		
		periodText.setText(period);
		
		// A missing "AddressType" extra is concatenated as the text "null:".
		typeLabel.setText(addressType + ":");
		userText.setText(userInfo);
		addressText.setText(addressInfo);
		
		// 特殊字体
		Handler_TextStyle handler = new Handler_TextStyle();
		String TipString = "每月1~10号可申请上月发票，按上个月消费的总额开票。";
		handler.setString(TipString);
		// "可申请上月" starts at index 7 and is 5 characters long, so index is 12. The red range passed
		// is 12 to 14, the two characters "发票" that follow it.
		int index = TipString.indexOf("可申请上月") + "可申请上月".length();
		handler.setForegroundColor(Color.RED, index, index + 2);
		tipText.setText(handler.getSpannableString());
		
		// Only types 1 and 2 change the label. Other values keep whatever text the layout gives
		// it.
		if (businessType == 1) {
			timeLabel.setText("取货时间：");
		} else if (businessType == 2) {
			timeLabel.setText("收货时间：");
		}
	}

	@Override
	public void bindListener() {
		tipText.setOnClickListener(new ResultTipClickListener(this));
		backButton.setOnClickListener(new ResultBackClickListener(this));
		iconImage.setOnClickListener(new ResultIconClickListener(this));
		firstButton.setOnClickListener(new ResultFirstButtonClickListener(this));
		secondButton.setOnClickListener(new ResultSecondButtonClickListener(this));
	}

	@Override
	public void ensureUi() {
		refreshMyActivity();
	}
}
