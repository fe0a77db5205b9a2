/*
 * Runs a three-step pay-password change on one PIN entry widget. The first completed entry is
 * checked as the old password through PayPwdResetFlow, the next is taken as the new password, and
 * the one after that must repeat it. Two flags, verifyingOldPwd and enteringNewPwd, record which
 * step the next entry belongs to and are reset whenever the flow restarts. A matching confirmation
 * sends both passwords through ApiRequests.setNewPayPassword, and changeCallback turns the reply
 * into a dialog. On success the dialog closes the activity and posts an EventBus event; on failure
 * it offers recovery pages or a retry, chosen by a numeric code parsed from the error message.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.service.PayPwdResetFlow;
import com.quarefen.tastyfood.service.ResultCallback;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.MyEditText;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

import unnamed.CodeValue;

public class UserPayPwdChangeFragment extends BaseFragment2 {
    /**
     * The generated ViewBinder fills both views during ButterKnife.bind, so they are null before
     * onCreateView and after unbind.
     */
    MyEditText etPwd;
    TextView tvTip;

    /**
     * When true, the next entry after verification is the first new-password entry; when false, it
     * is the confirmation compared against newPwd.
     */
    private boolean enteringNewPwd = true;
    /**
     * True while the next completed entry is to be checked as the old password; only
     * PayPwdResetFlow's success callback clears it.
     */
    private boolean verifyingOldPwd = true;
    /**
     * oldPwd holds the last entry sent for verification and newPwd holds the first new-password
     * entry; both are sent together once the confirmation matches.
     */
    private String oldPwd;
    private String newPwd;

    public static void launchPage(Context context) {
        UrlRouter.startSimpleBack(context, SimpleBackPage.USER_PAY_PWD_SETTING_CHANGE);
    }

    /**
     * ButterKnife.bind must run before initView, because initView immediately attaches a listener
     * to etPwd.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_paypwd_change, container, false);
        ButterKnife.bind(this, view);
        initData();
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        etPwd.setOnEditTextListener(new MyEditText.OnEditTextListener() {
            @Override
            public void inputComplete(int state, final String pwd) {
                etPwd.setFocusToView(0);

                // Example: entering 111111, then 222222, then 222222 verifies 111111, stores
                // 222222 as newPwd, and on the matching third entry calls setNewPayPassword with
                // 111111 and 222222.
                if (verifyingOldPwd) {
                    oldPwd = pwd;
                    // Only success is handled here; until it fires, verifyingOldPwd stays true, so
                    // the next completed entry is again sent for verification and overwrites
                    // oldPwd.
                    new PayPwdResetFlow(getActivity(), pwd, new ResultCallback() {
                        @Override
                        public void onSuccess() {
                            verifyingOldPwd = false;

                            AppContext.showToast("");
                            tvTip.setText("");
                        }
                    }).requestReset();
                } else {
                    if (enteringNewPwd) {
                        enteringNewPwd = false;

                        newPwd = pwd;

                        AppContext.showToast("");
                        tvTip.setText("");
                    } else {
                        // newPwd was set by the previous entry, because enteringNewPwd becomes
                        // false only on the line that also assigns it.
                        if (newPwd.equals(pwd)) {
                            // Both flags are reset before the request, so any later entry starts
                            // again from old-password verification, whatever the server replies.
                            enteringNewPwd = true;
                            verifyingOldPwd = true;
                            tvTip.setText("");
                            // request change password
                            ApiRequests.setNewPayPassword(getActivity(), changeCallback, AppContext.getInstance().getUserGuid(), AppContext.getInstance().getUserToken(), oldPwd, newPwd);
                        } else {
                            // A mismatch keeps the old password verified because verifyingOldPwd
                            // stays false: with 222222 then 333333, the next entry is taken as a
                            // fresh first new-password entry.
                            enteringNewPwd = true;
                            newPwd = null;
                            tvTip.setText("");

                            final SelectorDialog dialog = new SelectorDialog(getActivity());
                            dialog.hideLeftButton();
                            dialog.setRightText("");
                            dialog.setTitleText("");
                            dialog.setMessageText("");
                            dialog.setLeftTextColor(R.color.blue);
                            dialog.setRightTextColor(R.color.red);
                            dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                            dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                            dialog.show();
                        }
                    }
                }
            }
        });

        showKeyboardDelayed();
    }

    /**
     * Created along with the fragment, so it already exists when the confirmation branch hands it
     * to setNewPayPassword.
     */
    protected ApiCallback changeCallback = new ApiCallback(this) {

        @Override
        public void onSuccess(String result) {
            final SelectorDialog dialog = new SelectorDialog(UserPayPwdChangeFragment.this.getActivity());
            dialog.hideLeftButton();
            dialog.setRightText("");
            dialog.setTitleText("");
            dialog.setMessageText("");
            dialog.setLeftTextColor(R.color.blue);
            dialog.setRightTextColor(R.color.blue);
            dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.show();
            // Any dismissal of this dialog finishes the host activity and then posts a CodeValue
            // built from 3 on the default EventBus.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    UserPayPwdChangeFragment.this.getActivity().finish();
                    EventBus.getDefault().post(new CodeValue(3));
                }
            });
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int errorNo) {
            try {
                // The error message is expected to carry a numeric code; a null or non-numeric
                // message makes parseInt throw, and the catch branch below shows the raw text
                // instead.
                final int errorCodeInt = Integer.parseInt(errorMessage);
                final SelectorDialog failDialog = new SelectorDialog(UserPayPwdChangeFragment.this.getActivity());
                // Code 0 and any other code get different labels, and the nonzero message embeds
                // the number itself.
                failDialog.setLeftText(errorCodeInt == 0 ? "" : "");
                failDialog.setRightText(errorCodeInt == 0 ? "" : "");
                failDialog.setTitleText(errorCodeInt == 0 ? "" : "");
                failDialog.setMessageText(errorCodeInt == 0 ? "" : "" + errorCodeInt + "");
                failDialog.setLeftTextColor(R.color.blue);
                failDialog.setRightTextColor(R.color.blue);
                failDialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Example: the message "0" makes this button open
                        // UserPayPwdGetBackFragment with 2, while "3" opens it with 1.
                        if (errorCodeInt == 0) {
                            UserPayPwdGetBackFragment.start(UserPayPwdChangeFragment.this.getActivity(), 2);
                        } else {
                            UserPayPwdGetBackFragment.start(UserPayPwdChangeFragment.this.getActivity(), 1);
                        }
                        failDialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                failDialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // For any nonzero code, resetting both flags makes the next entry start
                        // again at old-password verification, not at the new password.
                        if (errorCodeInt == 0) {
                            // 直接退出
                            UserPayPwdChangeFragment.this.getActivity().finish();
                        } else {
                            // 取消输入，可重新输入
                            enteringNewPwd = true;
                            verifyingOldPwd = true;
                            tvTip.setText("");
                            showKeyboardDelayed();
                        }
                        failDialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                failDialog.show();
            } catch (Exception e) {
                // Fallback for a non-numeric message: it shows errorMessage as given, and both
                // buttons only dismiss, leaving both flags true as they were set before the
                // request.
                final SelectorDialog dialog = new SelectorDialog(UserPayPwdChangeFragment.this.getActivity());
                dialog.setLeftText("");
                dialog.setRightText("");
                dialog.setTitleText("");
                dialog.setMessageText(errorMessage);
                dialog.setLeftTextColor(R.color.blue);
                dialog.setRightTextColor(R.color.blue);
                dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                dialog.show();
            }
        }
    };

    /**
     * new Handler() attaches to the calling thread's Looper, so this must be called from the main
     * thread, as both callers here are; the keyboard is requested 1000 ms later.
     */
    private void showKeyboardDelayed() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                etPwd.showInputMethod();
            }
        }, 1000);
    }
}
