/*
 * Runs the second step of password recovery: the user types the SMS code and a new password twice,
 * the code is checked with the server, and on success the password is reset. onCreate reads the
 * phone number from the host activity's intent before any view exists. onViewCreated inflates the
 * form, binds a ViewHolder with this fragment as click listener, and starts a 60-second countdown.
 * Text watchers copy each field into verification, pwd and pwdTwo and re-run check(), which gates
 * the OK button. OK chains two requests, the second fed by the first one's result.
 */
package com.quarefen.tastyfood.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.VerificationGraph;
import com.quarefen.tastyfood.ui.dialog.DialogHelper;
import com.quarefen.tastyfood.util.StringUtils;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;

public class UserGetPwdV2Fragment extends BaseScrollViewFragment<VerificationGraph> {

	/**
	 * Keys inside the bundle that the host activity's intent carries under "BUNDLE_KEY_ARGS".
	 */
	public static final String BUNDLE_TYPE_PHONE_NUM = "BUNDLE_TYPE_PHONE_NUM";
	public static final String BUNDLE_TYPE_VERIFICATION_GRAPH = "BUNDLE_TYPE_VERIFICATION_GRAPH";
	/**
	 * Trimmed text of the code, password and repeat fields, kept current by the watchers; they
	 * stay null until a field first changes, and check() tests them with StringUtils.isEmpty.
	 */
	private String verification;
	private String pwd;
	private String pwdTwo;
	private String phoneNum;
	private String verificationGraph;

	ViewHolder vh;
	/**
	 * Held so onDestroyView can cancel it, because its callbacks write to vh views.
	 */
	private CountDownTimer countDownTimer;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so the value is already in place while the base class runs its
		// own onCreate.
		TAG = UserGetPwdV2Fragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
		initData();
	}
	
	@Override
	public void initData() {
		Bundle args = getActivity().getIntent().getBundleExtra("BUNDLE_KEY_ARGS");
		if (args != null){
			phoneNum = args.getString(BUNDLE_TYPE_PHONE_NUM);
			verificationGraph = args.getString(BUNDLE_TYPE_VERIFICATION_GRAPH);
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The form is added to mLinearLayout first because the ViewHolder below binds by searching
		// mLinearLayout for the ids.
		mLinearLayout.addView(AppContext.layoutInflater().inflate(R.layout.fragment_user_registration_register, null));
		vh = new ViewHolder(mLinearLayout, this);

		//设置这几个参数
		vh.tvPhoneInfo.setText("短信验证码已发送至" + phoneNum);
		vh.tvOK.setText("找回登录密码");
		addTextWatcher();
		// Runs once up front so tvOK starts in the state that matches the still-empty fields.
		check();

		msgSent();
	}

	@Override
	public void onDestroyView() {
		// Stops the countdown before the view goes away, so onTick and onFinish do not touch views
		// of a destroyed layout.
		if (countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;
		}
		super.onDestroyView();
	}

	@Override
	public void onClick(final View v) {
		switch (v.getId()) {
		case R.id.tvOK:
			// pwd is non-null here because tvOK is enabled only after check() finds all three
			// values non-empty; both values are trimmed, so "abc " and "abc" count as equal.
			if(pwd.equals(pwdTwo)){
				SHApiHelper.CheckForgetPasswordCode(checkCallBack, phoneNum, verification);
			}else{
				final CustomSelectorDialog customSelectorDialog = DialogHelper.getCustomSelectorDialog(getActivity());
				customSelectorDialog.setMyTitle("两次密码不一样");
				customSelectorDialog.setMyMessage("亲两次密码不一样哦，请重新输入吧！");
				customSelectorDialog.setMyLeftVisibilityGone();
				customSelectorDialog.setMybtnRightOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						customSelectorDialog.dismiss();
						// Clearing both fields fires their watchers, which set pwd and pwdTwo to
						// empty and let check() disable tvOK again.
						vh.etPwd.setText("");
						vh.etRePwd.setText("");
					}
				});
				customSelectorDialog.show();
			}
			break;
		case R.id.tvCaptchaBtn:
			finish();
			break;
		case R.id.ivDelete0:
			vh.etCaptcha.setText("");
			break;
		case R.id.ivDelete1:
			vh.etPwd.setText("");
			break;
		case R.id.ivDelete2:
			vh.etRePwd.setText("");
			break;
		default:
			break;
		}
	}

	private void addTextWatcher() {

		vh.etCaptcha.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Each watcher stores the trimmed text, hides the matching clear icon when the
				// text is empty, and re-evaluates tvOK.
				verification = s.toString().trim();
				if (StringUtils.isEmpty(verification)) {
					vh.ivDelete0.setVisibility(View.GONE);
				} else {
					vh.ivDelete0.setVisibility(View.VISIBLE);
				}
				check();
			}
		});
		vh.etPwd.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				pwd = s.toString().trim();
				if (StringUtils.isEmpty(pwd)) {
					vh.ivDelete1.setVisibility(View.GONE);
				} else {
					vh.ivDelete1.setVisibility(View.VISIBLE);
				}
				check();
			}
		});
		vh.etRePwd.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				pwdTwo = s.toString().trim();
				if (StringUtils.isEmpty(pwdTwo)) {
					vh.ivDelete2.setVisibility(View.GONE);
				} else {
					vh.ivDelete2.setVisibility(View.VISIBLE);
				}
				check();
			}
		});
	}

	/**
	 * Enables tvOK only when all three values are non-empty; for example code "1234", password "a"
	 * and an empty repeat field leave it disabled.
	 */
	protected void check() {
		if (!(StringUtils.isEmpty(verification) 
				|| StringUtils.isEmpty(pwd)
				|| StringUtils.isEmpty(pwdTwo))) {
			vh.tvOK.setEnabled(true);
		} else {
			vh.tvOK.setEnabled(false);
		}
	}

	static class ViewHolder {

		@InjectView(R.id.tvOK)
		TextView tvOK;
		@InjectView(R.id.ivDelete2)
		ImageView ivDelete2;
		@InjectView(R.id.tvCaptchaBtn)
		TextView tvCaptchaBtn;
		@InjectView(R.id.ivDelete0)
		ImageView ivDelete0;
		@InjectView(R.id.tvPhoneInfo)
		TextView tvPhoneInfo;
		@InjectView(R.id.etPwd)
		EditText etPwd;
		@InjectView(R.id.etCaptcha)
		EditText etCaptcha;
		@InjectView(R.id.etRePwd)
		EditText etRePwd;
		@InjectView(R.id.ivDelete1)
		ImageView ivDelete1;

		View.OnClickListener listener;

		/**
		 * ButterKnife.inject must run first, since the fields are null until it binds them; only
		 * the button, the link and the three clear icons get the click listener.
		 */
		public ViewHolder(View view, View.OnClickListener listener) {
			ButterKnife.inject(this, view);
			this.listener = listener;
			tvOK.setOnClickListener(listener);
			tvCaptchaBtn.setOnClickListener(listener);
			ivDelete0.setOnClickListener(listener);
			ivDelete1.setOnClickListener(listener);
			ivDelete2.setOnClickListener(listener);
		}

	}

	public void msgSent() {
		vh.tvCaptchaBtn.setEnabled(false);
		// 60000 ms total with a tick every 1000 ms; the label uses integer division, so 42,500 ms
		// left shows 42, and onFinish restores the label and re-enables the button.
		countDownTimer = new CountDownTimer(60000, 1000) {
			public void onTick(long millisUntilFinished) {
				vh.tvCaptchaBtn.setText("重新发送(" + millisUntilFinished / 1000 + ")");
			}

			public void onFinish() {
				vh.tvCaptchaBtn.setText("获取短信验证码");
				vh.tvCaptchaBtn.setEnabled(true);
			}
		}.start();
	}

	/**
	 * On success the server's returned data becomes the first argument of ResetPassword, together
	 * with phoneNum and pwd; on failure a one-button dialog appears and the typed values stay as
	 * they are.
	 */
	protected CallBack checkCallBack = new CallBack(this) {
		@Override
		public void onSuccess(String data) {
			SHApiHelper.ResetPassword(getCallBack, data, phoneNum ,pwd);
		}

		public void onFailure(int errorNo, String strMsg) {
			final CustomSelectorDialog customSelectorDialog =  DialogHelper.getCustomSelectorDialog(getActivity());
			customSelectorDialog.setMyTitle("短信验证码错误");
			customSelectorDialog.setMyMessage("请重新输入收到的短信验证码或重新获取一次");
			customSelectorDialog.setMyLeftVisibilityGone();
			customSelectorDialog.setMybtnRightOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					customSelectorDialog.dismiss();
				}
			});
			customSelectorDialog.show();
		}

		@Override
		public void startVirtualRequest() {
		}
	};

	/**
	 * On success it shows the returned data as a toast, broadcasts the go-home action and closes
	 * the screen; on failure it only toasts the message, leaving the form open for another try.
	 */
	protected CallBack getCallBack = new CallBack(this) {
		@Override
		public void onSuccess(String data) {
			AppContext.showToast(data);
			Intent intent = new Intent("com.34580.action.GOTO_HOME");
			sendBroadcast(intent);
			finish();
		}

		public void onFailure(int errorNo, String strMsg) {
			AppContext.showToast(strMsg);
		}

		@Override
		public void startVirtualRequest() {
		}
	};
}
