/*
 * Verifies a pay-password recovery through the account's email: it shows a masked address, lets
 * the user request a code, and submits the typed code. The entry type read from the arguments
 * picks both the labels and the request that tvOK sends. TYPE_SETTING checks the code and then
 * opens the pay-password setting page; any other value clears a lock and posts an event.
 * onCreateView binds views before initView runs, so initView and updateEmailDisplay can use them.
 * The text watcher, the countdown timer and the three callbacks share emailCode and tvCaptchaBtn.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

import unnamed.AccountHelper;
import unnamed.CodeValue;

/**
 * 支付密码找回－密保邮箱
 */
public class UserPayPwdGetBackByEmailFragment extends BaseFragment2 {

    public static final String BUNDLE_TYPE_IS_GET_BACK = "BUNDLE_TYPE_IS_GET_BACK";
    public static final int TYPE_SETTING = 1;//入口来源是“支付密码设置”
    public static final int TYPE_GET_BACK = 2;//入口来源是“支付密码找回”


    /**
     * Opens this page through the router with arguments from createArgs, so the type lands in the
     * bundle under BUNDLE_TYPE_IS_GET_BACK.
     */
    public static void startGetBackByEmail(Context context, int type) {
        UrlRouter.startSimpleBack(context, SimpleBackPage.USER_PAY_PWD_SETTING_GETBACK_EMAIL,
                createArgs(type));
    }

    public static Bundle createArgs(int type) {
        Bundle args = new Bundle();
        args.putInt(BUNDLE_TYPE_IS_GET_BACK, type);
        return args;
    }

    private int getBackType = TYPE_SETTING;//入口来源

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Bundle.getInt returns 0 when the key is missing. Every check here compares only against
        // TYPE_SETTING, so 0 takes the same path as TYPE_GET_BACK.
        getBackType = bundle.getInt(BUNDLE_TYPE_IS_GET_BACK);
    }

    LinearLayout llTopTip;
    View vTopTip;

    EditText etEmail;
    EditText etCaptchaNum;
    TextView tvCaptchaBtn;
    TextView tvOK;
    TextView tvOtherWay;
    /**
     * Created by startCountDown after a code is sent; onDestroyView cancels and clears it.
     */
    private CountDownTimer timer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_paypwd_getback_by_email, container, false);
        // Binding must come before initData and initView, which read and wire the bound fields.
        ButterKnife.bind(this, view);

        initData();
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops onTick and onFinish from writing to tvCaptchaBtn once the view is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        tvOK.setOnClickListener(this);
        tvOtherWay.setOnClickListener(this);
        tvCaptchaBtn.setOnClickListener(this);

        // Keeps emailCode equal to the trimmed code text and enables tvOK only while it is
        // non-blank, so the tvOK handler sends whatever this watcher last stored.
        etCaptchaNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                emailCode = s.toString().trim();
                tvOK.setEnabled(!StringUtils2.isBlank(emailCode));
            }
        });

        updateEmailDisplay();
    }

    private void updateEmailDisplay() {
        try {
            final String email = AccountHelper.getUser().getEmail();
            etEmail.setText(email.subSequence(0, 4) + "****" + email.subSequence(email.indexOf("@"), email.length()));
        } catch (Exception e) {
            // Any failure while masking shows the stored address unmasked.
            etEmail.setText(AccountHelper.getUser().getEmail());
        }

        // The setting entry keeps the default tip and labels. Other types hide the tip, relabel
        // tvOK, and retitle the activity when it is a BaseActivity.
        if (getBackType == TYPE_SETTING) return;

        llTopTip.setVisibility(View.GONE);
        vTopTip.setVisibility(View.GONE);
        tvOK.setText("解除锁定");

        if (getActivity() instanceof BaseActivity)
            ((BaseActivity) getActivity()).setTitle("通过保密邮箱解除锁定");
    }


    private String emailCode;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCaptchaBtn://重新获取 ，使用 保密邮箱

                AppContext.getInstance().hideKeyboard(etEmail);
                // Stays disabled until the request fails or the 60-second countdown finishes,
                // which blocks repeated sends meanwhile.
                tvCaptchaBtn.setEnabled(false);
                ApiRequests.requestEmailCode(getActivity(), sendCaptchaCallback,
                        AppContext.getInstance().getAccessToken2(),
                        AppContext.getInstance().getCustomerGuid2(), AccountHelper.getUser().getEmail());

                break;
            case R.id.tvOK://使用 验证码 邮箱密码验证
                // Both branches send emailCode as the watcher last trimmed it; the callback chosen
                // here decides what success does.
                if (getBackType == TYPE_SETTING) {
                    ApiRequests.checkPayPasswordByEmail(getActivity(), verifyCaptchaCallback,
                            AppContext.getInstance().getAccessToken2(),
                            AppContext.getInstance().getCustomerGuid2(),emailCode);
                } else {
                    ApiRequests.clearLockPayPasswordByEmail(getActivity(), setPwdCallback,
                            AppContext.getInstance().getAccessToken2(),
                            AppContext.getInstance().getCustomerGuid2(),emailCode);
                }
                break;
            case R.id.tvOtherWay://放弃使用邮箱密保的方式
                // Finishing the host activity leaves this page without sending any request.
                getActivity().finish();
                break;
        }
        // Runs for every click, after whichever case handled it.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void startCountDown() {
        // Counts 60 seconds in 1-second ticks. The label shows whole seconds left, truncated, so
        // 59400 ms displays 59.
        timer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                tvCaptchaBtn.setText("信息已发出 (" + millisUntilFinished / 1000 + ")");
            }

            public void onFinish() {
                // Restores the label and re-enables the button so another code can be requested.
                tvCaptchaBtn.setText("获取验证码");
                tvCaptchaBtn.setEnabled(true);
            }
        }.start();
    }

    /**
     * Built with this fragment when the fragment is constructed, before any view exists; its
     * methods run when the code request completes.
     */
    protected ApiCallback sendCaptchaCallback = new ApiCallback(this) {
        @Override
        public void onSuccess(String rawJsonStr) {
            AppContext.showToast("发送成功");
            // The countdown starts only after a successful send, so the button stays disabled from
            // the click until the timer finishes.
            startCountDown();
        }

        @Override
        public void onFailure(int errorCode, String resultMsg, int type) {
            AppContext.showToast(resultMsg);

            // On failure the button is re-enabled at once, with no countdown.
            tvCaptchaBtn.setText("获取验证码");
            tvCaptchaBtn.setEnabled(true);
        }
    };
    protected ApiCallback setPwdCallback = new ApiCallback(this) {
        @Override
        public void onSuccess(String rawJsonStr) {

            AppContext.showToast("操作成功");
            // Notifies EventBus subscribers with code 3, then records the code and security type
            // "2" on the stored user.
            EventBus.getDefault().post(new CodeValue(3));

            // emailCode is read at response time, so it holds the field text as of the callback
            // rather than as of the click.
            AccountHelper.updateUser(AccountHelper.getUser()
                    .setEmailCode(emailCode)
                    .setCurrentSecurityType("2"));
        }

        @Override
        public void onFailure(int errorCode, String resultMsg, int type) {
            // Shows a one-button dialog whose only action dismisses it, leaving the user on this
            // page to retry or pick another way.
            SelectorDialog dialog = DialogUtil.createDialog(getActivity());
            dialog.hideLeftButton();
            dialog.setRightButtonText("确定");
            dialog.setTitleText("证件号码错误");
            dialog.setContentText("重新输入或选择其它方式");
            dialog.setTitleTextColor(R.color.blue);
            dialog.setRightButtonTextColor(R.color.blue);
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
    protected ApiCallback verifyCaptchaCallback = new ApiCallback(this) {
        @Override
        public void onSuccess(String rawJsonStr) {

            // Stores the verified code and security type "2" on the user, then opens the
            // pay-password setting page with an empty string and 2.
            AccountHelper.updateUser(AccountHelper.getUser()
                    .setEmailCode(emailCode)
                    .setCurrentSecurityType("2"));

            UserPayPwdSettingFragment.launch(getActivity(), "", 2);
        }

        @Override
        public void onFailure(int errorCode, String resultMsg, int type) {

            // Uses the same one-button retry dialog as the unlock failure, but with its own title
            // and without the title colour change.
            SelectorDialog dialog = DialogUtil.createDialog(getActivity());
            dialog.hideLeftButton();
            dialog.setRightButtonText("确定");
            dialog.setTitleText("答案错误");
            dialog.setContentText("重新输入或选择其它方式");
            dialog.hideLeftButton();
            dialog.setRightButtonTextColor(R.color.blue);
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
