/*
 * Lets the user choose how many account points to spend on an order and shows the money they
 * deduct. onCreate reads the balance and the allowed maximum from the Intent and caps the maximum
 * at the balance. ensureUi then prefills the input with that maximum and its deduction. The text
 * watcher and click listeners are separate classes, and they read and write this instance's
 * private state through the static accessor pairs.
 */
package com.quarefen.tastyfood.order;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.FLActivity;
import com.zalritor.utils.MsStringUtils;

import unnamed.IntegrationBackClickListener;
import unnamed.IntegrationCheckClickListener;
import unnamed.IntegrationConfirmClickListener;
import unnamed.PointInputWatcher;

public class OrderMySubmitIntegrationActivity extends FLActivity{

	
	private final String					logTag			= "OrderMySubmitIntegrationActivity";

	private ImageButton backButton; // 返回
	private ImageView checkImage; // 选择
	private TextView balanceText;	// 账户积分
	private TextView maxText;	// 最多可用积分
	private EditText pointInput;	// 使用积分
	private TextView deductText;	// 抵扣
	private TextView confirmButton;
	private int pointBalance;		// 积分额
	private int pointUseMax;		// 最多可用积分
	/**
	 * Points per currency unit: with 100, spending 250 points deducts 2.5.
	 */
	private int pointRate = 100;	// 积分比例
	private int pointUsed;		// 选择使用的积分
	private double deductAmount = 0;	// 使用积分的抵扣金额
	
	/**
	 * Static accessors give outside classes access to the private views and point values of a
	 * given instance.
	 */
	public static EditText getPointInput(OrderMySubmitIntegrationActivity ua) {
		return ua.pointInput;
	}
	public static TextView getDeductText(OrderMySubmitIntegrationActivity ua) {
		return ua.deductText;
	}
	public static TextView getConfirmButton(OrderMySubmitIntegrationActivity ua) {
		return ua.confirmButton;
	}
	
	public static ImageView getCheckImage(OrderMySubmitIntegrationActivity ua) {
		return ua.checkImage;
	}
	public static int getPointUseMax(OrderMySubmitIntegrationActivity ua) {
		return ua.pointUseMax;
	}
	public static int getPointRate(OrderMySubmitIntegrationActivity ua) {
		return ua.pointRate;
	}
	public static void setPointUsed(OrderMySubmitIntegrationActivity ua, int point) {
		ua.pointUsed = point;
	}
	public static int getPointUsed(OrderMySubmitIntegrationActivity ua) {
		return ua.pointUsed;
	}
	public static void setDeductAmount(OrderMySubmitIntegrationActivity ua, double amount) {
		ua.deductAmount = amount;
	}
	public static double getDeductAmount(OrderMySubmitIntegrationActivity ua) {
		return ua.deductAmount;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = logTag;
		setContentView(R.layout.order_my_submit_integration_activity);
		
		pointBalance = getIntent().getIntExtra("pointBalance", 0);
		pointUseMax = getIntent().getIntExtra("pointUseMax", 0);
		// Example: balance 300 and maximum 500 give a usable maximum of 300. Missing extras
		// default to 0, which caps usage at 0.
		pointUseMax = Math.min(pointUseMax, pointBalance);
		
		
		linkUiVar();
		bindListener();
		ensureUi();
	}
	@Override
	public void linkUiVar() {
		checkImage = (ImageView) findViewById(R.id.order_goods_img);
		backButton = (ImageButton) findViewById(R.id.back_ib);
		balanceText = (TextView) findViewById(R.id.order_original_price_tv);
		maxText = (TextView) findViewById(R.id.order_freight_tv);
		pointInput = (EditText) findViewById(R.id.order_submit_time_et);
		deductText = (TextView) findViewById(R.id.order_real_pay_money_tv);
		confirmButton = (TextView) findViewById(R.id.done_button);
		pointInput.addTextChangedListener(new PointInputWatcher(this));
	}
	@Override
	public void bindListener() {
		checkImage.setOnClickListener(new IntegrationCheckClickListener(this));
		backButton.setOnClickListener(new IntegrationBackClickListener(this));
		confirmButton.setOnClickListener(new IntegrationConfirmClickListener(this));
	}
	@Override
	public void ensureUi() {
		balanceText.setText("账户积分：" + pointBalance);
		maxText.setText("（最多可用" + pointUseMax + "积分）");
		// The screen starts with the full usable maximum selected.
		pointUsed = pointUseMax;
		// Multiplying by 1.0 forces floating-point division. Integer division would turn 250 / 100
		// into 2 instead of 2.5.
		deductAmount = pointUsed * 1.0 / pointRate;
		// The watcher is registered in linkUiVar before this runs, so this setText also fires it.
		pointInput.setText(String.valueOf(pointUsed));
		deductText.setText("-¥" + MsStringUtils.formatDouble(deductAmount));
		// The confirm button is only marked selected when some points are used. With 0 points it
		// is left as it is.
		if (pointUsed > 0) {
			confirmButton.setSelected(true);
		}
	}

	/**
	 * Only delegates to the default behaviour and sets no result of its own.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
