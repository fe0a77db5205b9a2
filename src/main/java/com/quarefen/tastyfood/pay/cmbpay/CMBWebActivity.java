/*
 * Runs a payment inside a cmbapi CMBWebview on a back-navigable screen and maps the outcome to
 * CmbPayHelper result codes for the calling fragment. start puts the URL, method and request data
 * into the intent. initAfter reads them, builds a CMBRequest and sends it through the webview. The
 * webview's close callback picks a result and finishes. Back navigation, from either the system
 * button or the toolbar, reports RESULT_CODE_CANCELED.
 */
package com.quarefen.tastyfood.pay.cmbpay;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import cmbapi.CMBWebview;
import cmbapi.CMBRequest;
import cmbapi.CMBWebViewListener;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.activities.BaseBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CMBWebActivity extends BaseBackActivity {
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_METHOD = "method";
    private static final String EXTRA_REQUEST_DATA = "requestData";

    private String url;
    private String method;
    private String requestData;


    /**
     * Assigned by CMBWebActivity$$ViewBinder; it is null until that binding has run.
     */
    CMBWebview mWebView;


    public static void start(Fragment fragment, String url, String method, String requestData, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), CMBWebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_METHOD, method);
        intent.putExtra(EXTRA_REQUEST_DATA, requestData);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onBackPressed() {
        // The result is set before super so the finish triggered by the back press carries
        // RESULT_CODE_CANCELED.
        setResult(CmbPayHelper.RESULT_CODE_CANCELED);
        super.onBackPressed();
    }

    @Override
    protected View.OnClickListener getNavClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the toolbar tap through onBackPressed so it reports the same canceled
                // result, then records the click with the analytics helper.
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cmb_web;
    }

    @Override
    protected String getTitleText() {
        return "一网通支付";
    }

    @Override
    protected void initAfter() {
        super.initAfter();
        url = getIntent().getStringExtra(EXTRA_URL);
        method = getIntent().getStringExtra(EXTRA_METHOD);
        requestData = getIntent().getStringExtra(EXTRA_REQUEST_DATA);

        // Any empty extra ends the screen at once as canceled. The return keeps an incomplete
        // request from reaching the webview.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(method) || TextUtils.isEmpty(requestData)) {
            onBackPressed();
            return;
        }

        CMBRequest request = new CMBRequest();
        request.CMBH5Url = url;
        request.method = method;
        request.requestData = requestData;

        mWebView.sendRequest(request, new CMBWebViewListener() {
            @Override
            public void onClosed(int resultStatus, String extraMsg) {
                // Status 0 maps to 888, status 8 to 666, and any other status to 777. For example,
                // status 8 reaches the caller's onActivityResult as RESULT_CODE_CANCELED.
                if (resultStatus == 0) {
                    setResult(CmbPayHelper.RESULT_CODE_SUCCESS);
                    finish();
                } else if (resultStatus == 8) {
                    setResult(CmbPayHelper.RESULT_CODE_CANCELED);
                    finish();
                } else {
                    setResult(CmbPayHelper.RESULT_CODE_FAILED);
                    finish();
                }
            }

            @Override
            public void onTitleChanged(String s) {
            }
        });
    }

}
