/*
 * Lets the user answer two security questions to either recover the pay password or unlock it,
 * with the mode read from the launching intent. initData sets isGetBack in onCreate, before
 * onViewCreated builds the screen and adapts its labels. Two text watchers keep the trimmed
 * answers and enable the confirm button. A click on that button sends both answers with the user's
 * token to the check request or the unlock request. The matching callback then opens the
 * password-setting step, broadcasts success, or shows a shared error dialog.
 */
package com.quarefen.tastyfood.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.User;
import com.quarefen.tastyfood.util.UIHelper;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;

import org.kymjs.kjframe.utils.StringUtils;

/**
 * 通过安全问题找回支付密码或解除支付密码锁定
 */

public class UserPayPwdGetBackByProblemsFragment extends
		BaseScrollViewFragment<User> {

	/**
	 * Trimmed answer texts, written by the watchers and read by the button check, onClick and
	 * saleCallBack; each stays null until its field is first edited.
	 */
	private String oneResultStr;
	private String twoResultStr;

	private boolean isGetBack = true; // 找回方式，否则：解除锁定方式
	/**
	 * Created once in onViewCreated and reused by both failure callbacks, which set it up again
	 * before each show.
	 */
	CustomSelectorDialog dialog;

	public static final String BUNDLE_TYPE_BASE = "BUNDLE_TYPE_BASE";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// TAG is assigned before super.onCreate so it is already set while the base class's
		// onCreate runs.
		TAG = UserPayPwdGetBackByProblemsFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
		initData();
	}

	@Override
	public void initData() {
		// Reads the argument bundle from the hosting activity's intent rather than from fragment
		// arguments. A missing bundle or key leaves recovery mode on.
		Bundle b = getActivity().getIntent().getBundleExtra(
				"BUNDLE_KEY_ARGS");
		if (b != null) {
			isGetBack = b.getBoolean(BUNDLE_TYPE_BASE, true);
		}
	}

	ViewHolder vh;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The layout is added to the base container first because the ViewHolder binds its views
		// by searching mLinearLayout.
		mLinearLayout.addView(AppContext.layoutInflater().inflate(
				R.layout.fragment_user_paypwd_getback_by_problems, null));
		vh = new ViewHolder(mLinearLayout, this);

		dialog = new CustomSelectorDialog(getActivity());

		vh.etOneResult.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				oneResultStr = s.toString().trim();
				// Enables the button only when both trimmed answers have 2 to 20 characters. For
				// example, " ab " and "xyz" enable it, while "a" and "xyz" do not. Both watchers
				// run this same check, so editing either field re-evaluates the pair.
				vh.tvOK.setEnabled(!StringUtils.isEmpty(oneResultStr)
						&& !StringUtils.isEmpty(twoResultStr)
						&& oneResultStr.length() >= 2
						&& oneResultStr.length() <= 20
						&& twoResultStr.length() >= 2
						&& twoResultStr.length() <= 20);
			}
		});
		vh.etTwoResult.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				twoResultStr = s.toString().trim();
				vh.tvOK.setEnabled(!StringUtils.isEmpty(oneResultStr)
						&& !StringUtils.isEmpty(twoResultStr)
						&& oneResultStr.length() >= 2
						&& oneResultStr.length() <= 20
						&& twoResultStr.length() >= 2
						&& twoResultStr.length() <= 20);
			}
		});

		initUserView();
	}

	private void initUserView() {
		vh.tvQuestionOne.setText(AppContext.getInstance().getUserPayPwdInfo()
				.getSafequestionone());
		vh.tvQuestionTwo.setText(AppContext.getInstance().getUserPayPwdInfo()
				.getSafequestiontwo());

		// Unlock mode hides the top tip and its divider view and relabels the button and the
		// title.
		if (!isGetBack) {
			vh.llTopTip.setVisibility(View.GONE);
			vh.vTopTip.setVisibility(View.GONE);
			vh.tvOK.setText("解除锁定");
			setActionBarTitle("通过安全问题解除锁定");
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvOK:
			// Both requests take the token and the two answers, with the three trailing arguments
			// passed as null.
			if (isGetBack) {
				SHApiHelper.CheckPaySafeInfo(saleCallBack, AppContext
						.getInstance().getToken(), oneResultStr, twoResultStr,
						null, null, null);
			} else {
				SHApiHelper.ClearLockPayPassword(deblockCallBack, AppContext
						.getInstance().getToken(), oneResultStr, twoResultStr,
						null, null, null);
			}
			break;
		case R.id.tvOtherWay:
			finish();
			break;
		default:
			break;
		}
	}

	protected CallBack saleCallBack = new CallBack(this) {
		@Override
		public void onSuccess(String data) {
			// Chained setters store both answers in the cached info and set its current security
			// value to "0". The result is written back through updateUserPayPwdInfo before the
			// setting step opens with BUNDLE_TYPE_GET_BACK set to true.
			AppContext
					.getInstance()
					.updateUserPayPwdInfo(
							AppContext.getInstance().getUserPayPwdInfo()
									.setSafequestiononeResult(oneResultStr)
									.setSafequestiontwoResule(twoResultStr)
									.setCurrentSecurity("0"));
			UIHelper.showSimpleBack(
					getActivity(),
					SimpleBackPage.USER_PAY_PWD_SETTING_STEP_PWD_SETTING,
					AppContext.getBundle(
							"BUNDLE_TYPE_GET_BACK",
							true));
		}

		@Override
		public void onFailure(int code, String errormsg) {
			// Shows a one-button error whose right button only dismisses the dialog, so the typed
			// answers stay in place for another try.
			dialog.setMyLeftVisibilityGone();
			dialog.setMyRightText("确定");
			dialog.setMyTitle("答案错误");
			dialog.setMyMessage("重新输入或选择其它方式");
			dialog.setMyLeftVisibilityGone();
			dialog.setMyRightTextColor(R.color.blue);
			dialog.setMybtnRightOnClickListener(new android.view.View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			dialog.show();
		}
	};

	protected CallBack deblockCallBack = new CallBack(this) {
		@Override
		public void onSuccess(String data) {
			// Shows a toast and sends a broadcast through the fragment's sendBroadcast; this
			// screen does not finish itself here.
			AppContext.showToast("操作成功");
			Intent intent = new Intent("com.34580.action.GOTO_MY");
			UserPayPwdGetBackByProblemsFragment.this.sendBroadcast(intent);
		}

		@Override
		public void onFailure(int code, String errormsg) {
			dialog.setMyLeftVisibilityGone();
			dialog.setMyRightText("确定");
			dialog.setMyTitle("答案错误");
			dialog.setMyMessage("重新输入或选择其它方式");
			dialog.setMybtnLeftTextColor(R.color.blue);
			dialog.setMyRightTextColor(R.color.blue);
			dialog.setMybtnRightOnClickListener(new android.view.View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			dialog.show();
		}
	};

	/**
	 * The constructor binds the views from the given root and routes clicks on tvOK and tvOtherWay
	 * to the listener, which is the fragment's onClick.
	 */
	static class ViewHolder {
		@InjectView(R.id.etTwoResult)
		EditText etTwoResult;
		@InjectView(R.id.tvOtherWay)
		TextView tvOtherWay;
		@InjectView(R.id.tvQuestionTwo)
		TextView tvQuestionTwo;
		@InjectView(R.id.etOneResult)
		EditText etOneResult;
		@InjectView(R.id.tvOK)
		TextView tvOK;
		@InjectView(R.id.llTopTip)
		LinearLayout llTopTip;
		@InjectView(R.id.vTopTip)
		View vTopTip;
		@InjectView(R.id.tvQuestionOne)
		TextView tvQuestionOne;

		View.OnClickListener listener;

		public ViewHolder(View view, View.OnClickListener listener) {
			ButterKnife.inject(this, view);
			this.listener = listener;
			tvOK.setOnClickListener(listener);
			tvOtherWay.setOnClickListener(listener);
		}

	}
}
