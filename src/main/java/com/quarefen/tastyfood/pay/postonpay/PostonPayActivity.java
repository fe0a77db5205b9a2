/*
 * Hands a payment token to UnionPayHelper and turns the SDK's reply into one of PostonPayManager's
 * result codes for the calling fragment. start packs the channel code, token and trade number into
 * the intent, and onCreate reads them back and launches payment at once. onActivityResult reads
 * the pay_result extra. When a trade number is present, a success reply is checked against the
 * server's status before the result is set. Transitions are disabled on entry and exit so the hop
 * is not visible.
 */
package com.quarefen.tastyfood.pay.postonpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.PayStatusCheck;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.widget.WaitingDialog;
import com.torritix.paylibrary.UnionPayHelper;

import unnamed.WaitDialogView;

public class PostonPayActivity extends Activity {

    private static final String EXTRA_PAY_TYPE = "payType";
    private static final String EXTRA_PAY_TN = "payTn";
    private static final String EXTRA_TRADE_NO = "tradeNo";

    private String payType;
    private String payTn;
    private String tradeNo;

    private WaitingDialog waitDialog;

    /**
     * The fragment gets the outcome in its own onActivityResult under requestCode;
     * PostonPayManager passes 1000.
     */
    public static void start(Fragment context, String payType, String payTn, String tradeNo, int requestCode) {
        Intent intent = new Intent(context.getActivity(), PostonPayActivity.class);
        intent.putExtra(EXTRA_PAY_TYPE, payType);
        intent.putExtra(EXTRA_PAY_TN, payTn);
        intent.putExtra(EXTRA_TRADE_NO, tradeNo);
        context.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);
        payType = getIntent().getStringExtra(EXTRA_PAY_TYPE);
        payTn = getIntent().getStringExtra(EXTRA_PAY_TN);
        tradeNo = getIntent().getStringExtra(EXTRA_TRADE_NO);
        launchPayment();
    }

    private void launchPayment() {
        if (TextUtils.isEmpty(payTn)) {
            finish();
        }
        // A non-empty channel code selects the SE pay entry. An empty or null code goes to plain
        // UnionPay; getPostonKey returns null for any payType that PostonConstant does not map.
        if (!TextUtils.isEmpty(payType)) {
            UnionPayHelper.startSePay(this, payTn, payType);
        } else {
            UnionPayHelper.startUnionPay(this, payTn);
        }
    }

    /**
     * 忽略传入的主题，固定使用 Theme_AccountCardRecord
     */
    @Override
    public void setTheme(int resid) {
        super.setTheme(R.style.Theme_AccountCardRecord);
    }

    @Override
    public void finish() {
        // The transition override comes after super.finish, so the exit is as instant as the entry
        // set up in onCreate.
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // The SDK reports success, fail or cancel here. Any other value sets no result, so the
        // caller gets the Activity default, RESULT_CANCELED.
        String str = data.getExtras().getString("pay_result");

        if (str.equalsIgnoreCase("success")) {
            // A success reply without result_data is reported as a failure.
            if (data.hasExtra("result_data")) {
                // With a trade number, the server's status decides the result rather than the SDK
                // reply alone.
                if (!TextUtils.isEmpty(tradeNo)) {
                    queryPayResult();
                } else {
                    setResult(PostonPayManager.RESULT_SUCCESS);
                    finish();
                }
            } else {
                setResult(PostonPayManager.RESULT_FAIL);
                finish();
            }
        } else if (str.equalsIgnoreCase("fail")) {
            setResult(PostonPayManager.RESULT_FAIL);
            finish();
        } else if (str.equalsIgnoreCase("cancel")) {
            setResult(PostonPayManager.RESULT_CANCEL);
            finish();
        }
    }


    /**
     * Sets RESULT_SUCCESS only when the parsed status equals 1. An unparsable reply, any other
     * status or a request failure ends with RESULT_FAIL, and every path finishes the activity. The
     * wait dialog is built on first show and dropped on hide, so each query gets a fresh one.
     */
    private void queryPayResult() {

        ApiRequests.requestOnlinePayStatus(this, new

                ApiCallback(new WaitDialogView() {
                    @Override
                    public void hideWaitDialog() {
                        if (waitDialog != null) {
                            waitDialog.dismiss();
                        }
                        waitDialog = null;
                    }

                    @Override
                    public void showWaitDialog() {
                        if (waitDialog != null) {
                            waitDialog.show();
                        } else {
                            waitDialog = new WaitingDialog(PostonPayActivity.this);
                            waitDialog.show();
                        }
                    }
                }) {
                    @Override
                    public void onSuccess(String response) {
                        PayStatusCheck payStatusCheck = GsonUtils2.fromJson(PayStatusCheck.class, response);
                        if (payStatusCheck != null && payStatusCheck.getStatus() == 1) {
                            setResult(PostonPayManager.RESULT_SUCCESS);
                            finish();
                        } else {
                            setResult(PostonPayManager.RESULT_FAIL);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String strResult, int tag) {
                        super.onFailure(statusCode, strResult, tag);
                        setResult(PostonPayManager.RESULT_FAIL);
                        finish();
                    }
                }, AppContext.getInstance().getAccessToken2(), tradeNo);
    }

}
