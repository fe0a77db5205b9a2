/*
 * Shows a refreshable list of offline experience stores fetched through SHApiHelper, with a header
 * holding pay and scan entries and a bill button in the action bar. Tapping pay reads the
 * pay-password status cached in AppContext: statuses 20 and 40 skip the password, status 30 shows
 * a lock dialog, and any other status collects a password through PayPwdDialog. payPre keeps the
 * password and requests a pay code; codeCallBack either opens the pay-code page or, on failure,
 * refreshes the cached status through pwdInfoCackBack and offers retry or recovery based on the
 * error number. onResume refreshes that status as well, so the pay branch reads recent data.
 */
package com.quarefen.tastyfood.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.SHShopNbcAdapter;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseListFragment;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.SHShopNbcEntity;
import com.quarefen.tastyfood.bean.SHShopNbcList;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserPayCode;
import com.quarefen.tastyfood.bean.UserPayPwdInfo;
import com.quarefen.tastyfood.ui.dialog.DialogHelper;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.util.UIHelper;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;
import com.quarefen.tastyfood.widget.MyEditText2;
import com.quarefen.tastyfood.widget.PayPwdDialog;
import com.google.zxing.client.android.CaptureActivity;

import org.json.JSONObject;

public class SHShopNbc extends BaseListFragment<SHShopNbcEntity> {
	public static final String BUNDLE_TYPE_BASE = "BUNDLE_TYPE_BASE";
	private final static String CACHE_KEY_PREFIX = "shshopnbclist_";
	PayPwdDialog mPayPwdDialog;
	@Override
	protected String getCacheKeyPrefix() {
		// The key is the prefix followed by mCatalog and then the login uid with no separator, so
		// each user and catalog pair gets its own cache entry.
		return new StringBuffer(CACHE_KEY_PREFIX + mCatalog)
				.append(AppContext.getInstance().getLoginUid()).toString();
	}

	@Override
	public int getListViewMarginTop() {
		// These return dimension resource IDs, not pixels; initUserView converts them with
		// getDimensionPixelSize to set the error layout's margins.
		return R.dimen.space_130;
	}

	@Override
	public int getListViewMarginBottom() {
		return R.dimen.space_40;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// TAG is assigned before super.onCreate so that it is already set while the base onCreate
		// runs.
		TAG = SHShopNbc.class.getSimpleName();
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void sendRequestData() {
		// The reply reaches parseList through the base class's callback from getCallBack.
		SHApiHelper.ExpStoreWorkStationList(getCallBack());
	}

	@Override
	protected synchronized SHShopNbcList parseList(String json, int queueIndex) {
		// The reply is placed as the value of a list key so that JsonUtils can map it onto
		// SHShopNbcList; for example "[{...}]" becomes "{list:[{...}]}".
		return JsonUtils.toBean(SHShopNbcList.class, "{list:" + json + "}");
	}

	@Override
	protected ListBaseAdapter<SHShopNbcEntity> getListAdapter() {
		return new SHShopNbcAdapter(getActivity());
	}

	@Override
	public boolean getSwipeRefreshLayoutEnable() {
		return true;
	}

	@Override
	protected boolean requestDataIfViewCreated() {
		return true;
	}
	
	@Override
	protected int getPageSize() {
	     // A page size that no reply can reach.
	     return Integer.MAX_VALUE;
	}
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mErrorLayout.setNoDataContent("没有线下体验店");
		View v = AppContext.layoutInflater().inflate(
				R.layout.fragment_sh_shop_nbc_header, null);
		// The header is inflated with no parent and then added to the wrapper; ViewHolderT
		// registers this fragment as the click listener, so taps on llPay and llScan reach
		// onClick.
		llTopWrapper.addView(v);
		vhT = new ViewHolderT(llTopWrapper, this);
		View v1 = AppContext.layoutInflater().inflate(
				R.layout.fragment_sh_shop_nbc_footer, null);
		llBottomWrapper.addView(v1);
		vhB = new ViewHolderB(llBottomWrapper, this);
		// This one dialog is reused by the pay tap and by the retry button in codeCallBack, so
		// onClick depends on onViewCreated having run first.
		mPayPwdDialog = new PayPwdDialog(getActivity());
		initUserView();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// The status is fetched again on every resume, so the llPay check sees changes made on the
		// password recovery pages.
		SHApiHelper.GetCustomerPayPassword(pwdInfoCackBack, AppContext.getInstance().getToken());
	}

	ViewHolderT vhT;
	/**
	 * Holds the header's pay and scan entries; the constructor binds them first and only then sets
	 * the shared listener, because the fields are null until binding.
	 */
	static class ViewHolderT {
		@InjectView(R.id.llPay)
		LinearLayout llPay;
		@InjectView(R.id.llScan)
		LinearLayout llScan;

		View.OnClickListener listener;

		public ViewHolderT(View view, View.OnClickListener listener) {
			ButterKnife.inject(this, view);
			this.listener = listener;
			llPay.setOnClickListener(listener);
			llScan.setOnClickListener(listener);
		}
	}

	ViewHolderB vhB;
	/**
	 * Keeps the listener only; it binds no fields and attaches no click handlers.
	 */
	static class ViewHolderB {
		View.OnClickListener listener;

		public ViewHolderB(View view, View.OnClickListener listener) {
			ButterKnife.inject(this, view);
			this.listener = listener;
		}
	}

	private void initUserView() {
		try {
			// Copies the error layout's current params and gives it the same top and bottom
			// dimensions as the list, converted to pixels.
			RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(mErrorLayout.getLayoutParams());
			mLayoutParams.setMargins(0, (int) AppContext.resources().getDimensionPixelSize(getListViewMarginTop()), 0, (int) AppContext.resources().getDimensionPixelSize(getListViewMarginBottom()));
			mErrorLayout.setLayoutParams(mLayoutParams);
			TextView tvOperation = new TextView(getActivity());
			// Builds a 44 dp square in pixels; at a density of 2.0 this is 88 by 88 px.
			LinearLayout.LayoutParams param_ico = new LinearLayout.LayoutParams(
					(int) (44 * AppContext.getDisplayDensity()),
					(int) (44 * AppContext.getDisplayDensity()));
			tvOperation.setGravity(Gravity.CENTER);
			tvOperation.setTextColor(AppContext.getInstance().resources()
					.getColor(R.color.white));
			// This ID is what onClick matches to open the bill page.
			tvOperation.setId(R.id.actionbar_sh_shop_nbc_order);
			tvOperation.setLayoutParams(param_ico);
			tvOperation.setText("账单");
			tvOperation.setOnClickListener(this);
			setActionBarRightIcon(tvOperation);
		} catch (Exception e) {
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		
		case R.id.actionbar_sh_shop_nbc_order:
			UIHelper.showSimpleBack(getActivity(),
					SimpleBackPage.USER_SH_SHOP_NBC_ORDER);
			break;
		case R.id.llPay:
			// statuses 20 and 40 pay without a password; 30 means the password is locked
			if(AppContext.getInstance().getUserPayPwdInfo()!=null
					&& AppContext.getInstance().getUserPayPwdInfo().getStatus()!=20
					&& AppContext.getInstance().getUserPayPwdInfo().getStatus()!=40){
				// Status 30 shows a lock dialog whose left button opens password recovery with
				// BUNDLE_TYPE_BASE set to false, and then returns without requesting a pay code.
				if(AppContext.getInstance().getUserPayPwdInfo().getStatus()==30){
					final CustomSelectorDialog dialog = DialogHelper.getCustomSelectorDialog(getActivity());
					dialog.setMybtnLeftText("解除锁定");
					dialog.setMyRightText("取消");
					dialog.setMyTitle("密码锁定");
					dialog.setMyMessage("您的支付密码已错误多次，请点击解除锁定，或2小时后重试");
					dialog.setMybtnLeftTextColor(R.color.blue);
					dialog.setMyRightTextColor(R.color.red);
					dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							UIHelper.showSimpleBack(getActivity(),
									SimpleBackPage.USER_PAY_PWD_SETTING_GETBACK,AppContext.getBundle(BUNDLE_TYPE_BASE, false));
							dialog.dismiss();
						}
					});
					dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.dismiss();
						}
					});
					dialog.show();
					return;
				}
				// Any other status asks for the password; once input is complete the dialog closes
				// and the password goes to payPre.
				mPayPwdDialog.settvMsgText("付款金额以收银台实际金额为准");
				mPayPwdDialog.setMsgTextColor(R.color.red);
				mPayPwdDialog.setMsgTextSize(12);
				mPayPwdDialog.setOnEditTextListener(new MyEditText2.OnEditTextListener() {
					@Override
					public void inputComplete(int state, String password) {
						mPayPwdDialog.dismiss();
						payPre(password);
					}
				});
				mPayPwdDialog.show();
			}else
				payPre(null);
			break;
			case R.id.llScan: {
				Intent intent = new Intent();
				intent.setClass(getActivity(), CaptureActivity.class);
				// Starts the scanner activity for a result with request code 0.
				startActivityForResult(intent, 0);
			}
			break;
		default:
			break;
		}
	}
	private String pwd = "";
	private void payPre(String pwd) {
		// The password is kept in a field because codeCallBack receives only the reply data and
		// must pass the password on to the pay-code page.
		this.pwd=pwd;
		SHApiHelper.GetExpStorePayCode(codeCallBack, AppContext.getInstance().getToken(),pwd);
	}
	private void pay(int minutes,String payCode,String pwd){
		UIHelper.showSimpleBack(getActivity(), SimpleBackPage.SH_SHOP_NBC_PAY_CODE, getBundle(minutes,payCode,pwd));
	}
	/**
	 * The pay-code page reads the code, the password and the minutes under these three keys.
	 */
	private Bundle getBundle(int minutes,String codeStr,String pwd) {
		Bundle bundle = new Bundle();
		bundle.putString("BUNDLE_TYPE_CODE", codeStr);
		bundle.putString("BUNDLE_TYPE_PWD", pwd);
		bundle.putInt("BUNDLE_TYPE_TIME", minutes);
		return bundle;
	}
	protected CallBack codeCallBack = new CallBack(this) {
		@Override
		public void onSuccess(String data) {
			try {
				UserPayCode mUserPayCode = JsonUtils.toBean(UserPayCode.class,
						data);
				// Minutes and code come from the reply and the password from payPre; if parsing
				// throws, no page is opened.
				pay(mUserPayCode.getMinutes(),mUserPayCode.getPayCode(),pwd);
			} catch (Exception e) {
			}
		}

		@Override
		public void onFailure(int errorNo, final String strMsg) {
			// A network or server error message is only shown as a toast, without refreshing the
			// status or opening a dialog.
			if("请检查您的网络是否可用".equals(strMsg))
				AppContext.showToast(strMsg);
			else if("服务器异常".equals(strMsg))
				AppContext.showToast(strMsg);
			else{
				// Every other failure refetches the password status, so the next llPay tap sees
				// any new lock.
				SHApiHelper.GetCustomerPayPassword(pwdInfoCackBack, AppContext.getInstance().getToken());
				final CustomSelectorDialog dialog = DialogHelper.getCustomSelectorDialog(getActivity());
				// codes 500..505 encode the remaining password attempts; 500 means locked
				if(errorNo >= 500 && errorNo <= 505){
					// For example, 502 gives times 2, so the buttons read forgot password and
					// retry and the message shows two attempts left; 500 gives times 0 and the
					// unlock and cancel buttons.
					final int times = errorNo-500;
					dialog.setMybtnLeftText(times==0?"解除锁定":"忘记密码");
					dialog.setMyRightText(times==0?"取消":"重试");
					dialog.setMyTitle(times==0?"密码锁定":"密码错误");
					dialog.setMyMessage(times==0?"您的支付密码已错误多次，请点击解除锁定，或2小时后重试":"您的支付密码错误，你还可以输入"+times+"次");
					dialog.setMybtnLeftTextColor(R.color.blue);
					dialog.setMyRightTextColor(R.color.blue);
					dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// When locked, the recovery page gets the BUNDLE_TYPE_BASE false
							// bundle; otherwise it opens with no bundle.
							if(times==0)
								UIHelper.showSimpleBack(getActivity(),
										SimpleBackPage.USER_PAY_PWD_SETTING_GETBACK,AppContext.getBundle(BUNDLE_TYPE_BASE, false));
							else 
								UIHelper.showSimpleBack(getActivity(),
										SimpleBackPage.USER_PAY_PWD_SETTING_GETBACK);
							dialog.dismiss();
						}
					});
					dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.dismiss();
							// When locked, cancel only closes the dialog; otherwise the password
							// dialog is shown again, the same way as in the llPay path.
							if(times==0)
								return;
							mPayPwdDialog.settvMsgText("付款金额以收银台实际金额为准");
							mPayPwdDialog.setMsgTextColor(R.color.red);
							mPayPwdDialog.setMsgTextSize(12);
							mPayPwdDialog.setOnEditTextListener(new MyEditText2.OnEditTextListener() {
								@Override
								public void inputComplete(int state, String password) {
									mPayPwdDialog.dismiss();
									payPre(password);
								}
							});
							mPayPwdDialog.show();
						}
					});
					dialog.show();
				}else{
					// Other errors show the server message in a single-button dialog; that button
					// sets the cart refresh flag and finishes the host activity.
					dialog.setMyTitle("温馨提示");
					dialog.setMyLeftVisibilityGone();
					dialog.setMyMessage(strMsg);
					dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							AppContext.getInstance().setRefreshUserCart(true);
							getActivity().finish();
							dialog.dismiss();
						}
					});
					dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
						@Override
						public void onDismiss(DialogInterface dialog) {
						}
					});
					dialog.show();
				}
				
			}
		}
	};
	/**
	 * Takes the "paypass" member of the reply, parses it as UserPayPwdInfo and stores it in
	 * AppContext for the llPay check; on a parse error or a failure the previous info stays in
	 * place.
	 */
	protected CallBack pwdInfoCackBack = new CallBack() {
		
		@Override
		public void onSuccess(String data) {
			try{
				JSONObject mJSONObject = new JSONObject(data);
				AppContext.getInstance().updateUserPayPwdInfo(JsonUtils.toBean(UserPayPwdInfo.class,mJSONObject.get("paypass").toString()));
			}catch(Exception e){}
		}
		
		@Override
		public void onFailure(int errorNo, String strMsg) {
		}
	};
}
