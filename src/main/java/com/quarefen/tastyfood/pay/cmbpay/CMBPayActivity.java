/*
 * Carries a prepared payment request into CmbPayManager and reports the outcome to the calling
 * fragment. start packs data, appUrl and method into the intent. onCreate reads them and passes
 * the launching intent to the manager's handleIntent. onResume then either sends the pay request
 * or, once a send has returned 0, sets RESULT_CODE_FAILED and finishes. New intents and activity
 * results also go to handleIntent, and the manager is released in onDestroy. Screen transitions
 * are turned off on opening and closing.
 */
package com.quarefen.tastyfood.pay.cmbpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cmbapi.CMBEventHandler;
import cmbapi.CMBResponse;

import com.quarefen.tastyfood.R;
import com.torritix.paylibrary.CmbPayManager;

public class CMBPayActivity extends Activity implements CMBEventHandler {

    private static final String EXTRA_DATA = "data";
    private static final String EXTRA_APP_URL = "appUrl";
    private static final String EXTRA_METHOD = "method";

    private String data;
    private String appUrl;
    private String method;

    private int payResult;

    public static void start(Fragment fragment, String data, String appUrl, String method, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), CMBPayActivity.class);
        intent.putExtra(EXTRA_DATA, data);
        intent.putExtra(EXTRA_APP_URL, appUrl);
        intent.putExtra(EXTRA_METHOD, method);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);

        // -1 marks that nothing has been sent yet, so the first onResume calls startPay.
        payResult = -1;
        data = getIntent().getStringExtra(EXTRA_DATA);
        appUrl = getIntent().getStringExtra(EXTRA_APP_URL);
        method = getIntent().getStringExtra(EXTRA_METHOD);

        CmbPayManager.getInstance().handleIntent(getIntent(), this);
    }

    private void startPay() {
        // A missing extra leaves the activity open without sending a request.
        if (data == null) {
            return;
        }
        if (appUrl == null) {
            return;
        }
        if (method == null) {
            return;
        }
        try {
            // The return value is kept. A 0 makes the next onResume finish with
            // RESULT_CODE_FAILED.
            payResult = CmbPayManager.getInstance().sendPayRequest(data, appUrl, method);
        } catch (Exception e) {
            e.printStackTrace();
            // Finishing here sets no result, so the caller receives the platform's default
            // canceled result.
            finish();
        }
    }

    @Override
    public void setTheme(int id) {
        // Ignores the requested id and always applies Theme_AccountCardRecord.
        super.setTheme(R.style.Theme_AccountCardRecord);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the foreground after a send that returned 0 ends the activity as failed.
        // Any other value, including the initial -1, leads to a send.
        if (payResult == 0){
            setResult(CmbPayHelper.RESULT_CODE_FAILED);
            finish();
        }else{
            startPay();

        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at the newest intent before that intent is handed to
        // the manager.
        setIntent(intent);
        CmbPayManager.getInstance().handleIntent(intent, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CmbPayManager.getInstance().handleIntent(data, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CmbPayManager.getInstance().release();
    }

    @Override
    public void onResp(CMBResponse resp) {
    }
}
