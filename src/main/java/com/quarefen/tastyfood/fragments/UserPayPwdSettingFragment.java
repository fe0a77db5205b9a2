/*
 * Asks for the payment password twice and, when both entries match, sends it to the server by one
 * of several requests chosen by the operation type from the arguments. The input box reports each
 * complete entry to inputComplete, which uses isFirstInput and firstPassword as a two-step state:
 * the first entry is stored, and the second is compared with it. A match submits and resets to the
 * first step, while a mismatch clears the stored entry and shows a dialog. Both reply callbacks
 * show a toast and post code 3 to the event bus on success.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.MyEditText;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

import unnamed.AccountHelper;
import unnamed.CodeValue;

/**
 * 支付密码设置页面
 *
 */
public class UserPayPwdSettingFragment extends BaseFragment2 {


    @Bind(R.id.etPwd)
    MyEditText etPwd;
    @Bind(R.id.tvTip)
    TextView tvTip;

    public static final String VERIFY_CODE_KEY = "BUNDLE_TYPE_VERIFY_CODE";
    public static final String OPERATION_TYPE_KEY = "BUNDLE_OPERATION_TYPE";

    /**
     * Operation types passed through the arguments. Set and modify both end in submitSetPassword,
     * and only the verify type uses submitByVerifyType.
     */
    public static final int OPERATION_SET_PWD = 0;  // 设置
    public static final int OPERATION_MODIFY_PWD = 1;   // 修改
    public static final int OPERATION_VERIFY_PWD = 2;   // 验证身份设置




    private String verifyCode;
    private int operationType = OPERATION_SET_PWD;
    /**
     * Holds the entry from the first step. The submit methods read it, so it must hold the
     * confirmed password when they are called.
     */
    private String firstPassword;


    /**
     * True while waiting for the first entry, false while waiting for the confirmation.
     */
    private boolean isFirstInput = true;

    public static void launch(Context context,  String verifyCode, int operationType){
        UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.USER_PAY_PWD_SETTING_STEP_PWD_SETTING, createArguments(verifyCode, operationType));
    }

    public static Bundle createArguments(String verifyCode, int operationType) {
        Bundle bundle = new Bundle();
        bundle.putString(VERIFY_CODE_KEY, verifyCode);
        bundle.putInt(OPERATION_TYPE_KEY, operationType);
        return bundle;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        verifyCode = bundle.getString(VERIFY_CODE_KEY);
        // Bundle.getInt returns 0 when the key is absent, which is OPERATION_SET_PWD.
        operationType = bundle.getInt(OPERATION_TYPE_KEY);
    }

    /**
     * Views are bound before initView because initView registers listeners on them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_user_paypwd_setting, container, false);
        ButterKnife.bind(this, rootView);
        initData();
        initView(rootView);
        return rootView;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        // Focus moves to the first box 500 ms after the view is set up. The no-argument Handler
        // posts to the looper of the calling thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                etPwd.setFocusToView(0);
            }
        }, 500);
        etPwd.setOnEditTextListener(new MyEditText.OnEditTextListener() {
            @Override
            public void inputComplete(int index, String pwd) {
                // Focus returns to the first box after every complete entry, so the next entry
                // starts at the beginning.
                etPwd.setFocusToView(0);
                if (isFirstInput){
                    isFirstInput = false;
                    firstPassword = pwd;
                    tvTip.setText("请再次填写支付密码，并牢记");
                } else {
                    // For example, a first entry of 123456 and a second of 123456 submit, while a
                    // second entry of 123457 falls to the mismatch branch.
                    if (firstPassword.equals(pwd)){
                        if (operationType == OPERATION_VERIFY_PWD){
                            submitByVerifyType();
                        } else if (operationType == OPERATION_MODIFY_PWD){
                            submitSetPassword();
                        } else {
                            submitSetPassword();
                        }
                        // The state resets to the first step right after the request is sent.
                        // firstPassword keeps the confirmed value until the next first entry
                        // replaces it.
                        isFirstInput = true;
                        tvTip.setText("请设置6位数字新支付密码");
                    } else {
                        // A mismatch drops the stored entry, so the user must enter both values
                        // again.
                        isFirstInput = true;
                        firstPassword = null;
                        tvTip.setText("请设置6位数字新支付密码");

                        final SelectorDialog dialog = new SelectorDialog(getActivity());
                        // The left button is hidden, so only the right button's listener is
                        // reachable. It refocuses the first box after 500 ms and closes the
                        // dialog.
                        dialog.hideLeftButton();
                        dialog.setRightText("确定");
                        dialog.setTitleText("温馨提示");
                        dialog.setMessageText("两次密码不一致，请重新设置！");
                        dialog.setLeftTextColor(R.color.gray666);
                        dialog.setRightTextColor(R.color.gray666);
                        dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();

                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
                        dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        etPwd.setFocusToView(0);
                                    }
                                }, 500);
                                dialog.dismiss();

                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });

                        dialog.show();

                    }
                }
            }
        });
    }




    /**
     * Used by submitSetPassword for both the set and modify types.
     */
    protected ApiCallback setPwdCallback = new ApiCallback(this) {
        @Override
        public void onSuccess(String json) {
            AppContext.showToast("设置成功");
            EventBus.getDefault().post(new CodeValue(3));
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int errorType) {
            AppContext.showToast(errorMessage);
        }
    };


    /**
     * Used by every request in submitByVerifyType. Failures show the server message in a dialog
     * whose two buttons both just close it.
     */
    protected ApiCallback operationCallback = new ApiCallback(this) {
        @Override
        public void onSuccess(String json) {
            AppContext.showToast("操作成功");
            EventBus.getDefault().post(new CodeValue(3));
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int errorType) {

            final SelectorDialog dialog = DialogUtil.createDialog(getActivity());
            dialog.setLeftText("取消");
            dialog.setRightText("确定");
            dialog.setTitleText("温馨提示");
            dialog.setMessageText(errorMessage);
            dialog.setLeftTextColor(R.color.blue);
            dialog.setRightTextColor(R.color.blue);
            dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();

                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();

                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            dialog.show();
        }
    };


    /**
     * Sends the user id, the token, the verify code from the arguments and the confirmed password.
     */
    protected void submitSetPassword(){
        ApiRequests.setPayPassword(getActivity(), setPwdCallback, AppContext.getInstance().getUserGuid(), AppContext.getInstance().getToken(), verifyCode, firstPassword);
    }


    /**
     * Picks the request by the stored user's current security type string: "1" sends the
     * certificate number, "0" sends the two stored security answers, and "2" sends the stored
     * email code. Any other value sends no request.
     */
    protected void submitByVerifyType(){
        if (AccountHelper.getUser().getCurrentSecurityType().equals("1")){
            ApiRequests.getBackPayPasswordByCertificate(getActivity(), operationCallback, AppContext.getInstance().getUserGuid(), AppContext.getInstance().getToken(), AccountHelper.getUser().getCertificateTypeNum(), firstPassword);
        } else if (AccountHelper.getUser().getCurrentSecurityType().equals("0")){
            ApiRequests.getBackPayPasswordBySafeInfo(getActivity(), operationCallback, AppContext.getInstance().getUserGuid(), AppContext.getInstance().getToken(), AccountHelper.getUser().getSafeQuestionOneAnswer(), AccountHelper.getUser().getSafeQuestionTwoAnswer(), firstPassword);
        } else if (AccountHelper.getUser().getCurrentSecurityType().equals("2")){
            ApiRequests.getBackPayPasswordByEmail(getActivity(), operationCallback, AppContext.getInstance().getUserGuid(), AppContext.getInstance().getToken(), AccountHelper.getUser().getEmailCode(), firstPassword);
        }
    }

}
