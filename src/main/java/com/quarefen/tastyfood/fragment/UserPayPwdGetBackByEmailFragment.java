/*
 * A screen that verifies a code sent to the user's saved email, either to recover the pay password
 * or to unlock it. The mode flag is read from the host activity's intent. The captcha button
 * requests an email and starts a 60-second countdown on that button. A text watcher stores the
 * typed code and enables OK only while it is non-empty. OK sends the code to CheckPaySafeInfo or
 * ClearLockPayPassword. Each request has its own CallBack, and the failure callbacks reuse one
 * shared dialog.
 */
package com.quarefen.tastyfood.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.User;
import com.quarefen.tastyfood.util.UIHelper;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;

import org.kymjs.kjframe.utils.StringUtils;

/**
 * 通过保密邮箱找回
 */
public class UserPayPwdGetBackByEmailFragment extends BaseScrollViewFragment<User> {

    ViewHolder vh;
    CustomSelectorDialog dialog;
    public static final String BUNDLE_TYPE_BASE = "BUNDLE_TYPE_BASE";
    /**
     * Filled from the args bundle only when BUNDLE_SMS_CODE_KEY is present.
     */
    private String SMSCodeKey;
    public static final String BUNDLE_SMS_CODE_KEY = "BUNDLE_SMS_CODE_KEY";
    /**
     * 邮箱验证码
     */
    private String emailCode;
    private boolean isGetBack = true; //true 通过 邮箱找回， false 通过邮箱解除锁定
    /**
     * Set only in msgSent; onDestroyView cancels it and clears it.
     */
    private CountDownTimer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TAG = UserPayPwdSecurityEmailFragment.class.getSimpleName();
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    public void initData() {
        Bundle bundle = getActivity().getIntent().getBundleExtra("BUNDLE_KEY_ARGS");
        if (bundle != null) {
            isGetBack = bundle.getBoolean(BUNDLE_TYPE_BASE, true);
            // The containsKey check leaves SMSCodeKey null when the key is absent.
            if(bundle.containsKey(BUNDLE_SMS_CODE_KEY))
                SMSCodeKey=bundle.getString(BUNDLE_SMS_CODE_KEY);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLinearLayout.addView(AppContext.layoutInflater().inflate(R.layout.fragment_user_paypwd_getback_by_email, null));
        vh = new ViewHolder(mLinearLayout, this);
        dialog = new CustomSelectorDialog(getActivity());
        vh.etCaptchaNum.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, " 8321 " is stored as "8321" and enables OK; an empty or all-space
                // input disables it.
                emailCode = s.toString().trim();
                vh.tvOK.setEnabled(!StringUtils.isEmpty(emailCode));
            }
        });
        // Here the view setup runs after the watcher is attached; neither step touches the other's
        // view.
        initUserView();
    }

    @Override
    public void onDestroyView() {
        // onTick and onFinish write to vh.tvCaptchaBtn, so the timer is cancelled here to stop
        // those writes once the view is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroyView();
    }

    private void initUserView() {
        try {
            String emailStr = AppContext.getInstance().getUserPayPwdInfo().getEmial();
            vh.etEmail.setText(emailStr.subSequence(0, 4) + "****" + emailStr.subSequence(emailStr.indexOf("@"), emailStr.length()));
        }catch (Exception e){
            // The fallback shows the unmasked stored address.
            vh.etEmail.setText(AppContext.getInstance().getUserPayPwdInfo().getEmial());
        }
        // Unlock mode hides the top tip views and relabels the button and the title.
        if (!isGetBack) {
            vh.llTopTip.setVisibility(View.GONE);
            vh.vTopTip.setVisibility(View.GONE);
            vh.tvOK.setText("解除锁定");
            setActionBarTitle("通过保密邮箱解除锁定");
        }
    }

    /**
     * 验证码 回调
     */
    protected CallBack yanzhengCallBack = new CallBack(this) {
        @Override
        public void onSuccess(String data) {
            AppContext.showToast("发送成功");
            msgSent();
        }

        @Override
        public void onFailure(int errorNo, String strMsg) {
            AppContext.showToast(strMsg);
            vh.tvCaptchaBtn.setText("获取验证码");
            vh.tvCaptchaBtn.setEnabled(true);
        }

    };
    /**
     * On success of the unlock request, shows a toast and sends a GOTO_MY broadcast intent through
     * sendBroadcast.
     */
    protected CallBack deblockCallBack = new CallBack(this) {
        @Override
        public void onSuccess(String data) {
            AppContext.showToast("操作成功");
            Intent intent = new Intent("com.34580.action.GOTO_MY");
            sendBroadcast(intent);
        }

        // Reuses the single dialog and ignores the failure code and message; the title text is the
        // same one used on the credentials screen.
        @Override
        public void onFailure(int code, String errormsg) {
            dialog.setMyLeftVisibilityGone();
            dialog.setMyRightText("确定");
            dialog.setMyTitle("证件号码错误");
            dialog.setMyMessage("重新输入或选择其它方式");
            dialog.setMybtnLeftTextColor(R.color.blue);
            dialog.setMyRightTextColor(R.color.blue);
            dialog.setMybtnRightOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();

        }
    };
    protected CallBack saleCallBack = new CallBack(this) {
        @Override
        public void onSuccess(String data) {
            // The verified email code is saved with current security "2" before the setting step
            // opens with BUNDLE_TYPE_GET_BACK set to true.
            AppContext.getInstance().updateUserPayPwdInfo(AppContext.getInstance().getUserPayPwdInfo().setEmialCode(emailCode)
                    .setCurrentSecurity("2")
            );

            UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_PAY_PWD_SETTING_STEP_PWD_SETTING, AppContext.getBundle("BUNDLE_TYPE_GET_BACK", true));
        }

        @Override
        public void onFailure(int code, String errormsg) {
            dialog.setMyLeftVisibilityGone();
            dialog.setMyRightText("确定");
            dialog.setMyTitle("答案错误");
            dialog.setMyMessage("重新输入或选择其它方式");

            dialog.setMyLeftVisibilityGone();
            dialog.setMyRightTextColor(R.color.blue);

            dialog.setMybtnRightOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvOK:

                if (isGetBack) {
                    // Only the email code is sent. The other argument positions are null, so a
                    // request sent before any typing carries a null code.
                    SHApiHelper.CheckPaySafeInfo(saleCallBack, AppContext.getInstance().getToken(), null, null, emailCode,
                            null,
                            null);
                } else {
                    SHApiHelper.ClearLockPayPassword(deblockCallBack, AppContext.getInstance().getToken(), null, null, emailCode,
                            null,
                            null);
                }

                break;
            case R.id.tvCaptchaBtn: //验证码
                AppContext.getInstance().hideSoftInput(vh.etEmail);
                // Disabled before the request so repeated taps send one email. It is re-enabled by
                // yanzhengCallBack's failure or by the timer's onFinish.
                vh.tvCaptchaBtn.setEnabled(false);
                SHApiHelper.SendPayPasswordEmail(yanzhengCallBack, AppContext.getInstance().getToken(),
                        AppContext.getInstance().getUserPayPwdInfo().getEmial());
                break;
            case R.id.tvOtherWay: //其他方式 解除锁定
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Holds the views of the inflated layout; each field stays null until ButterKnife.inject fills
     * it.
     */
    static class ViewHolder {
        @InjectView(R.id.tvOtherWay)
        TextView tvOtherWay;
        @InjectView(R.id.tvOK)
        TextView tvOK;
        @InjectView(R.id.etEmail)
        EditText etEmail;
        @InjectView(R.id.tvCaptchaBtn)
        TextView tvCaptchaBtn;
        @InjectView(R.id.llTopTip)
        LinearLayout llTopTip;
        @InjectView(R.id.vTopTip)
        View vTopTip;
        @InjectView(R.id.etCaptchaNum)
        EditText etCaptchaNum;

        View.OnClickListener listener;

        public ViewHolder(View view, View.OnClickListener onClickListener) {
            // This must run before the three listener calls below, which dereference the injected
            // fields.
            ButterKnife.inject(this, view);
            this.listener = onClickListener;
            /**
             * 设置TextView的点击事件
             */
            tvOK.setOnClickListener(listener);
            tvOtherWay.setOnClickListener(listener);
            tvCaptchaBtn.setOnClickListener(listener);
        }
    }

    public void msgSent() {
        Log.e(TAG, "msgSent");
        // Counts 60000 ms in 1000 ms steps. Integer division shows whole seconds, so 59500 ms
        // remaining displays as 59.
        timer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                vh.tvCaptchaBtn.setText("信息已发出 (" + millisUntilFinished / 1000 + ")");
            }

            @Override
            public void onFinish() {
                // Restores the original label and re-enables the button, allowing another request.
                vh.tvCaptchaBtn.setText("获取验证码");
                vh.tvCaptchaBtn.setEnabled(true);
            }
        };
        timer.start();
    }
}
