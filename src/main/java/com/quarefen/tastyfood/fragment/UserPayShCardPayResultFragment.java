/*
 * Shows a success or failure result screen driven by four values read from the hosting activity's
 * intent in onCreate. onViewCreated inflates the result layout, binds it through ViewHolder,
 * records the current balance and then calls setUpView, which picks one of four layouts from the
 * result and who flags. For a success with who false it also asks the server for fresh user info,
 * and the callback writes the new balance into tvCurrent. The OK text closes the screen through
 * onClick.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.Result;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserDetial;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.util.StringUtils;
import com.quarefen.tastyfood.util.UIHelper;

public class UserPayShCardPayResultFragment extends
		BaseScrollViewFragment<Result> {

	/**
	 * Keys for the values initData reads from the intent bundle.
	 */
	public static final String BUNDLE_TYPE_RESULT = "BUNDLE_TYPE_RESULT";
	public static final String BUNDLE_TYPE_WHO = "BUNDLE_TYPE_WHO";
	public static final String BUNDLE_TYPE_MONEY = "BUNDLE_TYPE_MONEY";
	public static final String BUNDLE_TYPE_MSG = "BUNDLE_TYPE_MSG";

	ViewHolder vh;
	/**
	 * Set from the intent bundle; they stay false, 0 and null when the bundle is absent.
	 */
	private boolean result;
	private boolean who;
	private double money;
	private String msg;
	/**
	 * Balance of the logged-in user when the view is built, shown as the earlier amount next to
	 * the refreshed one.
	 */
	private double accountBefore;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		TAG = UserPayShCardPayResultFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
		// initData reads the BUNDLE_KEY_ARGS bundle from the activity intent rather than from
		// getArguments().
		initData();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvOK:
			finish();
			break;

		default:
			break;
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mLinearLayout.addView(AppContext.layoutInflater().inflate(
				R.layout.fragment_user_pay_shcard_result, null));
		vh = new ViewHolder(mLinearLayout, this);
		// Read before setUpView, because the getUserInfo request it may start replaces the stored
		// user detail and the callback shows the new balance.
		accountBefore = AppContext.getInstance().getLoginUserDetial()
				.getBalance();
		// vh must exist before this call, since setUpView writes into its views.
		setUpView();
	}

	private void setUpView() {
		// who true hides the before and current balance rows; who false shows them and fills in
		// both amounts.
		if (who) {
			if (result) {
				vh.llCurrent.setVisibility(View.GONE);
				vh.llBefore.setVisibility(View.GONE);
				vh.vSuccessInfoB.setVisibility(View.VISIBLE);
				vh.vSuccessInfoT.setVisibility(View.VISIBLE);
				vh.llSuccessInfo.setVisibility(View.VISIBLE);
				// msg must hold at least 11 characters; its first three and its characters 7 to 10
				// are kept, so "12345678901" shows as "123****8901".
				vh.tvPhoneNumber.setText(msg.substring(0, 3) + "****"
						+ msg.substring(7, 11));
				vh.tvPayTotal.setText("¥" + StringUtils.formatDouble(money));
				// The set-pay-password row and vSetPayPwd appear only when pay-password info
				// exists and its status is 40; the row opens the phone-verification step of the
				// pay-password setting page.
				if (AppContext.getInstance().getUserPayPwdInfo() != null
						&& AppContext.getInstance().getUserPayPwdInfo()
								.getStatus() == 40) {
					vh.llSetPayPwd.setVisibility(View.VISIBLE);
					vh.vSetPayPwd.setVisibility(View.VISIBLE);
					vh.llSetPayPwd.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							UIHelper
									.showSimpleBack(
											getActivity(),
											SimpleBackPage.USER_PAY_PWD_SETTING_STEP_VERIFY_PHONENUMBER);
						}
					});
				}
			} else {
				// On failure only the result text, its red colour and the icon change; the rest of
				// the layout keeps its inflated visibility.
				vh.tvResult.setText("充值失败");
				vh.tvResult.setTextColor(getResources().getColor(R.color.red));
				vh.ivIcon.setImageResource(R.drawable.result_false);
			}
		} else {
			if (result) {
				vh.llCurrent.setVisibility(View.VISIBLE);
				vh.llBefore.setVisibility(View.VISIBLE);
				vh.vSuccessInfoB.setVisibility(View.VISIBLE);
				vh.vSuccessInfoT.setVisibility(View.VISIBLE);
				vh.llSuccessInfo.setVisibility(View.VISIBLE);
				// Masking uses the same 3-plus-4 cut as above; when it throws, for example on a
				// phone shorter than 11 characters, the full phone is shown instead.
				try {
					vh.tvPhoneNumber.setText(AppContext.getInstance().getLoginUser().getPhone().substring(0, 3)
							+ "****" + AppContext.getInstance().getLoginUser().getPhone().substring(7, 11));
				} catch (Exception e) {
					vh.tvPhoneNumber.setText(AppContext.getInstance()
							.getLoginUser().getPhone());
				}
				vh.tvBefore.setText("¥" + StringUtils.formatDouble(accountBefore));
				vh.tvPayTotal.setText("¥" + StringUtils.formatDouble(money));
				// The response goes to callBack below, which fills tvCurrent with the refreshed
				// balance.
				SHApiHelper.getUserInfo(callBack,
						AppContext.getInstance().getToken());
				if (AppContext.getInstance().getUserPayPwdInfo() != null
						&& AppContext.getInstance().getUserPayPwdInfo()
								.getStatus() == 40) {
					vh.llSetPayPwd.setVisibility(View.VISIBLE);
					vh.vSetPayPwd.setVisibility(View.VISIBLE);
					vh.llSetPayPwd.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							UIHelper
									.showSimpleBack(
											getActivity(),
											SimpleBackPage.USER_PAY_PWD_SETTING_STEP_VERIFY_PHONENUMBER);
						}
					});
				}
			} else {
				vh.tvResult.setText("充值失败");
				vh.tvResult.setTextColor(getResources().getColor(R.color.red));
				vh.ivIcon.setImageResource(R.drawable.result_false);
			}
		}
	}

	@Override
	public void initData() {
		Bundle bundle = getActivity().getIntent().getBundleExtra(
				"BUNDLE_KEY_ARGS");
		if (bundle != null) {
			result = bundle.getBoolean(BUNDLE_TYPE_RESULT);
			who = bundle.getBoolean(BUNDLE_TYPE_WHO);
			money = bundle.getDouble(BUNDLE_TYPE_MONEY);
			msg = bundle.getString(BUNDLE_TYPE_MSG);
		}
	}

	static class ViewHolder {
		@InjectView(R.id.vSetPayPwd)
		View vSetPayPwd;
		@InjectView(R.id.llBefore)
		LinearLayout llBefore;
		@InjectView(R.id.tvBefore)
		TextView tvBefore;
		@InjectView(R.id.vSuccessInfoB)
		View vSuccessInfoB;
		@InjectView(R.id.llCurrent)
		LinearLayout llCurrent;
		@InjectView(R.id.vSuccessInfoT)
		View vSuccessInfoT;
		@InjectView(R.id.tvOK)
		TextView tvOK;
		@InjectView(R.id.llSuccessInfo)
		LinearLayout llSuccessInfo;
		@InjectView(R.id.tvPayTotal)
		TextView tvPayTotal;
		@InjectView(R.id.ivIcon)
		ImageView ivIcon;
		@InjectView(R.id.tvResult)
		TextView tvResult;
		@InjectView(R.id.llSetPayPwd)
		LinearLayout llSetPayPwd;
		@InjectView(R.id.tvCurrent)
		TextView tvCurrent;
		@InjectView(R.id.tvPhoneNumber)
		TextView tvPhoneNumber;

		View.OnClickListener listener;

		public ViewHolder(View view, View.OnClickListener listener) {
			ButterKnife.inject(this, view);
			this.listener = listener;

			// Only tvOK gets a click listener here; the fragment's onClick handles it by
			// finishing.
			tvOK.setOnClickListener(listener);
		}
	}

	/**
	 * 结果回调
	 */
	protected CallBack callBack = new CallBack(this) {
		// Stores the refreshed user detail and shows its balance as the current amount. On a parse
		// error, tvCurrent points the user to the account details, as in onFailure.
		@Override
		public void onSuccess(String data) {
			UserPayShCardPayResultFragment.this.hideWaitDialog();
			try {
				AppContext.getInstance().updateUserDetialInfo(
						JsonUtils.toBean(UserDetial.class, data));
				vh.tvCurrent.setText("¥"
						+ StringUtils.formatDouble(AppContext.getInstance()
								.getLoginUserDetial().getBalance()));
			} catch (Exception e) {
				vh.tvCurrent.setText("进入账户明细查看");
			}
		}

		@Override
		public void onFailure(int errorNo, String strMsg) {
			vh.tvCurrent.setText("进入账户明细查看");
		}
	};
}
