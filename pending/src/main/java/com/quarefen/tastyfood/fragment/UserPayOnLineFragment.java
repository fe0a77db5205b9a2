/*
 * Runs the top-up screen: the user picks or types an amount and one of four payment channels, and
 * the confirm button asks the server for order data and passes it to that channel's SDK. onClick
 * stores the channel in paymentType and the formatted amount in amountint. The server reply
 * arrives in callBack, or in callBackNative first for WeChat, and is parsed by branching on
 * paymentType again. Alipay and Bestpay do blocking work on worker threads and post results to the
 * two Handlers, which show toasts and open WXPayEntryActivity with a success flag. getIP supplies
 * the device address sent with WeChat requests.
 */
package com.quarefen.tastyfood.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alipay.sdk.app.PayTask;
import com.bestpay.plugin.Plugin;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.RechargeBestPayResponse;
import com.quarefen.tastyfood.bean.UserDetial;
import com.quarefen.tastyfood.pay.UnionPay.RechargeResponse;
import com.quarefen.tastyfood.pay.alipay.PayResult;
import com.quarefen.tastyfood.pay.beatpay.CryptTool;
import com.quarefen.tastyfood.pay.beatpay.Util;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.util.StringUtils;
import com.quarefen.tastyfood.util.TDevice;
import com.quarefen.tastyfood.util.TLog;
import com.quarefen.tastyfood.wxapi.PrePay;
import com.quarefen.tastyfood.wxapi.WXPayEntryActivity;
import com.quarefen.tastyfood.wxapi.WeiXinPayResponse;
import com.quarefen.tastyfood.wxapi.WeiXinPayResponseNative;
import com.networkbench.com.google.gson.Gson;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserPayOnLineFragment extends BaseScrollViewFragment<com.quarefen.tastyfood.bean.Result> {
	/**
	 * Created in onViewCreated; the click handler and every callback dereference it, so they
	 * assume the view already exists.
	 */
	ViewHolder vh;

	/**
	 * callBack reads paymentType when the reply arrives, not when the request was sent, so the
	 * channel selected at that moment decides how the reply is parsed.
	 */
	private final int PAY_TYPE_ALIPAY = 1;
	private final int PAY_TYPE_UNIONPAY = 2;
	private final int PAY_TYPE_WEIXIN = 3;
	private final int PAY_TYPE_YIZHIFU = 4;
	private int paymentType = PAY_TYPE_ALIPAY;
	/**
	 * Kept as a field so the WeChat fallback requests in callBackNative resend the same address;
	 * it starts as, and falls back to, loopback.
	 */
	String ip = "127.0.0.1";

	/**
	 * Formatted amount from the latest submit, reused by the WeChat fallback requests.
	 */
	String amountint;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Assigned before super.onCreate so TAG already holds the class name while the base
		// class's onCreate runs.
		TAG = UserPayOnLineFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The layout is added before the ViewHolder is built, because injection looks the views up
		// inside mLinearLayout.
		mLinearLayout.addView(AppContext.layoutInflater().inflate(
				R.layout.fragment_user_pay_online, null));
		vh = new ViewHolder(mLinearLayout, this);

		// Created here, before any WeChat reply can arrive, since both WeChat paths call
		// registerApp and sendReq on it.
		msgApi = WXAPIFactory.createWXAPI(getActivity(), null);

		AppContext.setRefreshUserInfo(true);
		// Fetches user details when the screen opens; userInfoCallBack stores them and ignores
		// failures.
		SHApiHelper.getUserInfo(userInfoCallBack, AppContext.getInstance()
				.getToken());
	}

	@Override
	public void onResume() {
		super.onResume();
		AppContext.getInstance().setRefreshOnResume(true);
	}

	@Override
	public void onClick(View v) {
		// Presets and channels behave as two radio groups: the clicked image gets the _o drawable
		// and the other three in its group get _n. A preset only writes text into EditMoney, so
		// typing a different amount afterwards leaves the preset image marked.
		switch (v.getId()) {
		case R.id.onehundred:
			vh.EditMoney.setText("100");
			vh.onehundred.setImageResource(R.drawable.widget_radiobtn_o);
			vh.threehundred.setImageResource(R.drawable.widget_radiobtn_n);
			vh.fivehundred.setImageResource(R.drawable.widget_radiobtn_n);
			vh.tenhundred.setImageResource(R.drawable.widget_radiobtn_n);
			break;
		case R.id.threehundred:
			vh.EditMoney.setText("300");
			vh.onehundred.setImageResource(R.drawable.widget_radiobtn_n);
			vh.threehundred.setImageResource(R.drawable.widget_radiobtn_o);
			vh.fivehundred.setImageResource(R.drawable.widget_radiobtn_n);
			vh.tenhundred.setImageResource(R.drawable.widget_radiobtn_n);
			break;
		case R.id.fivehundred:
			vh.EditMoney.setText("500");
			vh.onehundred.setImageResource(R.drawable.widget_radiobtn_n);
			vh.threehundred.setImageResource(R.drawable.widget_radiobtn_n);
			vh.fivehundred.setImageResource(R.drawable.widget_radiobtn_o);
			vh.tenhundred.setImageResource(R.drawable.widget_radiobtn_n);
			break;
		case R.id.tenhundred:
			vh.EditMoney.setText("1000");
			vh.onehundred.setImageResource(R.drawable.widget_radiobtn_n);
			vh.threehundred.setImageResource(R.drawable.widget_radiobtn_n);
			vh.fivehundred.setImageResource(R.drawable.widget_radiobtn_n);
			vh.tenhundred.setImageResource(R.drawable.widget_radiobtn_o);
			break;
		case R.id.alipay:
			paymentType = PAY_TYPE_ALIPAY;
			vh.alipay.setImageResource(R.drawable.widget_radiobtn_o);
			vh.bank.setImageResource(R.drawable.widget_radiobtn_n);
			vh.weixin.setImageResource(R.drawable.widget_radiobtn_n);
			vh.yizhifu.setImageResource(R.drawable.widget_radiobtn_n);
			break;
		case R.id.weixin:
			paymentType = PAY_TYPE_WEIXIN;
			vh.alipay.setImageResource(R.drawable.widget_radiobtn_n);
			vh.bank.setImageResource(R.drawable.widget_radiobtn_n);
			vh.weixin.setImageResource(R.drawable.widget_radiobtn_o);
			vh.yizhifu.setImageResource(R.drawable.widget_radiobtn_n);
			break;
		case R.id.bank:
			paymentType = PAY_TYPE_UNIONPAY;
			vh.alipay.setImageResource(R.drawable.widget_radiobtn_n);
			vh.bank.setImageResource(R.drawable.widget_radiobtn_o);
			vh.weixin.setImageResource(R.drawable.widget_radiobtn_n);
			vh.yizhifu.setImageResource(R.drawable.widget_radiobtn_n);
			break;
		case R.id.yizhifu:
			paymentType = PAY_TYPE_YIZHIFU;
			vh.alipay.setImageResource(R.drawable.widget_radiobtn_n);
			vh.bank.setImageResource(R.drawable.widget_radiobtn_n);
			vh.weixin.setImageResource(R.drawable.widget_radiobtn_n);
			vh.yizhifu.setImageResource(R.drawable.widget_radiobtn_o);
			break;
		case R.id.btngotoOrder:
			String amount = vh.EditMoney.getText().toString();
			double amountDou = StringUtils.str2double(amount);
			// Any parsed amount below 0.01 stops here; for example, "0.005" shows the toast and
			// leaves the button enabled.
			if (amountDou < 0.01) {
				AppContext.showToast("充值金额必须大于或等于0.01元！");
				return;
			}
			AppContext.getInstance().setOnLinePayMoney(amountDou);
			amountint = StringUtils.formatDouble(amountDou);
			TDevice.hideSoftKeyboard(vh.EditMoney);

			// Stays disabled until callBack's onSuccess or onFailure runs; callBackNative never
			// re-enables it itself.
			vh.btngotoOrder.setEnabled(false);
			// Alipay, UnionPay and Bestpay replies go to callBack, while WeChat goes to
			// callBackNative first.
			switch (paymentType) {
			case PAY_TYPE_ALIPAY:
				SHApiHelper.GetOutTradeNO(callBack, AppContext.getInstance()
						.getToken(), amountint);
				break;
			case PAY_TYPE_UNIONPAY:
				SHApiHelper.GetUnionPayTn(callBack, AppContext.getInstance()
						.getToken(), amountint);
				break;
			case PAY_TYPE_WEIXIN:
				try {
					// A failure while reading the address degrades to loopback instead of aborting
					// the payment.
					ip = getIP(getActivity());
				} catch (Exception e) {
					ip = "127.0.0.1";
				}
				SHApiHelper.GetWeiXinTnNavtive(callBackNative, AppContext
						.getInstance().getToken(), amountint, ip);
				break;
			case PAY_TYPE_YIZHIFU:
				SHApiHelper.GetEPayArgs(callBack, AppContext.getInstance()
						.getToken(), amountint);
				break;
			}
			break;
		}
	}

	/**
	 * Holds the page's widgets, filled by the generated injector. The one listener passed in is
	 * set on all nine clickable views, so onClick dispatches by view id.
	 */
	static class ViewHolder {
		@InjectView(R.id.EditMoney)
		EditText EditMoney;
		@InjectView(R.id.onehundred)
		ImageView onehundred;
		@InjectView(R.id.threehundred)
		ImageView threehundred;
		@InjectView(R.id.fivehundred)
		ImageView fivehundred;
		@InjectView(R.id.tenhundred)
		ImageView tenhundred;

		@InjectView(R.id.alipay)
		ImageView alipay;
		@InjectView(R.id.yizhifu)
		ImageView yizhifu;
		@InjectView(R.id.weixin)
		ImageView weixin;
		@InjectView(R.id.bank)
		ImageView bank;

		@InjectView(R.id.btngotoOrder)
		Button btngotoOrder;

		View.OnClickListener listener;

		public ViewHolder(View view, View.OnClickListener listener) {
			// Must come before the setOnClickListener calls, because the fields stay null until
			// injection.
			ButterKnife.inject(this, view);
			this.listener = listener;
			onehundred.setOnClickListener(listener);
			fivehundred.setOnClickListener(listener);
			threehundred.setOnClickListener(listener);
			tenhundred.setOnClickListener(listener);

			weixin.setOnClickListener(listener);
			alipay.setOnClickListener(listener);
			bank.setOnClickListener(listener);
			yizhifu.setOnClickListener(listener);

			btngotoOrder.setOnClickListener(listener);
		}
	}

	/**
	 * Both helpers open WXPayEntryActivity, distinguished only by the "success" extra ("0" here,
	 * "1" in payFailure). They need the fragment to be attached, since they call getActivity().
	 */
	private void paySuccess() {
		Intent intent = new Intent();
		intent.setClass(getActivity(), WXPayEntryActivity.class);
		intent.putExtra("success", "0");
		getActivity().startActivity(intent);
	}

	private void payFailure() {
		Intent intent = new Intent();
		intent.setClass(getActivity(), WXPayEntryActivity.class);
		intent.putExtra("success", "1");
		getActivity().startActivity(intent);
	}

	/**
	 * Stores the parsed user details on success; parse exceptions and request failures are both
	 * ignored.
	 */
	protected CallBack userInfoCallBack = new CallBack() {
		@Override
		public void onSuccess(String responseString) {
			try {
				AppContext.getInstance().updateUserDetialInfo(
						JsonUtils.toBean(UserDetial.class, responseString));
			} catch (Exception e) {

			}
		}

		@Override
		public void onFailure(int errorNo, String strMsg) {
		}
	};

	/**
	 * ORDER_FAIL is handled by mHandler with a toast plus payFailure, and by mHandlerBestPay with
	 * a toast only. ORDER_SUCCESS is handled only by mHandlerBestPay.
	 */
	static final int ORDER_FAIL = -1;
	static final int ORDER_SUCCESS = 0;

	/**
	 * First attempt for WeChat, which reads the nested wxPay.prepay object. A parse error, a reply
	 * failing any of the checks, an SDK exception or a request failure each falls back to
	 * GetWeiXinTn, whose reply callBack reads as flat keys.
	 */
	protected CallBack callBackNative = new CallBack(this) {
		@Override
		public void onSuccess(String responseString) {
			TLog.debug("tag", responseString);
			try {
				// String.replace rewrites every occurrence of "package", so the key reaches the
				// bean as "Package".
				WeiXinPayResponseNative mWeiXinPayResponseNative = JsonUtils
						.toBean(WeiXinPayResponseNative.class,
								responseString.replace("package", "Package"));
				if (mWeiXinPayResponseNative != null
						&& mWeiXinPayResponseNative.isPayCenter()
						&& mWeiXinPayResponseNative.getWxPay() != null
						&& mWeiXinPayResponseNative.getWxPay().getPrepay() != null) {
					PrePay mPrePay = mWeiXinPayResponseNative.getWxPay()
							.getPrepay();
					// 调起微信客户端
					try {
						req = new PayReq();
						// Registers the app id taken from the server reply before sending the
						// request through msgApi.
						msgApi.registerApp(mPrePay.getAppid());

						req.appId = mPrePay.getAppid();
						req.partnerId = mPrePay.getPartnerid();
						req.prepayId = mPrePay.getPrepayid();
						req.packageValue = mPrePay.getPackage();
						req.nonceStr = mPrePay.getNoncestr();
						req.timeStamp = mPrePay.getTimestamp();
						req.sign = mPrePay.getSign();
						msgApi.sendReq(req);
					} catch (Exception e1) {
						// Any exception while building or sending the request retries through the
						// flat-reply endpoint with the same amount and ip.
						SHApiHelper.GetWeiXinTn(callBack, AppContext
								.getInstance().getToken(), amountint, ip);
					}

				} else {
					SHApiHelper.GetWeiXinTn(callBack, AppContext.getInstance()
							.getToken(), amountint, ip);
				}
			} catch (Exception e) {
				SHApiHelper.GetWeiXinTn(callBack, AppContext.getInstance()
						.getToken(), amountint, ip);
			}
		}

		@Override
		public void onFailure(int errorNo, String strMsg) {
			SHApiHelper.GetWeiXinTn(callBack, AppContext.getInstance()
					.getToken(), amountint, ip);
		}
	};

	protected CallBack callBack = new CallBack(this) {
		@Override
		public void startVirtualRequest() {
		}

		@Override
		public void onSuccess(String responseString) {
			// Re-enabled first so that every reply, including the ones that fail to parse below,
			// unlocks the button.
			vh.btngotoOrder.setEnabled(true);
			switch (paymentType) {
			case PAY_TYPE_ALIPAY:
				alipay(responseString);
				break;
			case PAY_TYPE_UNIONPAY:
				Gson gson = new Gson();
				try {
					RechargeResponse payinfo = gson.fromJson(responseString,
							RechargeResponse.class);
					String tn = "";
					// An empty or missing tn does nothing: the UnionPay plugin is not started and
					// no toast appears.
					if (!TextUtils.isEmpty(payinfo.tn)) {
						tn = payinfo.tn;
						UPPayAssistEx.startPayByJAR(getActivity(),
								PayActivity.class, null, null, tn, "00");
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case PAY_TYPE_WEIXIN:
				WeiXinPayResponse weixinpayinfo;
				try {
					// getString throws JSONException for any missing key, so one absent field
					// shows the failure toast and skips the SDK call.
					JSONObject mObj = new JSONObject(responseString);
					weixinpayinfo = new WeiXinPayResponse();
					weixinpayinfo.setAppId(mObj.getString("appid"));
					weixinpayinfo.setPartnerId(mObj.getString("partnerid"));
					weixinpayinfo.setPrepayId(mObj.getString("prepayid"));
					weixinpayinfo.setPackageValue(mObj.getString("package"));
					weixinpayinfo.setNonceStr(mObj.getString("noncestr"));
					weixinpayinfo.setTimeStamp(mObj.getString("timestamp"));
					weixinpayinfo.setSign(mObj.getString("sign"));
				} catch (JSONException e) {
					weixinpayinfo = null;
					AppContext.showToast("支付失败，请稍后重试！");
				}

				// 调起微信客户端
				if (weixinpayinfo != null) {
					try {
						req = new PayReq();
						msgApi.registerApp(weixinpayinfo.appId);

						req.appId = weixinpayinfo.appId;
						req.partnerId = weixinpayinfo.partnerId;
						req.prepayId = weixinpayinfo.prepayId;
						req.packageValue = weixinpayinfo.packageValue;
						req.nonceStr = weixinpayinfo.nonceStr;
						req.timeStamp = weixinpayinfo.timeStamp;
						req.sign = weixinpayinfo.sign;
						msgApi.sendReq(req);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				break;
			case PAY_TYPE_YIZHIFU:
				RechargeBestPayResponse mRechargeBestPayResponse = JsonUtils
						.toBean(RechargeBestPayResponse.class, responseString);
				// A null bean or an empty MERCHANTID both end in the same failure toast, without
				// calling bestpay.
				if (mRechargeBestPayResponse == null) {
					AppContext.showToast("充值失败，请稍后重试！");
				} else {
					if (!TextUtils
							.isEmpty(mRechargeBestPayResponse.MERCHANTID)) {
						bestpay(mRechargeBestPayResponse);
					} else {
						AppContext.showToast("充值失败，请稍后重试！");
					}
				}
				break;
			}
		}

		@Override
		public void onFailure(int errorNo, String strMsg) {
			vh.btngotoOrder.setEnabled(true);
			AppContext.showToast(strMsg);
		}
	};

	/**
	 * Replaced with a new instance on each WeChat attempt.
	 */
	PayReq req;
	IWXAPI msgApi = null;

	/**
	 * Differs from ORDER_FAIL (-1) because mHandler switches on both values.
	 */
	private static final int SDK_PAY_FLAG = 1;

	/**
	 * A Handler built without a Looper binds to the thread that constructs the fragment, so worker
	 * threads post here to reach that thread.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case ORDER_FAIL:
				AppContext.showToast("获取订单信息失败，请重试！");
				payFailure();
				break;
			case SDK_PAY_FLAG: {
				PayResult payResult = new PayResult((String) msg.obj);
				// 获取交易状态码
				String resultInfo = payResult.getMemo();
				String resultStatus = payResult.getResultStatus();
				// 判断resultStatus 为“9000”则代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					AppContext.showToast("充值成功");
					paySuccess();
				} else if (TextUtils.equals(resultStatus, "8000")) {
					AppContext.showToast("支付结果确认中");
					paySuccess();
				} else {
					AppContext.showToast(resultInfo);
					payFailure();
				}
				break;
			}
			}
		}
	};

	/**
	 * ORDER_SUCCESS passes the same parameter table that bestpay built and sent to Plugin.pay on
	 * this handler's thread. ORDER_FAIL here only shows a toast.
	 */
	private final Handler mHandlerBestPay = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case ORDER_SUCCESS: {
				Hashtable<String, String> paramsHashtable = (Hashtable<String, String>) msg.obj;
				Plugin.pay(getActivity(), paramsHashtable);
			}
				break;
			case ORDER_FAIL: {
				AppContext.showToast("充值失败，请稍后重试！");
			}
				break;
			default:
				break;
			}
		}
	};

	/**
	 * PayTask.pay blocks until the Alipay flow returns, so it runs on a new thread. Its result
	 * string reaches mHandler as SDK_PAY_FLAG.
	 */
	public void alipay(final String orderInfo) {
		Thread payThread = new Thread() {
			@Override
			public void run() {
				// 构造PayTask 对象
				PayTask alipay = new PayTask(getActivity());
				// 调用支付接口
				String temp = alipay.getVersion();
				String result = alipay.pay(orderInfo, true);
				Log.e("tag", temp);

				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};
		payThread.start();
	}

	public void bestpay(RechargeBestPayResponse bestpayinfo) {

		// Hashtable.put throws NullPointerException for a null value, so a null field in the
		// server reply fails here, before any thread starts. Fixed values are written in code; the
		// rest are copied from the reply.
		final Hashtable<String, String> paramsHashtable = new Hashtable<String, String>();
		paramsHashtable.put("MERCHANTID", bestpayinfo.MERCHANTID);
		paramsHashtable.put("SUBMERCHANTID", "");
		paramsHashtable.put("MERCHANTPWD", bestpayinfo.MERCHANTPWD);
		paramsHashtable.put("ORDERSEQ", bestpayinfo.ORDERSEQ);
		paramsHashtable.put("ORDERREQTRANSEQ", bestpayinfo.ORDERREQTRANSEQ);
		paramsHashtable.put("ORDERTIME", bestpayinfo.ORDERTIME);
		paramsHashtable.put("ORDERVALIDITYTIME", bestpayinfo.ORDERVALIDITYTIME);
		paramsHashtable.put("PRODUCTDESC", bestpayinfo.PRODUCTDESC);
		paramsHashtable.put("CUSTOMERID", "01");
		paramsHashtable.put("ORDERAMOUNT", bestpayinfo.ORDERAMOUNT);
		paramsHashtable.put("PRODUCTAMOUNT", bestpayinfo.PRODUCTAMOUNT);
		paramsHashtable.put("ATTACHAMOUNT", "0.00");
		paramsHashtable.put("CURTYPE", "RMB");
		paramsHashtable.put("BACKMERCHANTURL", bestpayinfo.BACKMERCHANTURL);
		paramsHashtable.put("ATTACH", bestpayinfo.ATTACH);
		paramsHashtable.put("PRODUCTID", "04");
		paramsHashtable.put("USERIP", bestpayinfo.USERIP);
		paramsHashtable.put("DIVDETAILS", "");
		paramsHashtable.put("KEY", bestpayinfo.KEY);
		paramsHashtable.put("ACCOUNTID", "");
		paramsHashtable.put("BUSITYPE", "04");

		// 签名验证方式
		String md5String = "MERCHANTID=" + paramsHashtable.get("MERCHANTID")
				+ "&ORDERSEQ=" + paramsHashtable.get("ORDERSEQ")
				+ "&ORDERREQTRNSEQ="
				+ paramsHashtable.get("ORDERREQTRANSEQ") + "&ORDERTIME="
				+ paramsHashtable.get("ORDERTIME") + "&KEY="
				+ bestpayinfo.KEY;

		String mac = md5String;

		try {
			// The digest of the string above becomes the MAC entry.
			mac = CryptTool.md5Digest(md5String);
		} catch (Exception e) {
			e.printStackTrace();
		}

		paramsHashtable.put("MAC", mac);

		// Util.order runs off the calling thread; only the handlers touch the UI.
		new Thread(new Runnable() {
			@Override
			public void run() {
				// 提交订单信息
				String orderresultString = Util.order(paramsHashtable);

				// Success means a non-null reply whose text before the first "&" is "00". For
				// example, "00&..." posts ORDER_SUCCESS, while "01&..." or null posts ORDER_FAIL
				// to mHandler, which also opens the failure screen.
				if (orderresultString != null
						&& "00".equals(orderresultString.split("&")[0])) {
					Message msg = new Message();
					msg.what = ORDER_SUCCESS;
					msg.obj = paramsHashtable;
					mHandlerBestPay.sendMessage(msg);
				} else {
					mHandler.sendEmptyMessage(ORDER_FAIL);
				}
			}
		}).start();
	}

	/**
	 * 获取IP 如果你的是多网络情况下：3g+Wifi;直接调用3g或者Wifi判别
	 * 
	 * @param ctx
	 *            上下文
	 * @return ip
	 */

	public static String getIP(Context ctx) {
		// Returned when there is no connectivity service or no available network.
		String defalutIPv4 = "127.0.0.1";
		ConnectivityManager connMgr = (ConnectivityManager) ctx
				.getApplicationContext().getSystemService(
						Context.CONNECTIVITY_SERVICE);
		if (connMgr == null) {
			return defalutIPv4;
		}
		NetworkInfo activeNetInfo = connMgr.getActiveNetworkInfo();
		if (activeNetInfo == null || !activeNetInfo.isAvailable()) {
			return defalutIPv4;
		}
		String ip = defalutIPv4;
		// Only a connected mobile or Wi-Fi network yields an address; any other active network
		// type keeps the default.
		if (activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE
				&& activeNetInfo.getState() == NetworkInfo.State.CONNECTED) {
			try {
				ip = get3GIpAddress();
				if (ip == null) {
					ip = defalutIPv4;
				}
			} catch (Exception e) {
				ip = defalutIPv4;
			}
		} else if (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI
				&& activeNetInfo.getState() == NetworkInfo.State.CONNECTED) {
			try {
				ip = getWifiIpAddress(ctx);
			} catch (Exception e) {
				ip = defalutIPv4;
			}
		}
		return ip;
	}

	/**
	 * 获取设备Wifi IP
	 */
	public static String getWifiIpAddress(Context ctx) {
		WifiManager wifiManager = (WifiManager) ctx
				.getSystemService(Context.WIFI_SERVICE);
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		int ipAddress = wifiInfo.getIpAddress();

		return String.format("%d.%d.%d.%d", ipAddress & 0xff,
				ipAddress >> 8 & 0xff, ipAddress >> 16 & 0xff,
				ipAddress >> 24 & 0xff);
	}

	/**
	 * 获取设备3gIp
	 */
	public static String get3GIpAddress() {
		try {
			// Returns the first non-loopback IPv4 address on any interface, in the order
			// NetworkInterface lists them. It returns null if there is none or on an exception,
			// which getIP maps to loopback.
			for (Enumeration<NetworkInterface> en = NetworkInterface
					.getNetworkInterfaces(); en.hasMoreElements();) {
				NetworkInterface intf = en.nextElement();
				for (Enumeration<InetAddress> enumIpAddr = intf
						.getInetAddresses(); enumIpAddr.hasMoreElements();) {
					InetAddress inetAddress = enumIpAddr.nextElement();
					if (!inetAddress.isLoopbackAddress()
							&& (inetAddress instanceof Inet4Address)) {
						return inetAddress.getHostAddress().toString();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
