/*
 * Checks a phone number for the payment-password flow through ApiRequests.checkPayPassword and
 * reports the outcome to a ResultCallback. The constructor validates its arguments and builds the
 * ApiCallback once, so requestReset can be called repeatedly for the same phone. On failure the
 * ResultCallback is told first; then an Activity context gets a two-button dialog with the server
 * message whose left button opens UserPayPwdGetBackFragment, while any other context only stores
 * the message in AppContext. Error code 21 changes the fragment mode and, in the dialog, also
 * refetches payment-password info.
 */
package com.quarefen.tastyfood.service;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.fragments.UserPayPwdGetBackFragment;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class PayPwdResetFlow {
    private Context context;
    private String phone;
    private ApiCallback callback;

    public PayPwdResetFlow(Context context, String phone, final ResultCallback resultCallback) {
        // All three arguments are required; an empty phone fails here instead of at request time.
        if (context == null || StringUtils2.isEmpty(phone) || resultCallback == null)
            throw  new IllegalArgumentException("");
        this.context = context;
        this.phone = phone;
        callback = new ApiCallback() {
            @Override
            public void onSuccess(String data) { resultCallback.onSuccess(); }

            @Override
            public void onFailure(final int errorCode, String errorMessage, int status611) {
                resultCallback.onFailure();
                // The dialog needs an Activity, so other contexts fall back to storing the
                // message.
                if (PayPwdResetFlow.this.context instanceof Activity) {
                    final SelectorDialog dialog = DialogUtil.createDialog((Activity) PayPwdResetFlow.this.context);
                    dialog.setLeftText(errorCode == 21 ? "" : "");
                    dialog.setRightText(errorCode == 21 ? "" : "");
                    dialog.setTitleText(errorCode == 21 ? "" : "");
                    dialog.setMessageText(errorMessage);
                    dialog.setLeftTextColor(R.color.blue);
                    dialog.setRightTextColor(R.color.blue);

                    dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Code 21 refetches the info and opens mode 2; any other code opens
                            // mode 1.
                            if (errorCode == 21) {
                                new PayPwdInfoFetcher(PayPwdResetFlow.this.context).fetchPayPwdInfo();
                                UserPayPwdGetBackFragment.start(PayPwdResetFlow.this.context, 2);
                            } else {
                                UserPayPwdGetBackFragment.start(PayPwdResetFlow.this.context, 1);
                            }

                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                    // The right button only closes the dialog.
                    dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    dialog.show();
                } else {
                    AppContext.setErrorMessage(errorMessage);
                    // Without a dialog only code 21 opens the fragment, and in mode 1 rather than
                    // the mode 2 used from the dialog.
                    if (errorCode == 21) {
                        UserPayPwdGetBackFragment.start(PayPwdResetFlow.this.context, 1);
                    }
                }
            }
        };
    }

    /**
     * Token and customer GUID are read at call time, so a later login or token change is picked
     * up.
     */
    public void requestReset() {
        ApiRequests.checkPayPassword(this.context, callback,
                AppContext.getInstance().getAccessToken2(),
                AppContext.getInstance().getCustomerGuid2(), phone);
    }
}
