/*
 * Shows an order's price and lets the user pay it through Alipay or WeChat Pay. The order id and
 * price arrive in the fragment arguments; the radio images set payType, and the order button sends
 * the formatted amount, the device IP and the order id to the server through the callback that
 * matches payType. The Alipay callback hands a pre-signed string to a background PayTask, whose
 * result comes back through handler; handler shows a toast and opens WXPayEntryActivity with a
 * success extra. The WeChat callback builds a PayReq from the returned prepay data and sends it
 * through wxApi, and each callback re-enables the order button that the click disabled.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alipay.sdk.app.PayTask;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.PrePay;
import com.quarefen.tastyfood.bean.Result;
import com.quarefen.tastyfood.bean.WeiXinPayResponseNative;
import com.quarefen.tastyfood.pay.alipay.PayResult;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.util.StringUtils;
import com.quarefen.tastyfood.util.TLog;
import com.quarefen.tastyfood.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONObject;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

public class WelFaleCardPayFragment extends BaseScrollViewFragment<Result> {

    public static final String BUNDLE_ORDER_ID = "BUNDLE_ORDER_ID";
    public static final String BUNDLE_ORDER_PRICE = "BUNDLE_ORDER_PRICE";

    /**
     * These are compile-time constants, so they can serve as case labels in onClick; dropping
     * final would stop the inner switch compiling.
     */
    private final int alipayType = 1;
    private final int weixinType = 3;
    /**
     * Starts on the Alipay value, so pressing the order button without touching either radio image
     * pays through Alipay.
     */
    private int payType = 1;
    int orderId;
    double orderPrice;

    /**
     * Loopback fallback sent to the server whenever getIP fails; it is overwritten on each order
     * tap.
     */
    String ipAddress = "127.0.0.1";

    ViewHolder viewHolder;

    IWXAPI wxApi = null;
    /**
     * Formatted copy of orderPrice that goes to the server as the payment amount.
     */
    String orderAmount;
    PayReq payReq;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TAG = UserPayOnLineFragment.class.getSimpleName();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // mLinearLayout comes from the base class; the pay layout is inflated without a parent and
        // appended to it, so the holder below can find its ids inside it.
        mLinearLayout.addView(AppContext.layoutInflater().inflate(R.layout.welfalecardpy_pay, null));

        // The fragment itself is passed as the click listener, so taps on both radio images and
        // the order button all land in onClick.
        viewHolder = new ViewHolder(mLinearLayout, this);

        wxApi = WXAPIFactory.createWXAPI(getActivity(), null);

        AppContext.getInstance().setRefreshBeforeOnResume(true);

        // Without arguments orderId stays 0 and orderPrice 0.0, and the price text is built from
        // 0.0.
        Bundle args = getArguments();
        if (args != null) {
            orderId = args.getInt(BUNDLE_ORDER_ID);
            orderPrice = args.getDouble(BUNDLE_ORDER_PRICE);
        }
        viewHolder.tvMonery.setText("¥" + StringUtils.formatDouble(orderPrice));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Choosing a method swaps the two radio images so that only the chosen one shows
            // radio2.
            case R.id.weixin:
                payType = weixinType;
                viewHolder.alipay.setImageResource(R.drawable.radio1);
                viewHolder.weixin.setImageResource(R.drawable.radio2);
                break;
            case R.id.alipay:
                payType = alipayType;
                viewHolder.alipay.setImageResource(R.drawable.radio2);
                viewHolder.weixin.setImageResource(R.drawable.radio1);
                break;

            case R.id.btn_goto_order:
                orderAmount = StringUtils.formatDouble(orderPrice);
                // Enabled again only in the two callbacks' onSuccess and onFailure, so a second
                // tap cannot start another request while one is pending.
                viewHolder.btngotoOrder.setEnabled(false);
                switch (payType) {
                    case alipayType:
                        try {
                            // getIP can throw, for example when getActivity returns null after the
                            // fragment is detached; any exception falls back to the loopback
                            // address.
                            ipAddress = getIP(getActivity());
                        } catch (Exception e) {
                            ipAddress = "127.0.0.1";
                        }
                        // The reply goes to callBackAliPayNative; the WeChat branch below differs
                        // only in the request helper and its callback.
                        SHApiHelper.AliPayAppOrderNavtive(callBackAliPayNative, AppContext.getInstance().getToken(),
                                orderAmount, ipAddress, orderId);
                        break;
                    case weixinType:
                        try {
                            ipAddress = getIP(getActivity());
                        } catch (Exception e) {
                            ipAddress = "127.0.0.1";
                        }
                        SHApiHelper.GetWeiXinTnOrderNavtive(callBackNative, AppContext.getInstance().getToken(),
                                orderAmount, ipAddress, orderId);
                        break;
                }
                break;
        }
    }

    /**
     * Opens WXPayEntryActivity with success "0" and, unlike returnPaySuccess, also finishes the
     * current activity.
     */
    final void returnPayFailure() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), WXPayEntryActivity.class);
        intent.putExtra("success", "0");
        getActivity().startActivity(intent);
        getActivity().finish();
    }

    /**
     * Same as returnPayFailure but with success "1" and without finishing the current activity, so
     * the pay screen stays open beneath it.
     */
    final void returnPaySuccess() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), WXPayEntryActivity.class);
        intent.putExtra("success", "1");
        getActivity().startActivity(intent);
    }

    /**
     * Parses the server reply as JSON. When isPayCenter is true, preSignStr is handed to alipay;
     * otherwise toast [01] is shown, and a missing field or bad JSON throws into toast [02]. The
     * button is re-enabled before parsing, so it recovers on every outcome.
     */
    protected CallBack callBackAliPayNative = new CallBack(this) {
        @Override
        public void onSuccess(String res) {
            viewHolder.btngotoOrder.setEnabled(true);
            JSONObject j = null;
            String prestr;
            try {
                j = new JSONObject(res);
                if (j.getBoolean("isPayCenter")) {
                    prestr = j.getString("preSignStr");
                    alipay(prestr);
                    return;
                }
                AppContext.showToast("支付失败[01]");
            } catch (Exception e) {
                AppContext.showToast("支付失败[02]");
            }
        }

        @Override
        public void onFailure(int errorNo, String strMsg) {
            viewHolder.btngotoOrder.setEnabled(true);
            AppContext.showToast(strMsg);
        }
    };

    protected CallBack callBackNative = new CallBack(this) {
        @Override
        public void onSuccess(String res) {
            viewHolder.btngotoOrder.setEnabled(true);
            TLog.debug("tag", res);
            WeiXinPayResponseNative wxprn = null;
            try {
                // Renames the key package to Package before mapping to the bean; the replace acts
                // on the whole text, so any value containing package changes too.
                res = res.replace("package", "Package");
                wxprn = JsonUtils.toBean(WeiXinPayResponseNative.class, res);
                // A null bean, isPayCenter false or a missing wxPay or prepay stops here with
                // toast [02], before anything is sent to WeChat.
                if (wxprn == null || !wxprn.isPayCenter() || wxprn.getWxPay() == null
                        || wxprn.getWxPay().getPrepay() == null) {
                    AppContext.showToast("支付失败[02]");
                    return;
                }
                PrePay prepay = wxprn.getWxPay().getPrepay();
                // Errors while building or sending the request show [01]; errors from parsing fall
                // through to the outer catch with [03].
                try {
                    AppContext.getInstance().setWeixinPayResultFromOrder(true);
                    payReq = new PayReq();
                    // wxApi was created in onViewCreated without an app id, so it is registered
                    // here with the id the server returned, just before sendReq.
                    wxApi.registerApp(prepay.getAppid());
                    payReq.appId = prepay.getAppid();
                    payReq.partnerId = prepay.getPartnerid();
                    payReq.prepayId = prepay.getPrepayid();
                    payReq.packageValue = prepay.getPackage();
                    payReq.nonceStr = prepay.getNoncestr();
                    payReq.timeStamp = prepay.getTimestamp();
                    payReq.sign = prepay.getSign();

                    wxApi.sendReq(payReq);
                } catch (Exception e) {
                    AppContext.showToast("支付失败[01]");
                }
            } catch (Exception e) {
                AppContext.showToast("支付失败[03]");
            }
        }

        @Override
        public void onFailure(int errorNo, String strMsg) {
            viewHolder.btngotoOrder.setEnabled(true);
            AppContext.showToast(strMsg);
        }
    };

    /**
     * PayTask.pay blocks until the Alipay flow ends, so it runs on a new thread; the result string
     * is posted to handler as message 1 and handled on the handler's thread.
     */
    public void alipay(String preSignStr) {
        AppContext.getInstance().setWeixinPayResultFromOrder(true);
        final String preStr = preSignStr;
        Thread create = new Thread() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(getActivity());
                String version = alipay.getVersion();
                // 调用支付接口，获取支付结果
                String result = alipay.pay(preStr, true);
                Log.e("tag", version);

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };
        create.start();
    }

    /**
     * Built when the fragment is constructed, so it is bound to that thread's looper, and its
     * toasts and activity starts run there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // PayResult splits the raw Alipay string. Status 9000 and 8000 both call
                    // returnPayFailure; any other status shows the memo and calls
                    // returnPaySuccess.
                    PayResult payResult = new PayResult((String) msg.obj);

                    String resultInfo = payResult.getMemo();

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        AppContext.showToast("充值成功");
                        returnPayFailure();
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        // “8000” 代表支付结果还在等待确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            AppContext.showToast("支付结果确认中");
                            returnPayFailure();
                        } else {
                            AppContext.showToast(resultInfo);
                            returnPaySuccess();
                        }
                    }
                    break;
                }
                case -1:
                    AppContext.showToast("获取订单信息失败，请重试！");
                    returnPaySuccess();
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Returns the loopback address unless the active network is available and connected. A mobile
     * connection uses get3GIpAddress and Wi-Fi uses WifiManager; any other network type, or a
     * failure, keeps 127.0.0.1.
     */
    public static String getIP(Context context) {
        ConnectivityManager con = (ConnectivityManager) context.getApplicationContext().getSystemService(
                Context.CONNECTIVITY_SERVICE);
        String localip = "127.0.0.1";
        if (con == null) {
            return localip;
        }
        NetworkInfo networkInfo = con.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isAvailable()) {
            if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE
                    && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                localip = "127.0.0.1";
                try {
                    String ip = get3GIpAddress();
                    // get3GIpAddress returns null when no interface has a non-loopback IPv4
                    // address, which leaves the fallback in place.
                    if (ip != null) {
                        localip = ip;
                    }
                } catch (Exception e) {

                }
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI
                    && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                localip = "127.0.0.1";
                try {
                    localip = getWifiIpAddress(context);
                } catch (Exception e) {

                }
            }
        }

        return localip;
    }

    /**
     * WifiInfo gives the IPv4 address as an int with the first octet in the lowest byte, so the
     * bytes are read from low to high; for example 0x6401A8C0 gives 192.168.1.100. Masking with
     * 0xff keeps each octet in 0..255 even when the int is negative.
     */
    public static String getWifiIpAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int ipAddress = wifiInfo.getIpAddress();
        String ip = String.format("%d.%d.%d.%d", (ipAddress & 0xff), (ipAddress >> 8) & 0xff,
                (ipAddress >> 16) & 0xff, (ipAddress >> 24) & 0xff);
        return ip;
    }

    /**
     * Scans every interface in the order the system lists them and returns the first non-loopback
     * IPv4 address from any interface, not only the mobile one; returns null when none is found or
     * the scan throws.
     */
    public static String get3GIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr
                        .hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        return inetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Holds the pay layout's views; the fields are package-private so the injector class in the
     * same package can assign them.
     */
    static class ViewHolder {
        @InjectView(R.id.tv_monery)
        TextView tvMonery;
        @InjectView(R.id.btn_goto_order)
        Button btngotoOrder;
        @InjectView(R.id.alipay)
        ImageView alipay;
        @InjectView(R.id.weixin)
        ImageView weixin;

        View.OnClickListener clickListener;

        /**
         * inject must run first because the listener calls below use the fields it fills; all
         * three views share the one listener.
         */
        public ViewHolder(View view, View.OnClickListener listener) {
            ButterKnife.inject(this, view);
            clickListener = listener;
            weixin.setOnClickListener(clickListener);
            alipay.setOnClickListener(clickListener);
            btngotoOrder.setOnClickListener(clickListener);
        }

    }

}
