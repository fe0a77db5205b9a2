/*
 * Runs the second step of the pay-password flow: it shows the masked account phone number, waits
 * for a six-character SMS code and checks it against the full number on the server. A 60-second
 * countdown, started at the end of initView and cancelled in onDestroyView, keeps the resend
 * button disabled. Tapping resend sends no request here; it posts CodeValue 104 and closes the
 * activity, and the image-code step answers by calling checkInitialState. On success the code is
 * handed to the setting screen or the security screen, depending on openPayPwdSecond.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

import unnamed.AccountHelper;
import unnamed.CodeValue;

public class UserPayPwdVerifyPhoneFragment extends BaseFragment2 {

    /**
     * Trimmed SMS code from etCaptcha, which is also forwarded to the next screen on success.
     */
    private String inputCode;

    /**
     * Comes from the launch bundle and selects the screen opened after a successful check.
     */
    private boolean openPayPwdSecond = false;
    /**
     * Held so onDestroyView can cancel it.
     */
    private CountDownTimer countDownTimer;
    public static final String BUNDLE_OPEN_PAYPWD_SECOND_KEY = "BUNDLE_OPEN_PAYPWD_SECOND";

    TextView tvOK;
    EditText etPhoneNum;
    EditText etCaptcha;
    TextView tvCaptchaBtn;




    /**
     * Called by the image-code step with its own flag, which is stored under
     * BUNDLE_OPEN_PAYPWD_SECOND_KEY.
     */
    public static void openVerifyPhone(Context activity,boolean openPaypwdSecond) {
        UrlRouter.startSimpleBackWithArgs(
                activity,
                SimpleBackPage.USER_PAY_PWD_SETTING_STEP_VERIFY_PHONENUMBER,
                AppContext.bundleWithBoolean(BUNDLE_OPEN_PAYPWD_SECOND_KEY,openPaypwdSecond)
        );
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        openPayPwdSecond = bundle.getBoolean(BUNDLE_OPEN_PAYPWD_SECOND_KEY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_paypwd_verify_phonenum, container, false);
        ButterKnife.bind(this, view);
        initData();
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        tvCaptchaBtn.setOnClickListener(this);
        tvOK.setOnClickListener(this);
        try{
            // Uses the same masking as the image-code step, so 12345678901 shows as 123****8901.
            etPhoneNum.setText(AccountHelper.getUser().getPhone().substring(0, 3) + "****" + AccountHelper.getUser().getPhone().substring(7, 11));
        }catch (Exception e){
            // If even the unmasked read throws, the field simply stays empty.
            try{
                etPhoneNum.setText(AccountHelper.getUser().getPhone());
            }catch (Exception e1){

            }
        }

        etCaptcha.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                inputCode = s.toString().trim();
                // Only a six-character code enables OK; five or seven characters leave it
                // disabled.
                if(!StringUtils2.isEmpty(inputCode) && inputCode.length() == 6) {
                    tvOK.setEnabled(true);
                }else {
                    tvOK.setEnabled(false);
                }
            }
        });
        // Runs on every view creation, so the button starts disabled each time the screen is
        // built.
        startCountdown();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.tvCaptchaBtn:
                // Hands control back: the image-code step reacts to code 104 by calling
                // checkInitialState.
                EventBus.getDefault().post(new CodeValue(104));
                getActivity().finish();
                break;
            case R.id.tvOK:
                // Sends the full stored phone number, not the masked text shown in etPhoneNum.
                ApiRequests.checkSmsCode(verifyCallback,
                        AccountHelper.getUser().getPhone(),
                        inputCode);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * 开启倒计时
     */
    public void startCountdown() {
            // Stays disabled until onFinish, so the resend path cannot be taken during the
            // countdown.
            tvCaptchaBtn.setEnabled(false);
        // Runs for 60 000 ms in total, with a tick every 1 000 ms.
        countDownTimer = new CountDownTimer(60*1000,1000){
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division shows whole seconds, so 42 500 ms left displays 42.
                tvCaptchaBtn.setText("已发送 (" + millisUntilFinished/1000 + ")");
            }
            @Override
            public void onFinish() {
                // Restores a resend label and re-enables the button.
                tvCaptchaBtn.setText("重新获取");
                tvCaptchaBtn.setEnabled(true);
            }
        }.start();

    }

    @Override
    public void onDestroyView() {
        // Without the cancel, ticks would keep updating tvCaptchaBtn after its view is gone.
        // Setting the field to null makes a later call skip the cancel.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    protected ApiCallback verifyCallback = new ApiCallback(this) {
        @Override
        public void onSuccess(String responseStr) {
            // When true, the setting screen opens with the code and 1; when false, the security
            // screen opens with the code.
            if(openPayPwdSecond) {
                UserPayPwdSettingFragment.launch(getActivity(), inputCode, 1);
            }else{
                UserPayPwdSecurityFragment.start(getActivity(),inputCode);
            }
        }

        @Override
        public void onFailure(int code, String errorMessage, int time) {
            // One-button notice showing the server's message. The right button only dismisses it,
            // leaving the entered code in place to edit.
            final SelectorDialog dialog = DialogUtil.createSelectorDialog(getActivity());
            dialog.setRightText("确定");
            dialog.setTitleText("温馨提示");
            dialog.setMessageText(errorMessage);
            dialog.hideLeftButton();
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
    };
}
