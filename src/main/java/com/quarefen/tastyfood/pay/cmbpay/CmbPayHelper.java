/*
 * Starts an order payment through ApiRequests.payCmb. On a complete reply it initialises
 * CmbPayManager with the returned appid, records the trade number and builds a URL-encoded request
 * body. If the manager reports ready, CMBPayActivity opens with the app URL and request code 100.
 * Otherwise CMBWebActivity opens with the H5 URL and request code 1000. Both report back with the
 * RESULT_CODE constants declared here. The wait dialog and failure handling work as in the other
 * pay helper: error 300 shows a toast, and any other code opens OrderPayStatusCheckFragment and
 * finishes the activity.
 */
package com.quarefen.tastyfood.pay.cmbpay;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.CMBPayRespData;
import com.quarefen.tastyfood.bean.CMBPayResponseNative;
import com.quarefen.tastyfood.fragments.kotlin.OrderPayStatusCheckFragment;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.widget.WaitingDialog;
import com.google.gson.Gson;
import com.torritix.paylibrary.CmbPayManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import unnamed.WaitDialogView;

public class CmbPayHelper {

    /**
     * Set by CMBWebActivity and CMBPayActivity. They differ from the platform's RESULT_OK (-1) and
     * RESULT_CANCELED (0), so a result finished without setResult arrives as neither.
     */
    public static final int RESULT_CODE_CANCELED = 666;
    public static final int RESULT_CODE_FAILED = 777;
    public static final int RESULT_CODE_SUCCESS = 888;

    private static CmbPayHelper instance = null;

    private WaitingDialog waitDialog;

    private String tradeNo;

    private CmbPayHelper() {
    }

    /**
     * Created on first use. The shared instance keeps tradeNo and waitDialog between pay calls.
     */
    public static CmbPayHelper getInstance() {
        if (instance == null) {
            instance = new CmbPayHelper();
        }
        return instance;
    }

    public void pay(final Fragment fragment, final String customerId, final String orderId, long orderGuid, String phone, String remark) {
        // Created up front. hideWaitDialog nulls the field, so showWaitDialog builds a new dialog
        // if it is shown again.
        waitDialog = new WaitingDialog(fragment.getActivity());

        ApiRequests.payCmb(fragment.getActivity(), new ApiCallback(new WaitDialogView() {
            @Override
            public void showWaitDialog() {
                if (waitDialog != null) {
                    waitDialog.show();
                } else {
                    waitDialog = new WaitingDialog(fragment.getActivity());
                    waitDialog.show();
                }
            }

            @Override
            public void hideWaitDialog() {
                if (waitDialog != null) {
                    waitDialog.dismiss();
                }
                waitDialog = null;
            }
        }) {
            @Override
            public void onSuccess(String response) {
                CMBPayResponseNative cmbPayResponse = GsonUtils2.fromJson(CMBPayResponseNative.class, response);
                // Each incomplete-reply check returns silently, with no toast and no navigation.
                if (cmbPayResponse == null) {
                    return;
                }
                if (cmbPayResponse.getRespData() == null) {
                    return;
                }
                CMBPayRespData cmbPayRespData = cmbPayResponse.getRespData();
                if (cmbPayRespData.getUrl() == null || cmbPayRespData.getReqData() == null) {
                    return;
                }
                CMBPayRespData.UrlData urlData = cmbPayRespData.getUrl();
                if (urlData == null) {
                    return;
                }
                try {
                    String method = null;
                    String requestData = null;
                    String url1 = null;
                    String url2 = null;
                    // The manager is initialised with this reply's appid before isReady is
                    // consulted below.
                    CmbPayManager.getInstance().init(fragment.getActivity(), cmbPayResponse.getRespData().getAppid());
                    // Set before the launch checks, so it stays set even when a later empty-value
                    // check returns without launching.
                    tradeNo = cmbPayResponse.getTradeNo();
                    // reqData is serialised to JSON and URL-encoded as UTF-8. For reqData {"a":1}
                    // the body becomes charset=utf-8&jsonRequestData=%7B%22a%22%3A1%7D.
                    requestData = "charset=utf-8&jsonRequestData=" + URLEncoder.encode(new Gson().toJson(cmbPayRespData.getReqData()), "UTF-8");
                    //提交的方法名
                    method = cmbPayRespData.getMethod();
                    //提交的地址
                    url1 = urlData.getApp();
                    // The app URL serves CMBPayActivity and the H5 URL serves CMBWebActivity. Only
                    // the URL for the route chosen below must be non-empty.
                    url2 = urlData.getH5();

                    // A ready manager takes the activity route with request code 100; otherwise
                    // the web page route uses 1000.
                    if (CmbPayManager.getInstance().isReady()) {
                        if (TextUtils.isEmpty(requestData) || TextUtils.isEmpty(url1) || TextUtils.isEmpty(method)) {
                            return;
                        }
                        // CMBPayActivity.start takes the data before the URL, whereas
                        // CMBWebActivity.start below takes the URL first.
                        CMBPayActivity.start(fragment, requestData, url1, method, 100);
                    } else {
                        if (TextUtils.isEmpty(requestData) || TextUtils.isEmpty(url2) || TextUtils.isEmpty(method)) {
                            return;
                        }
                        CMBWebActivity.start(fragment, url2, method, requestData, 1000);
                    }
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 is always supported on the platform, so this catch is not expected to
                    // run. If it did, no screen would be launched.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage, int extra) {
                super.onFailure(errorCode, errorMessage, extra);
                tradeNo = null;
                // Error 300 only shows the message. Other codes hand over to the status check
                // screen and close this activity.
                if (errorCode == 300) {
                    Toast toast = Toast.makeText(fragment.getActivity(), null, Toast.LENGTH_SHORT);
                    toast.setText(errorMessage);
                    toast.show();
                } else {
                    String retry = null;
                    // Code 110 supplies a retry note about a changed balance; every other code
                    // passes null.
                    if (110 == errorCode) {
                        retry = "您的余额发生变动导致支付失败\n请重新支付";
                    }
                    OrderPayStatusCheckFragment.Companion.show(fragment.getActivity(), orderId, tradeNo, retry,false);
                    fragment.getActivity().finish();
                }
            }

        }, customerId, phone, remark, orderGuid, orderId);


    }

    /**
     * Returns the trade number from the latest reply that got past the null checks. It is null
     * before any pay call and after a failure.
     */
    public String getTradeNo() {
        return tradeNo;
    }
}
