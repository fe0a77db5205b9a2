/*
 * Lets a user reset a forgotten password through a phone number and an SMS code. The captcha
 * button validates the number, disables itself and asks the server for a code. On success it runs
 * a 60-second countdown before it can be pressed again. The OK button validates every field and
 * stores the phone and new password in fields. It then checks the code, and checkCallBack chains a
 * ResetPassword call that reads those stored fields. When the reset succeeds, the fragment closes.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.quarefen.tastyfood.bean.Result;
import com.quarefen.tastyfood.util.Validate;

import org.kymjs.kjframe.utils.StringUtils;

/**
 * 找回密码
 *
 */
public class UserGetPwdFragment extends BaseScrollViewFragment<Result> {
    /**
     * Set in onViewCreated; the click handlers and callbacks read the form through it, so they
     * rely on the view having been created.
     */
    ViewHolder vh;
    /**
     * Captured when OK is pressed and read later by checkCallBack when it sends the reset request.
     */
    private String phone;
    /**
     * Holds the new password between the OK click and the asynchronous code check that precedes
     * the reset.
     */
    private String EditPsdStr;
    /**
     * Non-null only while a resend countdown runs; onDestroyView cancels it.
     */
    private CountDownTimer mTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TAG = UserGetPwdFragment.class.getSimpleName();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The form layout is appended to the scroll container supplied by the base fragment.
        mLinearLayout.addView(AppContext.layoutInflater().inflate(R.layout.fragment_user_get_pwd, null));
        // The fragment itself is the click listener, so both buttons are routed to onClick below.
        vh = new ViewHolder(mLinearLayout, this);
    }

    @Override
    public void onDestroyView() {
        // Stopping the timer prevents onTick or onFinish from writing to the button after the view
        // is gone.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroyView();
    }

    static class ViewHolder {
        View.OnClickListener listener;
        @InjectView(R.id.etUserName)
        EditText etUserName;
        @InjectView(R.id.tvOK)
        TextView tvOK;
        @InjectView(R.id.etPwd)
        EditText etPwd;
        @InjectView(R.id.tvCaptchaBtn)
        TextView tvCaptchaBtn;
        @InjectView(R.id.etRePwd)
        EditText etRePwd;
        @InjectView(R.id.etCaptcha)
        EditText etCaptcha;

        /**
         * inject must run first because the fields are null until ButterKnife binds them, and the
         * listener calls below dereference them.
         */
        public ViewHolder(View view, View.OnClickListener listener) {
            ButterKnife.inject(this, view);
            this.listener = listener;
            tvOK.setOnClickListener(this.listener);
            tvCaptchaBtn.setOnClickListener(this.listener);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvOK:// 提交
                // The checks run in order, and the first failure shows a toast and returns without
                // sending anything.
                if (!Validate.isMobile(vh.etUserName.getText().toString())) {
                    AppContext.showToast("请输入正确的手机号码");
                    return;
                }
                phone = vh.etUserName.getText().toString();
                if (StringUtils.isEmpty(vh.etCaptcha.getText().toString())) {
                    AppContext.showToast("请先输入短信验证码");
                    return;
                }
                if (StringUtils.isEmpty(vh.etPwd.getText().toString())) {
                    AppContext.showToast("输入登录密码");
                    return;
                }
                if (StringUtils.isEmpty(vh.etRePwd.getText().toString())) {
                    AppContext.showToast("再次输入登录密码");
                    return;
                }
                // Taken from the repeat field before the equality check. It is only sent after the
                // check below has confirmed it matches etPwd.
                EditPsdStr = vh.etRePwd.getText().toString();
                if (!vh.etPwd.getText().toString().equals(vh.etRePwd.getText().toString())) {
                    AppContext.showToast("两次密码不一致");
                    return;
                }
                // Only the code is verified here. The password change itself happens in
                // checkCallBack.onSuccess.
                SHApiHelper.CheckForgetPasswordCode(checkCallBack, vh.etUserName.getText().toString(), vh.etCaptcha.getText().toString());
                break;
            case R.id.tvCaptchaBtn:
                if (!Validate.isMobile(vh.etUserName.getText().toString())) {
                    AppContext.showToast("请输入正确的手机号码");
                    return;
                }
                AppContext.getInstance().hideSoftInput(vh.etUserName);
                // Disabling the button blocks repeat requests. It is re-enabled either by
                // callBack.onFailure or when the countdown finishes.
                vh.tvCaptchaBtn.setEnabled(false);
                SHApiHelper.ForgetPasswordGetCode(callBack, vh.etUserName.getText().toString());
                break;
            default:
                break;
        }
    }

    protected CallBack checkCallBack = new CallBack(this) {
        @Override
        public void onFailure(int code, String errormsg) {
            AppContext.showToast(errormsg);

        }

        @Override
        public void onSuccess(String json) {
            // The raw response body from the code check is passed on as the first argument,
            // together with the phone and password stored at click time.
            SHApiHelper.ResetPassword(getCallBack, json, phone, EditPsdStr);
        }

        @Override
        public void startVirtualRequest() {

        }
    };

    protected CallBack getCallBack = new CallBack(this) {
        @Override
        public void onFailure(int code, String errormsg) {
            AppContext.showToast(errormsg);

        }

        @Override
        public void onSuccess(String json) {
            // The server's response text is shown as the message, and the screen then closes.
            AppContext.showToast(json);
            finish();
        }

        @Override
        public void startVirtualRequest() {

        }
    };

    public void msgSent() {
        Log.e(TAG, "msgSent");
        // This runs for 60000 ms, ticking every 1000 ms. The label shows the whole seconds left,
        // so 59400 ms remaining displays as 59.
        mTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                vh.tvCaptchaBtn.setText("短信已发出 (" + millisUntilFinished / 1000 + ")");
            }

            @Override
            public void onFinish() {
                // Restores the original label and lets the user request another code.
                vh.tvCaptchaBtn.setText("获取验证码");
                vh.tvCaptchaBtn.setEnabled(true);
            }
        }.start();
    }

    protected CallBack callBack = new CallBack(this) {
        @Override
        public void onFailure(int code, String errormsg) {
            AppContext.showToast(errormsg);
            // On failure, the button is restored at once instead of waiting for a countdown.
            vh.tvCaptchaBtn.setText("获取验证码");
            vh.tvCaptchaBtn.setEnabled(true);
        }

        @Override
        public void onSuccess(String json) {
            AppContext.showToast(json);
            msgSent();
        }

        @Override
        public void startVirtualRequest() {

        }
    };
}
