/*
 * Lets the user choose how many reward points to spend on an order and returns that count with the
 * money it deducts. onCreate runs initData, which reads the balance and maximum from the activity
 * intent and caps the maximum at the balance, before onViewCreated inflates the form and initView
 * prefills it. A text watcher keeps pointUse and pointDeduct in step with the typed count, and
 * tapping OK puts both into the result intent through getBundle and finishes. sendRequestData is
 * empty, so no request is sent.
 */
package com.quarefen.tastyfood.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.Result;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.util.StringUtils;

public class UserSubmitOrderSelectedIntegrationFragment extends BaseScrollViewFragment<Result> {

	public static final String BUNDLE_TYPE_BALANCE = "BUNDLE_TYPE_BALANCE";
	public static final String BUNDLE_TYPE_MAX_CAN_USE = "BUNDLE_TYPE_MAX_CAN_USE";
	public static final String BUNDLE_TYPE_POINT_WILL_USE = "BUNDLE_TYPE_POINT_WILL_USE";
	public static final String BUNDLE_TYPE_DEDUCT = "BUNDLE_TYPE_DEDUCT";

	ViewHolder vh;
	private int pointBalance;
	private int pointUseMax;
	private int pointUse;
	/**
	 * Points per currency unit: 250 points deduct 2.5.
	 */
	private int pointExchange = 100;//积分兑换比例
	private double pointDeduct = 0.0d;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mLinearLayout.addView(AppContext.layoutInflater().inflate(
				R.layout.fragment_user_submit_select_integration, null));
		// vh must exist before initView, which writes to its views.
		vh = new ViewHolder(mLinearLayout, this);
		initView();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		TAG = UserSubmitOrderSelectedIntegrationFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
		initData();
	}

	public void initView() {
		vh.tvUserIntegration.setText("账户积分："+String.valueOf(pointBalance));
		vh.tvCanUseIntegration.setText("（最多可用"+String.valueOf(pointUseMax)+"积分）");
		// The form starts at the maximum; a maximum of 350 gives pointDeduct 3.5, shown after "-¥"
		// as formatted by formatDouble.
		pointUse = pointUseMax;
		// Multiplying by 1d makes the division floating point; integer division would turn 350/100
		// into 3.
		pointDeduct = pointUse * 1d / pointExchange;
		vh.etIntegrationCount.setText(String.valueOf(pointUse));
		vh.etReduce.setText("-¥" + StringUtils.formatDouble(pointDeduct));
		// With a maximum of 0 the OK button keeps the enabled state from the layout.
		if (pointUse > 0){
			vh.tvOK.setEnabled(true);
		}

		// Added after the prefill so that setText above does not fire it.
		vh.etIntegrationCount.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) { }
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) { }
			
			@Override
			public void afterTextChanged(Editable s) {
				String piontText = s.toString().trim();
				// The emptiness test uses the untrimmed text, while the parsed count uses the
				// trimmed one.
				if(s.toString().equals(""))
					vh.ivDelete.setVisibility(View.GONE);
				else
					vh.ivDelete.setVisibility(View.VISIBLE);
				int pointToUse = StringUtils.str2int(piontText);
				// With a maximum of 350, typing 400 clears the field, disables OK and resets the
				// deduction to 0; the setText call re-enters this watcher with empty text.
				if(pointToUse > pointUseMax){
					vh.etIntegrationCount.setText("");
					vh.tvOK.setEnabled(false);
					
					pointUse = 0;
					pointDeduct = pointUse * 1d / pointExchange;
					vh.etReduce.setText("-¥" + StringUtils.formatDouble(pointDeduct));
					
					AppContext.showToast("积分超过本次可使用最大值！");
				}else{
					vh.tvOK.setEnabled(true);
					
					pointUse = pointToUse;
					pointDeduct = pointUse * 1d / pointExchange;
					vh.etReduce.setText("-¥" + StringUtils.formatDouble(pointDeduct));
				}
			}
		});
	}
	
	@Override
	public void initData() {
		Bundle bundle = getActivity().getIntent().getBundleExtra(
				"BUNDLE_KEY_ARGS");
		if (bundle != null) {
			pointBalance = bundle.getInt(BUNDLE_TYPE_BALANCE);
			pointUseMax = bundle.getInt(BUNDLE_TYPE_MAX_CAN_USE);
			// A balance of 200 and a maximum of 500 give a usable maximum of 200.
			pointUseMax = Math.min(pointUseMax, pointBalance);
		}
	}

	@Override
	protected void sendRequestData() {
		
	}
	
	@Override
	protected synchronized Result parseData(String json, int queueIndex) throws Exception {
		Result r = JsonUtils.toBean(Result.class, json);
		return r;
	}

	/********************************************* 事件处理 *********************************************/

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvOK:
			Bundle args = getBundle();
			Intent intent = new Intent();
			intent.putExtras(args);
			getActivity().setResult(Activity.RESULT_OK, intent);
			finish();
			break;
		case R.id.ivDelete:
			vh.etIntegrationCount.setText("");
			break;
		default:
			break;
		}
	}
	
	private Bundle getBundle() {
		Bundle args = new Bundle();
		// The caller reads the point count and deduction from these two keys.
		args.putInt(BUNDLE_TYPE_POINT_WILL_USE, pointUse);
		args.putDouble(BUNDLE_TYPE_DEDUCT, pointDeduct);
		return args;
	}

	/*************** ViewHolder初始化 ***************/

	static class ViewHolder {
		@InjectView(R.id.tvCanUseIntegration)
		TextView tvCanUseIntegration;
		@InjectView(R.id.etReduce)
		EditText etReduce;
		@InjectView(R.id.etIntegrationCount)
		EditText etIntegrationCount;
		@InjectView(R.id.ivDelete)
		ImageView ivDelete;
		@InjectView(R.id.tvUserIntegration)
		TextView tvUserIntegration;
		@InjectView(R.id.tvOK)
		TextView tvOK;

		View.OnClickListener listener;

		public ViewHolder(View view, View.OnClickListener listener) {
			ButterKnife.inject(this, view);
			this.listener = listener;
			// Only OK and delete get the listener; the fragment's onClick tells them apart by view
			// id.
			tvOK.setOnClickListener(this.listener);
			ivDelete.setOnClickListener(this.listener);
		}
	}
}
