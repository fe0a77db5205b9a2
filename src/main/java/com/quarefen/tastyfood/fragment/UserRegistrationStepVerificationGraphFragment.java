/*
 * Runs the first step of registration or password recovery, where the user enters a phone number
 * and the text of a picture code fetched from the server. initData sets the mode from the
 * launching intent, and the picture loads on each resume and reloads when tapped. Text watchers
 * keep phoneNum and verification in step with the inputs, and check() enables OK only when both
 * are non-empty and the agreement box is ticked. OK runs an existence check, then the SMS request,
 * then opens the next step.
 */
package com.quarefen.tastyfood.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.activities.UserGetPwdActivity;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.VerificationGraph;
import com.quarefen.tastyfood.ui.dialog.DialogHelper;
import com.quarefen.tastyfood.util.ImageUtils;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.util.UIHelper;
import com.quarefen.tastyfood.util.Validate;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;

import org.kymjs.kjframe.utils.StringUtils;

public class UserRegistrationStepVerificationGraphFragment extends BaseScrollViewFragment<VerificationGraph>{

	public final static String BUNDLE_TYPE_GET_PWD = "BUNDLE_TYPE_GET_PWD";
	
	/**
	 * True for registration. False when the intent's args bundle holds BUNDLE_TYPE_GET_PWD, which
	 * hides the agreement row and inverts the existence check.
	 */
	private boolean isRegister = true;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		TAG = UserRegistrationStepVerificationGraphFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
		initData();
	}
	
	@Override
	public void initData() {
		Bundle bundle = getActivity().getIntent().getBundleExtra("BUNDLE_KEY_ARGS");
		// Only the key's presence matters; the value stored under BUNDLE_TYPE_GET_PWD is never
		// read.
		if(bundle!=null&&bundle.containsKey(BUNDLE_TYPE_GET_PWD)){
			isRegister = false;
		}
	}
	
	static class ViewHolder{
		@InjectView(R.id.etUserName)EditText etUserName;
		@InjectView(R.id.tvOK)TextView tvOK;
		@InjectView(R.id.agree)ImageView agree;
		@InjectView(R.id.llAgreement)LinearLayout llAgreement;
		@InjectView(R.id.ivDelete0)ImageView ivDelete0;
		@InjectView(R.id.TextPact)TextView TextPact;
		@InjectView(R.id.ivDelete1)ImageView ivDelete1;
		@InjectView(R.id.ivVerification)ImageView ivVerification;
		@InjectView(R.id.etVerification)EditText etVerification;
		View.OnClickListener listener;
		/**
		 * All six clickable views share one listener, the fragment's onClick, which tells them
		 * apart by view id.
		 */
		public ViewHolder(View view,View.OnClickListener listener){
			ButterKnife.inject(this, view);
			this.listener = listener;
			
			agree.setOnClickListener(this.listener);
			TextPact.setOnClickListener(this.listener);
			ivVerification.setOnClickListener(this.listener);
			tvOK.setOnClickListener(this.listener);
			ivDelete0.setOnClickListener(this.listener);
			ivDelete1.setOnClickListener(this.listener);
		}
	}
	
	ViewHolder vh;
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mLinearLayout.addView(AppContext.layoutInflater().inflate(R.layout.fragment_user_registration_step_verification_graph, null));
		// The holder is built on mLinearLayout only after the inflated form is added, so the id
		// lookups find the form's views there.
		vh = new ViewHolder(mLinearLayout, this);
		mErrorLayout.setNoDataContent("验证码获取失败，请稍后重试");
		addTextWatcher();
		// Runs while both strings are still unset, so OK starts disabled.
		check();
		if (!isRegister) {
			vh.llAgreement.setVisibility(View.GONE);
			setActionBarTitle("找回登录密码");
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Fetches a fresh picture code each time the screen resumes, not only when it is first
		// shown.
		requestData();
	}

	@Override
	protected void sendRequestData() {
		mErrorLayout.setErrorType(2);
		SHApiHelper.GetImageCode(getCallBack());
	}
	
	@Override
	protected synchronized VerificationGraph parseData(String json,int queueIndex) throws Exception {
		return JsonUtils.toBean(VerificationGraph.class, json);
	}

	@Override
	protected synchronized void executeOnLoadDataSuccess(VerificationGraph data,int queueIndex) {
		super.executeOnLoadDataSuccess(data,queueIndex);
		// The image arrives as a string in the bean and is turned into a Bitmap; if that yields
		// null, the old picture stays in place.
		Bitmap bitmap = ImageUtils.stringtoBitmap(data.getImageCodeBytesEc());
		if (bitmap != null) {
			vh.ivVerification.setImageBitmap(bitmap);
		}
		
		// A new picture makes any typed code stale, so the field is cleared and check() disables
		// OK again.
		vh.etVerification.setText("");
		check();
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvOK:
			// Disabling first blocks repeated taps while the requests run. Only the invalid-number
			// path re-enables it here; otherwise OK stays disabled until a text change or a new
			// picture calls check().
			vh.tvOK.setEnabled(false);
			if (!Validate.isMobile(phoneNum)) {
				vh.tvOK.setEnabled(true);
				vh.etUserName.setText("");
				AppContext.showToast("请输入正确的手机号码");
				break;
			}
			SHApiHelper.CustomerIsExists(userExistBackGet, phoneNum);
			break;
		case R.id.agree:
			// flag is the agreement tick. Toggling it swaps the checkbox image and re-evaluates
			// OK, so unticking disables OK even with both fields filled.
			if(flag){
				flag = false;
				vh.agree.setImageResource(R.drawable.widget_checkbox_n);
				check();
			} else {
				flag = true;
				vh.agree.setImageResource(R.drawable.widget_checkbox_o);
				check();
			}
			break;
		case R.id.TextPact:
			UIHelper.showSimpleBack(getActivity(), SimpleBackPage.BROWSER, AppContext.getBundle("browser_url", "http://interface.shop.example/RelativeInfo/iphoneRegisterContract.html"));
			break;
		case R.id.ivDelete0:
			vh.etUserName.setText("");
			break;
		case R.id.ivDelete1:
			vh.etVerification.setText("");
			break;
		case R.id.ivVerification:
			// Fetches a new code through the same callback that sendRequestData uses.
			SHApiHelper.GetImageCode(getCallBack());
			break;
		default:
			break;
		}
	}
	
	private String phoneNum;
	private String verification;
	
	/**
	 * Starts true, so the agreement counts as accepted until the user unticks it; in recovery mode
	 * its row is hidden and it stays true.
	 */
	private boolean flag = true;
	
	/**
	 * Packs the phone number and the typed picture code under fixed keys for the next registration
	 * step.
	 */
	public static Bundle getBundle(String phone,String verification){
		Bundle bundle = new Bundle();
		bundle.putString("BUNDLE_TYPE_PHONE_NUM", phone);
		bundle.putString("BUNDLE_TYPE_VERIFICATION_GRAPH", verification);
		return bundle;
	}
	
	private void addTextWatcher() {
		vh.etUserName.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Trimmed, so an input of only spaces counts as empty: the clear icon hides and OK
				// stays disabled.
				phoneNum = s.toString().trim();
				if(StringUtils.isEmpty(phoneNum)){
					vh.ivDelete0.setVisibility(View.GONE);
				} else {
					vh.ivDelete0.setVisibility(View.VISIBLE);
				}
				check();
			}
		});
		
		vh.etVerification.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				verification = s.toString().trim();
				if(StringUtils.isEmpty(verification)){
					vh.ivDelete1.setVisibility(View.GONE);
				} else {
					vh.ivDelete1.setVisibility(View.VISIBLE);
				}
				check();
			}
		});
	}

	// Checks whether the phone number is registered ("1") or not ("0") before requesting the SMS code
	protected CallBack userExistBackGet = new CallBack(this) {
		
		@Override
		public void onSuccess(String data) {
			// The two modes need opposite answers: registration continues only for an unknown
			// number, recovery only for a known one. The rejected case clears both inputs and
			// loads a new picture.
			if(isRegister){
				if(data.equals("1")){
					AppContext.showToast("用户已经存在");
					vh.etVerification.setText("");
					vh.etUserName.setText("");
					SHApiHelper.GetImageCode(getCallBack());
				}else {
					SHApiHelper.GetSmsCode(callBack, verification, phoneNum);
				}
			}else{
				if(data.equals("0")){
					AppContext.showToast("用户不存在");
					vh.etVerification.setText("");
					vh.etUserName.setText("");
					SHApiHelper.GetImageCode(getCallBack());
				}else {
					SHApiHelper.GetSmsCode(callBack, verification, phoneNum);
				}
			}
		}
		
		@Override
		public void onFailure(int code, String errormsg) {
			// A failed existence check does not stop the flow; the SMS code is requested anyway.
			SHApiHelper.GetSmsCode(callBack, verification, phoneNum);
		}
	};
	
	protected CallBack callBackGet = new CallBack(this) {
		
		@Override
		public void onSuccess(String data) {
			VerificationGraph verificationGraph = JsonUtils.toBean(VerificationGraph.class, data);
			if(verificationGraph != null){
				Bitmap bitmap = ImageUtils.stringtoBitmap(verificationGraph.getImageCodeBytesEc());
				if(bitmap != null){
					vh.ivVerification.setImageBitmap(bitmap);
				}
				vh.etVerification.setText("");
				check();
			} else {
				AppContext.showToast("刷新失败");
			}
		}
		
		@Override
		public void onFailure(int code, String errormsg) {
			AppContext.showToast(errormsg);
		}
	};
	
	protected CallBack callBack = new CallBack(this) {
		
		@Override
		public void onSuccess(String data) {
			if(isRegister){
				// The next registration step gets phoneNum and verification through getBundle,
				// while recovery passes only the phone number.
				UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_REGISTRATION_STEP_REGISTR, getBundle(phoneNum,verification));
			}else {
				UserGetPwdActivity.start(getActivity(), phoneNum);
			}
		}
		
		@Override
		public void onFailure(int code, String errormsg) {
			// Any SMS request failure shows the server's message in a one-button dialog. Its
			// button also loads a new picture, so the user retries with a fresh code.
			final CustomSelectorDialog customSelectorDialog = DialogHelper.getCustomSelectorDialog(getActivity());
			customSelectorDialog.setMyTitle("验证码错误");
			customSelectorDialog.setMyMessage(errormsg);
			customSelectorDialog.setMyLeftVisibilityGone();
			customSelectorDialog.setMybtnRightOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					customSelectorDialog.dismiss();
					SHApiHelper.GetImageCode(getCallBack());
				}
			});
			customSelectorDialog.show();
		}
	};
	
	protected void check() {
		// OK needs the agreement ticked and both trimmed inputs non-empty. Example: phone filled
		// and code empty leaves OK disabled.
		if(flag && !StringUtils.isEmpty(phoneNum) && !StringUtils.isEmpty(verification) ){
			vh.tvOK.setEnabled(true);
		}else {
			vh.tvOK.setEnabled(false);
		}
	}
}
