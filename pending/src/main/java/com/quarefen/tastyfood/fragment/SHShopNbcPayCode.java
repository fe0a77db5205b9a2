/*
 * Shows a pay code as a QR image and a barcode, counts down its one-minute validity, and polls the
 * server for the payment result. initData takes the code, password and minutes from the activity's
 * intent bundle. onViewCreated inflates the layout, binds the ViewHolder and calls initUserView,
 * which draws the images and starts the timers. A fresh code fetched with the password is cached
 * in AppContext, redrawn and restarted. startTear runs a 60-second display timer, a three-minute
 * window that ends polling, and a handler message that asks for the result 3 seconds later.
 * codeCallBack reposts that message until a final reply opens the result page, and onDestroy stops
 * the handler and both timers.
 */
package com.quarefen.tastyfood.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserDetial;
import com.quarefen.tastyfood.bean.UserPayCode;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.util.StringUtils;
import com.quarefen.tastyfood.util.UIHelper;
import com.google.zxing.client.android.CreateQRImage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户支付
 * 
 */
public class SHShopNbcPayCode extends BaseScrollViewFragment<UserPayCode> {

	/**
	 * Keys read in initData from the intent's "BUNDLE_KEY_ARGS" bundle: the pay code, the password
	 * sent when a new code is requested, and the minutes value.
	 */
	public final static String BUNDLE_TYPE_CODE = "BUNDLE_TYPE_CODE";
	public final static String BUNDLE_TYPE_PWD= "BUNDLE_TYPE_PWD";
	public final static String BUNDLE_TYPE_TIME= "BUNDLE_TYPE_TIME";

	/**
	 * The constructor runs ButterKnife injection, so it needs a view that already contains these
	 * ids. It also routes tvTips clicks to the fragment's onClick.
	 */
	static class ViewHolder {
		@InjectView(R.id.tvBarCodeStr)
		TextView tvBarCodeStr;
		@InjectView(R.id.tvTips)
		TextView tvTips; // 刷新
		@InjectView(R.id.tvTimeTear)
		TextView tvTimeTear;

		@InjectView(R.id.ivBarCode)
		ImageView ivBarCode;

		@InjectView(R.id.ivTwoDBarCode)
		ImageView ivTwoDBarCode;

		@InjectView(R.id.pbWait)
		ProgressBar pbWait;

		@InjectView(R.id.tvBalance)
		TextView tvBalance;

		View.OnClickListener listener;

		public ViewHolder(View view, View.OnClickListener listener) {
			ButterKnife.inject(this, view);
			this.listener = listener;
			tvTips.setOnClickListener(listener);
		}
	}

	ViewHolder vh;

	/**
	 * Set from the balance in the user info reply requested in onResume.
	 */
	private double accountBalance = 0d; // 余额
	@SuppressWarnings("unused")
	private double orderTotal = 0d; // 订单总价


	boolean requestDataIfViewCreated = false;

	/**
	 * mCountDownTimer drives the 60-second validity display, and mCountDownTimerThree closes the
	 * polling window after three minutes.
	 */
	CountDownTimer mCountDownTimer;
	CountDownTimer mCountDownTimerThree;
	
	private String pwd = "";
	/**
	 * codeStr is the text encoded in both images: the pay code, then "|" and the city id. For
	 * example, code "123456" with city 21 gives "123456|21". codeStrOriginal keeps the bare code,
	 * which is what the result poll sends.
	 */
	private String codeStr = "";
	private String codeStrOriginal = "";
	private int minutes = 0;
	
	UserPayCode mUserPayCode;
	
	/**
	 * Gate for reposting the poll message. startTear sets it to true, and it is cleared when the
	 * three-minute timer ends or in onDestroy.
	 */
	private volatile boolean isCallPolling = true;
	
	@Override
	protected int getLayoutId() {
		return R.layout.fragment_linearlayout;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		TAG = SHShopNbcPayComfirm.class.getSimpleName();
		super.onCreate(savedInstanceState);
		AppContext.setRefreshUserInfo(true);
		initData();
	}

	@Override
	public void initData() {
		// If the bundle is missing, pwd, codeStr and minutes keep their initial values.
		Bundle args = getActivity().getIntent().getBundleExtra("BUNDLE_KEY_ARGS");
		if (args != null) {
			pwd = args.getString(BUNDLE_TYPE_PWD);
			codeStr = args.getString(BUNDLE_TYPE_CODE);
			codeStrOriginal = codeStr;
			minutes = args.getInt(BUNDLE_TYPE_TIME);
			// Appends "|" and the city id to build the encoded string. codeStrOriginal was copied
			// first, so it keeps the bare code.
			codeStr = codeStr + "|";
			codeStr = codeStr + AppContext.getInstance().getCityId();
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The pay-code layout is added inside the base linear layout and the holder binds to that
		// container, so this inflate must come before new ViewHolder.
		mLinearLayout.addView(AppContext.layoutInflater().inflate(R.layout.fragment_sh_shop_nbc_pay_code, null));
		vh = new ViewHolder(mLinearLayout, this);
		mErrorLayout.setNoDataContent("支付码获取失败，请稍后重试");
		initUserView();
	}

	@Override
	protected void sendRequestData() {
		// Requests a fresh pay code using the current token and the password from the intent.
		SHApiHelper.GetExpStorePayCode(getCallBack(), AppContext.getInstance().getToken(), pwd);
	}

	@Override
	protected synchronized UserPayCode parseData(String json, int queueIndex) throws Exception {
		return JsonUtils.toBean(UserPayCode.class, json);
	}

	@Override
	protected synchronized void executeOnLoadDataSuccess(UserPayCode data, int queueIndex) {
		super.executeOnLoadDataSuccess(data, queueIndex);
		// Stamps the creation time before caching the code in AppContext. It then rebuilds codeStr
		// as initData does, redraws both images and restarts the timers and polling.
		data.setCreateTimestamp(System.currentTimeMillis());
		AppContext.getInstance().updateUserPayCode(data);
		codeStr = data.getPayCode();
		codeStrOriginal = codeStr;
		codeStr = codeStr + "|";
		codeStr = codeStr + AppContext.getInstance().getCityId();
		minutes = data.getMinutes();
		CreateQRImage1();
		CreateQRImage2();
		startTear();
	}

	private void CreateQRImage1() {
		// Square QR image, 240 dp per side converted to pixels (480 px at density 2.0). A null
		// bitmap leaves the previous image in place.
		Bitmap bitmap = CreateQRImage.create2DQRImage(codeStr, (int) (240 * AppContext.getDisplayDensity()),
				(int) (240 * AppContext.getDisplayDensity()));
		if (bitmap != null) {
			vh.ivTwoDBarCode.setImageBitmap(bitmap);
		}
	}

	private void CreateQRImage2() {
		// Barcode of 277 by 80 dp, which is 554 by 160 px at density 2.0. The text under it is
		// updated even when the bitmap is null.
		Bitmap bitmap = CreateQRImage.creatBarcode(getActivity(), codeStr, (int) (277 * AppContext.getDisplayDensity()),
				(int) (80 * AppContext.getDisplayDensity()), false);
		if (bitmap != null) {
			vh.ivBarCode.setImageBitmap(bitmap);
		}
		vh.tvBarCodeStr.setText(codeStr);
	}

	private void initUserView() {
		// Any exception while building the action bar button or changing the window is swallowed,
		// so the images and timers below still start.
		try {
			TextView tvOperation = new TextView(getActivity());
			int x = (int) (44 * AppContext.getDisplayDensity());
			LinearLayout.LayoutParams param_ico = new LinearLayout.LayoutParams(x, x);
			tvOperation.setGravity(Gravity.CENTER);
			tvOperation.setTextColor(AppContext.resources().getColor(R.color.white));
			// This id is what onClick matches to open the top-up page.
			tvOperation.setId(R.id.actionbar_sh_shop_nbc_pay);
			tvOperation.setLayoutParams(param_ico); 
			tvOperation.setText("充值");
			tvOperation.setOnClickListener(this);
			setActionBarRightIcon(tvOperation);

			WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
			// A value of 1 sets the window to full brightness while the code is shown.
			lp.screenBrightness = Float.valueOf(1);
			// 背景变亮
			getActivity().getWindow().setAttributes(lp);
			// FLAG_SECURE keeps the window out of screenshots and non-secure displays.
			getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
		} catch (Exception e) {
		}
		CreateQRImage1();
		CreateQRImage2();
		startTear();
	}

	private void startTear() {
		// Polling is re-enabled before startTearDown checks the flag, so a refreshed code is
		// polled again even after an earlier three-minute window has ended.
		isCallPolling = true;
		startTearDown();
		// Restarts the three-minute window; stopTearThree inside it cancels the previous one.
		startTearThreeSeconds();
		vh.tvTips.setText("付款码1分钟有效");
		// The refresh link stays disabled while the code is valid, and onFinish re-enables it
		// after 60 seconds.
		vh.tvTips.setEnabled(false);
		vh.pbWait.setVisibility(View.GONE);
		mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				// Integer division shows whole seconds: 59500 ms left is shown as "59s".
				vh.tvTimeTear.setText(millisUntilFinished / 1000 + "s");
			}

			@Override
			public void onFinish() {
				vh.tvTimeTear.setText("");
				vh.tvTips.setText("付款码失效，点击刷新");
				vh.pbWait.setVisibility(View.VISIBLE);
				vh.tvTips.setEnabled(true);
			}
		};
		mCountDownTimer.start();
	}

	private void stopTear() {
		if (mCountDownTimer != null) {
			mCountDownTimer.cancel();
		}
	}
	
	private void startTearThreeSeconds() {
		stopTearThree();
		// Its only work is in onFinish. After three minutes the flag is cleared, so a later poll
		// reply no longer schedules another poll.
		mCountDownTimerThree = new CountDownTimer(3 * 60 * 1000, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
			}

			@Override
			public void onFinish() {
			    isCallPolling = false;
			}
		};
		mCountDownTimerThree.start();
	}


	private void stopTearThree() {
		if (mCountDownTimerThree != null) {
			mCountDownTimerThree.cancel();
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Refreshes the shown balance each time the fragment resumes.
		SHApiHelper.getUserInfo(userInfoCackBack, AppContext.getInstance().getToken());
	}

	@Override
	public void onDestroy() {
		// The flag is cleared first, so a poll reply arriving afterwards cannot repost the
		// message.
		isCallPolling = false;
		stopTearDown();
		stopTear();
		stopTearThree();
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.actionbar_sh_shop_nbc_pay:
			UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_PAY_VIEWPAGER);
			break;
		case R.id.tvTips:
			// Reachable only after expiry, since tvTips is disabled until the 60-second timer
			// finishes. Fetches a new code.
			requestData();
			break;
		default:
			break;
		}
	}

	@Override
	protected boolean requestDataIfViewCreated() {
		return requestDataIfViewCreated;
	}

	/**
	 * Each message sends one payment-result poll for the bare code, and codeCallBack decides
	 * whether to schedule the next one.
	 */
	final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			SHApiHelper.GetExpStorePayCodePayResult(codeCallBack, codeStrOriginal);	
		}
	};
	
	private void startTearDown() {
		try {
			if (isCallPolling) {
				// Removing any pending message first keeps at most one poll queued, so repeated
				// calls do not stack up.
				handler.removeMessages(1);
				Message message = handler.obtainMessage(1);
				// Each poll fires 3 seconds after it is scheduled, so the three-minute window
				// allows at most about 60 polls.
				handler.sendMessageDelayed(message, 3000);
			}
		} catch (Exception e) {
		}
	}

	private void stopTearDown() {
		try {
			handler.removeMessages(1);
		} catch (Exception e) {
		}
	}

	/**
	 * 获取余额回调
	 */
	protected CallBack userInfoCackBack = new CallBack() {
		@Override
		public void onSuccess(String data) {
			try {
				UserDetial mUserDetial = JsonUtils.toBean(UserDetial.class, data);
				// Shows the balance formatted by StringUtils; on a parse failure the old text
				// stays.
				vh.tvBalance.setText("¥" + StringUtils.formatDouble(mUserDetial.getBalance()));
				accountBalance = mUserDetial.getBalance();
				
			} catch (Exception e) {
			}

		}

		@Override
		public void onFailure(int errorno, String strMsg) {
		}
	};

	protected CallBack codeCallBack = new CallBack() {
		public void onSuccess(String data) {
			try {
				JSONObject json = new JSONObject(data);
				// An "error" of "100" only schedules the next poll.
				if (json.has("error") && json.get("error").equals("100")) {
					startTearDown();
				} else {
					// Otherwise "success" decides the outcome. With 0 and an error other than
					// "100", the failure page opens with the server message. With 1, the success
					// page opens with values from the nested data. Any other value stops polling
					// and shows nothing.
					int code = json.getInt("success");
					if(code == 0){
						if (json.has("error") && !json.get("error").equals("100")){
							showError(json.getString("message")); 
						}
					}else if(code == 1){
						// "data" is read as a string and parsed again as its own JSON object.
						JSONObject Info=new JSONObject(json.getString("data")); 
						showSeccess(Info.getInt("orderId"), Info.getDouble("amount"), Info.getString("expStoreName"));
					}

				}
			} catch (JSONException e) {
				// Malformed replies, or a missing "success" field, are handled like a pending
				// reply and polled again.
				startTearDown();	
			}
		};

		public void onFailure(int errorno, String strMsg) {
			// Network failures also repost, so polling continues until the three-minute window
			// closes.
			startTearDown();
		};
	};
	
	protected void showError(String errorMsg){
		UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_PAY_RESULT_SH_NBC, getBundeFail(errorMsg));
		// Both result paths open the same result page with a bundle and then close this screen.
		finish();
	}
	
	protected void showSeccess(int orderId, double amount, String expStoreName){
		UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_PAY_RESULT_SH_NBC, getBundeSuccess(orderId, amount, expStoreName));
		finish();
	}
	
	/**
	 * BUNDLE_TYPE_RESULT false marks the failure case, with the server message under
	 * BUNDLE_TYPE_FAIL_MSG.
	 */
	public Bundle getBundeFail(String failMsg) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("BUNDLE_TYPE_RESULT", false);
		bundle.putString("BUNDLE_TYPE_FAIL_MSG", failMsg);
		return bundle;

	}
	
	/**
	 * BUNDLE_TYPE_RESULT true, plus the order id, amount and store name taken from the poll reply.
	 */
	public Bundle getBundeSuccess(int orderId, double amount, String expStoreName) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("BUNDLE_TYPE_RESULT", true);
		bundle.putInt("BUNDLE_TYPE_ORDER_ID", orderId);
		bundle.putDouble("BUNDLE_TYPE_AMOUNT", amount);
		bundle.putString("BUNDLE_TYPE_NBC_NAME", expStoreName);
		return bundle;
	}
}
