/*
 * Collects an email address and a verification code, asks the server to mail a code, and submits
 * both with the session token and a key from the launching intent as a pay-password security
 * setting. Text watchers on both fields keep verifyCode and email current and rerun check, which
 * gates the OK button. The code button disables itself and sends the request. On success, a
 * 60-second countdown re-enables the button; on failure, it is re-enabled at once. onDestroyView
 * cancels a countdown that is still running.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.User;

import org.json.JSONObject;
import org.kymjs.kjframe.utils.StringUtils;

/**
 * 支付密码-安全邮箱
 */
public class UserPayPwdSecurityEmailFragment extends BaseScrollViewFragment<User> {

    /**
     * Key under which the launching intent's argument bundle carries the value kept in SMSCodeKey.
     */
    public static final String BUNDLE_TYPE_BASE = "BUNDLE_TYPE_BASE";

    ViewHolder vh;

    private String SMSCodeKey;
    private String verifyCode;
    private String email;
    /**
     * Holds the running countdown so onDestroyView can cancel it; msgSent replaces it after each
     * successful send.
     */
    private CountDownTimer mTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TAG = UserPayPwdSecurityEmailFragment.class.getSimpleName();
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    public void initData() {
        // Reads from the host activity's intent, not the fragment's arguments. Without a bundle,
        // SMSCodeKey stays null and is submitted as null.
        Bundle bundle = getActivity().getIntent().getBundleExtra(
                "BUNDLE_KEY_ARGS");
        if (bundle != null) {
            SMSCodeKey = bundle.getString(BUNDLE_TYPE_BASE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLinearLayout.addView(AppContext.layoutInflater().inflate(R.layout.fragment_user_paypwd_security_email, null));
        // The fragment is the click listener, so OK and code-button taps reach onClick below.
        vh = new ViewHolder(mLinearLayout, this);

        vh.etCaptcha.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed value is stored, so a code of only spaces counts as empty in check.
                verifyCode = s.toString().trim();
                check();
            }
        });

        vh.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                email = s.toString().trim();
                check();
            }
        });

        if (AppContext.getInstance().getUserPayPwdInfo().isEmail()) {
            email = AppContext.getInstance().getUserPayPwdInfo().getEmial();

            if (!StringUtils.isEmpty(email)) {
                // Setting the stored address fires the email watcher, which trims it into email
                // and runs check. An empty stored address leaves the field and the button as they
                // were.
                vh.etEmail.setText(email);
            }
        }

    }

    /**
     * OK needs a non-empty code and an address that passes StringUtils.isEmail; failing either
     * disables it. Both watchers call this after every edit, so clearing either field disables OK
     * again.
     */
    protected void check() {
        if (StringUtils.isEmpty(verifyCode)
                || !StringUtils.isEmail(email)) {
            vh.tvOK.setEnabled(false);
        } else {
            vh.tvOK.setEnabled(true);
        }
    }

    protected CallBack callBack = new CallBack(this) {

        @Override
        public void onSuccess(String data) {
            finish();
        }

        public void onFailure(int code, String errormsg) {
            AppContext.showToast(errormsg);
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvOK:
                // Sends the fixed flag "1", the email and the typed code in their positional
                // slots, with the certificate slots null. OK is enabled only after check has
                // passed.
                SHApiHelper.SetCustomerPayPasswordSafeQus(callBack
                        , AppContext.getInstance().getToken()
                        , SMSCodeKey
                        , "1"
                        , email
                        , verifyCode
                        , null
                        , null
                        , null
                        , null
                        , null
                        , null
                        , null
                        , null
                );
                break;

            case R.id.tvCaptchaBtn:
                // The address is validated again here because the code button is not gated by
                // check. An invalid address only shows a toast and leaves the button enabled.
                if (StringUtils.isEmail(email)) {
                    AppContext.getInstance().hideSoftInput(vh.etEmail);

                    // The button is disabled before the request so repeated taps can't send more
                    // mails while one is pending. It is re-enabled by yanzhengCallBack on failure
                    // or by the countdown on success.
                    vh.tvCaptchaBtn.setEnabled(false);
                    SHApiHelper.SendPayPasswordEmail(yanzhengCallBack, AppContext.getInstance().getToken(), email);

                } else {
                    AppContext.showToast("请输入正确邮箱");
                }
                break;

            default:
                break;
        }
    }

    protected CallBack checkCallBack = new CallBack(this) {

        @Override
        public void onSuccess(String data) {
            try {
                JSONObject mJSONObject = new JSONObject(data);
                SHApiHelper.SetCustomerPayPasswordSafeQus(callBack
                        , AppContext.getInstance().getToken()
                        , SMSCodeKey
                        , "1"
                        , email
                        , mJSONObject.getString("SMSCodeKey")
                        , null
                        , null
                        , null
                        , null
                        , null
                        , null
                        , null
                        , null
                );

            } catch (Exception ex) {

            }
        }

        public void onFailure(int code, String errormsg) {
            AppContext.showToast(errormsg);
        }
    };

    protected CallBack yanzhengCallBack = new CallBack(this) {

        @Override
        public void onSuccess(String data) {
            AppContext.showToast("发送成功");
            msgSent();
        }

        // Restores the button label and enabled state right away, so the user can retry without
        // waiting for a countdown.
        public void onFailure(int code, String errormsg) {
            AppContext.showToast(errormsg);
            vh.tvCaptchaBtn.setText("获取验证码");
            vh.tvCaptchaBtn.setEnabled(true);
        }
    };

    public void msgSent() {
        Log.e(TAG, "msgSent");

        // The countdown lasts 60,000 ms with 1,000 ms ticks. Each tick shows the remaining
        // milliseconds divided by 1000 with integer division, so 45,300 ms left shows 45.
        mTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                vh.tvCaptchaBtn.setText("信息已发出 (" + millisUntilFinished / 1000 + ")");
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the label is reset and the button becomes tappable
                // again, the same end state as a failed send.
                vh.tvCaptchaBtn.setText("获取验证码");
                vh.tvCaptchaBtn.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void onDestroyView() {
        // Cancelled before the view is torn down so later ticks don't write to the holder's views.
        // Nulling the field lets a later msgSent start afresh.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroyView();
    }

    static class ViewHolder {

        @InjectView(R.id.etCaptcha)
        EditText etCaptcha;
        @InjectView(R.id.tvCaptchaBtn)
        TextView tvCaptchaBtn;
        @InjectView(R.id.etEmail)
        EditText etEmail;

        @InjectView(R.id.tvOK)
        TextView tvOK;

        View.OnClickListener listener;

        public ViewHolder(View view, View.OnClickListener l) {
            // Only OK and the code button are wired to onClick; the two edit fields report through
            // their text watchers.
            ButterKnife.inject(this, view);

            this.listener = l;

            tvOK.setOnClickListener(listener);
            tvCaptchaBtn.setOnClickListener(listener);
        }
    }

}
