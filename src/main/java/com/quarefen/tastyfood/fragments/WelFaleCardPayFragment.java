/*
 * Pays an order with Alipay or WeChat. The screen shows the formatted price, lets the user toggle
 * between the two method icons, and on confirm asks the server for payment parameters. launch
 * packs orderId and orderPrice through buildArguments, and initBundle reads them back. The Alipay
 * response's PreSignStr goes to payAlipay, whose worker thread posts the SDK result to
 * alipayHandler, which then opens WXPayEntryActivity as a success or failure screen. The WeChat
 * response is turned into a PayReq and sent to the WeChat app through its SDK.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.PrePay;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.WeiXinPayResponseNative;
import com.quarefen.tastyfood.enumeration.BusinessType;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.wxapi.WXPayEntryActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CodeValue;
import unnamed.PayResult;

/**
 * 支付界面
 */

public class WelFaleCardPayFragment extends BaseFragment2 {

    /**
     * Argument keys shared by buildArguments and initBundle; both sides must use the same names.
     */
    public static final String BUNDLE_ORDER_ID = "BUNDLE_ORDER_ID";
    public static final String BUNDLE_ORDER_PRICE = "BUNDLE_ORDER_PRICE";

    /**
     * Set by the generated ViewBinder during ButterKnife.bind and nulled on unbind.
     */
    TextView tvMonery;
    ImageView alipay;
    ImageView weixin;
    TextView tvOK;


    private long orderId;//订单ID
    private double orderPrice;//价格
    private final int PAY_TYPE_ALIPAY = 1;//支付宝
    /**
     * Codes that alipayHandler switches on: MSG_ORDER_INFO_FAILED leads to the failure screen, and
     * MSG_ALIPAY_RESULT carries the SDK result map.
     */
    static final int MSG_ORDER_INFO_FAILED = -1;
    static final int MSG_NONE = 0;
    private static final int MSG_ALIPAY_RESULT = 1;
    private final int PAY_TYPE_WEIXIN = 3;//微信支付
    /**
     * Starts as Alipay, matching the icon preselected in initView.
     */
    private int payType = PAY_TYPE_ALIPAY;//支付类型；
    /**
     * Fallback sent to the WeChat endpoint when the device address lookup throws.
     */
    String clientIp = "127.0.0.1";
    String payAmount;
    protected ApiCallback wxPayCallback = new ApiCallback(this) {

        @Override
        public void onSuccess(String t) {
            try {
                // String.replace changes every occurrence of "package" in the raw JSON to
                // "Package" before parsing, so the key can fill the bean's Package property.
                WeiXinPayResponseNative wxprn = GsonUtils2.fromJson(WeiXinPayResponseNative.class, t.replace("package", "Package"));
                if (wxprn != null && wxprn.getWxPay() != null && wxprn.getWxPay().getPrepay() != null) {
                    PrePay prepay = wxprn.getWxPay().getPrepay();
                    try {
                        // The SDK handle is created for each payment and registered with the app
                        // id from the server before sendReq. The request fields are copied one to
                        // one from the prepay data.
                        IWXAPI mWxApi = WXAPIFactory.createWXAPI(getActivity(), null);
                        PayReq request = new PayReq();
                        mWxApi.registerApp(prepay.getAppid());
                        request.appId = prepay.getAppid();
                        request.partnerId = prepay.getPartnerid();
                        request.prepayId = prepay.getPrepayid();
                        request.packageValue = prepay.getPackage();
                        request.nonceStr = prepay.getNoncestr();
                        request.timeStamp = prepay.getTimestamp();
                        request.sign = prepay.getSign();
                        mWxApi.sendReq(request);
                    } catch (Exception e) {
                        // The bracketed codes tell failures apart: [01] the SDK call threw, [02]
                        // the response lacked prepay data, [03] parsing threw.
                        AppContext.showToast("微信充值失败[01]");
                    }
                } else {
                    AppContext.showErrorToast("微信充值失败[02]");
                }
            } catch (Exception e) {
                AppContext.showErrorToast("微信充值失败[03]");
            }
        }

        @Override
        public void onFailure(int errorNo, String strMsg, int errorCode) {
            // Re-enables the confirm button that onClick disabled, so the user can retry.
            tvOK.setEnabled(true);
            AppContext.showErrorToast(strMsg);
        }
    };
    protected ApiCallback alipayCallback = new ApiCallback(this) {

        public void onSuccess(String str) {
            // Re-enabled before parsing, so the button is usable again whether or not PreSignStr
            // is present.
            tvOK.setEnabled(true);
            try {
                JSONObject obj = new JSONObject(str);
                // getString throws JSONException when PreSignStr is absent, which shows the error
                // toast instead of starting payment.
                payAlipay(obj.getString("PreSignStr"));
            } catch (JSONException e2) {
                AppContext.showErrorToast("充值失败[01]~");
            }
        }

        public void onFailure(int errorNo, String strMsg, int errorCode) {
            tvOK.setEnabled(true);
            AppContext.showErrorToast(strMsg);
        }
    };

    public static void launch(Context context, long orderId, double orderPrice) {
        UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.WELFALECARD_PAY, buildArguments(orderId, orderPrice));
    }


    public WelFaleCardPayFragment() {
    }

    //参数
    public static Bundle buildArguments(long orderId, double orderPrice) {
        Bundle intent = new Bundle();
        intent.putLong(BUNDLE_ORDER_ID, orderId);
        intent.putDouble(BUNDLE_ORDER_PRICE, orderPrice);
        return intent;
    }


    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Bundle getters return 0 and 0.0 when a key is absent, so a page opened without
        // buildArguments pays order 0 at price 0.
        orderId = bundle.getLong(BUNDLE_ORDER_ID);
        orderPrice = bundle.getDouble(BUNDLE_ORDER_PRICE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_welfale_online, container, false);
        ButterKnife.bind(this, view);
        initData();
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        alipay.setOnClickListener(this);
        weixin.setOnClickListener(this);
        tvOK.setOnClickListener(this);
        alipay.setSelected(true);
        tvMonery.setText("¥" + StringUtils2.formatMoney(orderPrice));

    }

    @Override
    public void onClick(View v) {
        // The two method icons stay mutually exclusive, and payType follows the selected one.
        switch (v.getId()) {
            case R.id.alipay:
                alipay.setSelected(true);
                weixin.setSelected(false);
                payType = PAY_TYPE_ALIPAY;
                break;
            case R.id.weixin:
                alipay.setSelected(false);
                weixin.setSelected(true);
                payType = PAY_TYPE_WEIXIN;
                break;
            case R.id.tvOK:
                // The amount is formatted from orderPrice at click time, the same way as the
                // displayed label.
                payAmount = StringUtils2.formatMoney(orderPrice);
                // Stays disabled until a callback answers, which blocks a second request from a
                // double tap.
                tvOK.setEnabled(false);

                switch (payType) {
                    case PAY_TYPE_ALIPAY:
                        // Both requests carry the user GUID, token, business type and amount; only
                        // the WeChat request adds the client IP.
                        ApiRequests.payWithAlipayApp(getActivity(), alipayCallback, AppContext.getInstance().getUserGuid(), AppContext.getInstance().getUserToken(), BusinessType.WELFARE_CARD_PAY.value(), payAmount, orderId, "");
                        break;
                    case PAY_TYPE_WEIXIN:
                        try {
                            clientIp = DensityUtil.getClientIpAddress(getActivity());
                        } catch (Exception e2) {
                            clientIp = "127.0.0.1";
                        }
                        ApiRequests.payWithWechatApp(getActivity(), wxPayCallback
                                , AppContext.getInstance().getUserGuid(), AppContext.getInstance().getUserToken(), BusinessType.WELFARE_CARD_PAY.value(), payAmount, clientIp, orderId, "");
                        break;
                }
                break;
        }
        // Tracking runs for every click, including clicks that match no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void payAlipay(final String alipayInfo) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread; true lets
        // the SDK show its loading UI. The result map is posted to alipayHandler and handled on
        // that handler's thread.
        Thread thread = new Thread() {
            public void run() {
                Map<String, String> result = new PayTask(getActivity()).payV2(alipayInfo, true);
                Message msg = new Message();
                msg.what = MSG_ALIPAY_RESULT;
                msg.obj = result;
                alipayHandler.sendMessage(msg);
            }
        };
        thread.start();
    }

    /**
     * A Handler built without a Looper argument uses the Looper of the thread that constructs the
     * fragment, normally the main thread, so the toasts and activity starts below run there.
     */
    Handler alipayHandler = new Handler() {//支付宝
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_ORDER_INFO_FAILED: //获取订单信息失败
                    AppContext.showErrorToast("获取订单信息失败，请重试！");
                    showPayFailure();
                    break;
                case MSG_ALIPAY_RESULT: // 支付宝返回
                    // PayResult wraps the SDK's result map; its memo is the toast text on failure.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String msgStr = payResult.getMemo();
                    String resultStatus = payResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000")) {//支付成功
                        // “9000”代表支付成功
                        AppContext.showToast("充值成功");
                        showPaySuccess();
                    } else if (TextUtils.equals(resultStatus, "8000")) { // 支付结果确认中
                        AppContext.showToast("支付结果确认中");
                        // A pending status goes to the success screen, the same as 9000.
                        showPaySuccess();
                    } else {        // 其他值就当做失败
                        AppContext.showToast(msgStr);
                        showPayFailure();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    //跳转支付成功界面
    private void showPaySuccess() {
        // Subscribers to CodeValue on the default EventBus are notified before the result screen
        // opens; the failure path posts no event.
        EventBus.getDefault().post(new CodeValue(114));
        final Intent paySuccessIntent = new Intent();
        // The static back-button state and business type on WXPayEntryActivity are reset before it
        // starts. The boolean extra tells it success (true) or failure (false).
        WXPayEntryActivity.backButtonState = 0;
        WXPayEntryActivity.setBusinessType(0);
        paySuccessIntent.setClass(getActivity(), WXPayEntryActivity.class);
        paySuccessIntent.putExtra("activity_pay_result_extra_pay_result", true);
        getActivity().startActivity(paySuccessIntent);
    }


    //跳转支付失败界面
    private void showPayFailure() {
        // Same setup as showPaySuccess, but with the extra set to false and no EventBus event.
        final Intent payFailIntent = new Intent();
        WXPayEntryActivity.backButtonState = 0;
        WXPayEntryActivity.setBusinessType(0);
        payFailIntent.setClass(getActivity(), WXPayEntryActivity.class);
        payFailIntent.putExtra("activity_pay_result_extra_pay_result", false);
        getActivity().startActivity(payFailIntent);
    }

}
