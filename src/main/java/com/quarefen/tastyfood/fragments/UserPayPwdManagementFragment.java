/*
 * Lets the user switch the pay password on or off and reach the change and recovery pages. The
 * toggle's state comes from the status in AccountHelper's pay-password info, where 10 means
 * enabled, and onResume and each server reply re-sync it. Switching on leads to the graphic
 * verification page. Switching off asks for the password in a dialog and sends it with
 * closePayPassword, whose reply lands in payPwdCallback. ignoreToggleChange is cleared before
 * every programmatic toggle change, so the listener swallows the next callback instead of treating
 * it as a user action.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.service.PayPwdCallback;
import com.quarefen.tastyfood.service.PayPwdInfoFetcher;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.MyEditText2;
import com.quarefen.tastyfood.widget.PayPasswordDialog;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.quarefen.tastyfood.widget.togglebutton.ToggleButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.AccountHelper;

/**
 * 支付密码管理
 */

public class UserPayPwdManagementFragment extends BaseFragment2 {

    /**
     * Handles the reply to closePayPassword. On success the pay-password info is fetched again and
     * the toggle re-synced from it; if that fetch fails, the message is shown and the toggle is
     * forced back on.
     */
    protected ApiCallback payPwdCallback = new ApiCallback(UserPayPwdManagementFragment.this) {
        @Override
        public void onSuccess(String rawJson) {
            AppContext.showToast("");
            new PayPwdInfoFetcher(getActivity(), new PayPwdCallback() {
                @Override
                public void onComplete() {
                    // Clearing the flag first lets updateToggleState move the toggle without the
                    // listener taking the change as a user tap.
                    ignoreToggleChange = false;
                    updateToggleState();
                }

                @Override
                public void onError(String message) {
                    AppContext.showToast(message);
                    ignoreToggleChange = false;
                    tbPayPwd.setToggleOn();
                }
            }).fetchPayPwdInfo();

        }

        // On failure the password stays enabled, so the toggle is forced back on and a dialog
        // shows the server's content message. Code 21 is handled apart from every other code: its
        // dialog texts differ, and its left button also refreshes the pay-password info.
        @Override
        public void onFailure(final int code, String content, int errorCode) {
            ignoreToggleChange = false;
            tbPayPwd.setToggleOn();
            final SelectorDialog dialog = DialogUtil.createSelectorDialog(getActivity());
            dialog.setLeftText(code == 21 ? "" :"");
            dialog.setRightText(code == 21 ? "" :"");
            dialog.setTitleText(code == 21 ? "" :"");
            dialog.setMessageText(content);
            dialog.setLeftTextColor(R.color.blue);
            dialog.setRightTextColor(R.color.blue);
            dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For code 21 the info is refetched and the recovery page opens with 2
                    // (TYPE_LOCKED); any other code opens it with 1 (TYPE_NORMAL). For example,
                    // code 5 leads to the normal recovery screen with its top tip kept.
                    if (code == 21){
                        new PayPwdInfoFetcher(getActivity(), new PayPwdCallback() {
                            @Override
                            public void onComplete() {
                                ignoreToggleChange = false;
                                updateToggleState();
                            }

                            @Override
                            public void onError(String message) {
                                AppContext.showToast(message);
                                ignoreToggleChange = false;
                                tbPayPwd.setToggleOn();
                            }
                        }).fetchPayPwdInfo();

                        UserPayPwdGetBackFragment.start(getActivity(), 2);
                    }else {
                        UserPayPwdGetBackFragment.start(getActivity(), 1);
                    }
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // The right button only closes the dialog, leaving the toggle on.
            dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.show();
        }
    };

    /**
     * Opens this page in the router's simple-back container; no arguments are passed because the
     * state is read from AccountHelper.
     */
    public static void start(Context context) {
        UrlRouter.startSimpleBack(context, SimpleBackPage.USER_PAY_PWD_MANAGEMENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_paypwd_management, container, false);
        // Views are bound before initView so that the listeners set there attach to real views.
        ButterKnife.bind(this, view);
        initData();
        initView(view);
        return view;
    }

    /**
     * Both dialogs are built in initView and reused; confirmDialog's button listeners are replaced
     * on every row tap.
     */
    PayPasswordDialog passwordDialog;
    SelectorDialog confirmDialog;

    ToggleButton tbPayPwd;
    LinearLayout llChangePayPwd;
    LinearLayout llGetPayPwd;
    LinearLayout llUserOperation;

    /** 为 false 时忽略下一次开关回调 */
    private boolean ignoreToggleChange = false;

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        llChangePayPwd.setOnClickListener(this);
        llGetPayPwd.setOnClickListener(this);

        passwordDialog = new PayPasswordDialog(getActivity());
        passwordDialog.hideTopLine();


        confirmDialog = new SelectorDialog(getActivity()); // 再次提示


        tbPayPwd.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {

                // While the flag is false, the callback is treated as the echo of a programmatic
                // change: it is dropped and the flag is set, so the following callback counts as a
                // user tap. Example: onResume clears the flag and calls setToggleOn; if that fires
                // onToggle(true), it is swallowed, and the user's next tap to off reaches the
                // close branch.
                if (!ignoreToggleChange) {
                    ignoreToggleChange = true;
                    return;
                }

                // Turning on changes no server state here; it opens the verification page with
                // true, and onResume re-syncs the toggle when this fragment resumes.
                if (on) {
                    // 打开支付密码，验证图形验证码
                    UserPayPwdVerifyGraphFragment.openVerifyGraph(getActivity(), true);
                } else {
                    // 关闭支付密码
                    ignoreToggleChange = false;
                    // The toggle is put back on at once, with the flag cleared to swallow the
                    // echo, because the password is only closed after the server accepts the
                    // entered password.
                    tbPayPwd.setToggleOn();
                    // When input completes, the dialog closes and the password goes to
                    // closePayPassword with the current access token and customer guid; the
                    // outcome is handled by payPwdCallback.
                    passwordDialog.setOnEditTextListener(new MyEditText2.InputCompleteListener() {
                        @Override
                        public void inputComplete(int num, String pwd) {
                            passwordDialog.dismiss();
                            ApiRequests.closePayPassword(getActivity(),
                                    payPwdCallback,
                                    AppContext.getInstance().getAccessToken2(),
                                    AppContext.getInstance().getCustomerGuid2(),
                                    pwd);
                        }
                    });
                    passwordDialog.show();
                }
            }
        });
    }

    /**
     * Re-reads the toggle state from AccountHelper on every resume, clearing the flag first so the
     * resulting change is not taken as a tap.
     */
    @Override
    public void onResume() {
        super.onResume();
        ignoreToggleChange = false;
        updateToggleState();
    }

    /**
     * Status 10 turns the toggle on and shows llUserOperation; any other status turns the toggle
     * off.
     */
    private void updateToggleState() {
        if (AccountHelper.getUserPayPwdInfo().getStatus() != 10) {
            tbPayPwd.setToggleOff();
        } else {
            tbPayPwd.setToggleOn();
            llUserOperation.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both rows act directly only while the status is 10. Otherwise the shared confirmDialog is
     * shown: its left button finishes the host activity and its right button opens verification to
     * enable the password, and each tap replaces the previous listeners.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llChangePayPwd:
                // 更改支付密码
                // 如果支付密码已经关闭，则要先开通密码

                if (AccountHelper.getUserPayPwdInfo().getStatus() == 10){
                    UserPayPwdChangeFragment.launchPage(getActivity());
                }else {
                    confirmDialog.setLeftText("");
                    confirmDialog.setRightText("");
                    confirmDialog.setTitleText("");
                    confirmDialog.setMessageText("");
                    confirmDialog.setLeftTextColor(R.color.blue);
                    confirmDialog.setRightTextColor(R.color.blue);
                    confirmDialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getActivity().finish();
                            confirmDialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });

                    confirmDialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 开通支付密码
                            UserPayPwdVerifyGraphFragment.openVerifyGraph(getActivity(), true);
                            confirmDialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    confirmDialog.show();
                }

                break;
            case R.id.llGetPayPwd:
                // 忘记支付密码
                // 如果支付密码已经关闭，则要先开通密码。
                if (AccountHelper.getUserPayPwdInfo().getStatus() == 10){
                    // The normal recovery type is used here, so the recovery page keeps its top
                    // tip.
                    UserPayPwdGetBackFragment.start(getActivity(), UserPayPwdGetBackFragment.TYPE_NORMAL);
                }else {
                    confirmDialog.setLeftText("");
                    confirmDialog.setRightText("");
                    confirmDialog.setTitleText("");
                    confirmDialog.setMessageText("");
                    confirmDialog.setLeftTextColor(R.color.blue);
                    confirmDialog.setRightTextColor(R.color.blue);
                    confirmDialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getActivity().finish();
                            confirmDialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });

                    confirmDialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 开通支付密码
                            UserPayPwdVerifyGraphFragment.openVerifyGraph(getActivity(), true);
                            confirmDialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    confirmDialog.show();
                }

                break;
        }
        // Every click reaches this tracking call, including ones that match no case; the dialog
        // buttons also track their own clicks.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
