/*
 * Runs the second registration step: the user enters the SMS code sent to phoneNum and a password,
 * and submitting registers the account through one of two API calls, chosen by stored config
 * values. onCreateView binds views, reads config in initData, then initView wires clicks, text
 * watchers and a 60-second resend countdown. The watchers keep captcha and password current and
 * decide whether tvOK is enabled. registerCallback saves the returned user and then either
 * finishes the screen (actionType 10000) or binds a third-party account through bindCallback
 * (10001), using a BindAccountInfo delivered by a sticky EventBus event.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.activities.login.LoginActivity;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.BindAccountInfo;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.User;
import com.quarefen.tastyfood.bean.UserAccount;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AccountHelper;
import unnamed.CodeValue;

/**
 * 注册
 */
public class UserRegistrationStepRegisterFragment extends BaseFragment2 {
    /**
     * Bundle keys read back in initBundle; createArgs sets both, while createPhoneArgs sets only
     * the phone, which leaves actionType at its default.
     */
    public static final String KEY_PHONE_NUM = "BUNDLE_TYPE_PHONE_NUM";
    public static final String KEY_ACTION_TYPE = "BUNDLE_TYPE_ACTION_TYPE";
    TextView tvOK;
    TextView tvPhoneInfo;
    EditText etCaptcha;
    TextView tvCaptchaBtn;
    EditText etPwd;
    ImageView ivDelete0;
    ImageView ivDelete1;
    ImageView ivShowExplicit;
    /**
     * phoneNum is shown in tvPhoneInfo and in the bind dialogs; captcha and password hold the
     * trimmed contents of etCaptcha and etPwd, kept current by the text watchers.
     */
    private String phoneNum;
    private String captcha;
    private String password;
    /**
     * Set only by onEventBindAccountInfo; for actionType 10001 it must have been delivered before
     * registration succeeds, because bindThirdParty reads it directly.
     */
    private BindAccountInfo bindAccountInfo;

    // 10000：普通注册；10001：注册并绑定第三方账号
    private int actionType = 10000;

    private boolean passwordVisible = false;
    /**
     * Registration config read in initData; when all seven string values are non-empty, tvOK uses
     * the promotion sign-up call, otherwise the plain SMS sign-up.
     */
    private String activityId;
    private String activityType;
    private String registerType;
    private String registerMethod;
    private String workstationId;
    private String jobNumber;
    private boolean isSms;
    private String channel;
    private String registerTypeName;
    private String activity;
    /**
     * Kept so onDestroyView can cancel the running countdown.
     */
    private CountDownTimer countDownTimer;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.fragment_user_registration_register, container, false);
        // Views must be bound before initView attaches listeners and text to them.
        ButterKnife.bind(this, view);
        initData();
        initView(view);
        return view;
    }

    /**
     * Opens this page with only a phone number, so it runs as plain registration with actionType
     * left at 10000.
     */
    public static void startWithPhone(Context cxt, String phoneNum) {
        UrlRouter.startSimpleBackWithArgs(cxt, SimpleBackPage.USER_REGISTRATION_STEP_REGISTR,
                UserRegistrationStepRegisterFragment.createPhoneArgs(phoneNum));

    }

    @Override
    public void initData() {
        super.initData();
        activityId = AppContext.getConfigOrDefault("register_activity_id", "");
        activityType = AppContext.getConfigOrDefault("register_activity_type", "");
        registerType = AppContext.getConfigOrDefault("register_type", "");
        registerMethod = AppContext.getConfigOrDefault("register_method", "");
        workstationId = AppContext.getConfigOrDefault("register_workstation_id", "");
        jobNumber = AppContext.getConfigOrDefault("register_job_number", "");
        isSms = AppContext.getConfigBoolean("register_is_sms", false);
        channel = AppContext.getConfigOrDefault("register_channel", "");
        registerTypeName = AppContext.getConfigOrDefault("RegisterType", "1000");
        // onDestroy stores an empty RegisterType, so an empty stored value also falls back to
        // "1000" here.
        if (StringUtils2.isEmpty(registerTypeName)) {
            registerTypeName = "1000";
        }
        activity = AppContext.getConfigOrDefault("Activity", "");
    }

    /**
     * Opens this page with an explicit action type; passing 10001 registers and then binds a
     * third-party account.
     */
    public static void startWithPhoneAndAction(Context cxt, String phoneNum, int actionType) {
        UrlRouter.startSimpleBackWithArgs(cxt, SimpleBackPage.USER_REGISTRATION_STEP_REGISTR,
                UserRegistrationStepRegisterFragment.createArgs(phoneNum, actionType));

    }

    public static Bundle createArgs(String phone, int actionType) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PHONE_NUM, phone);
        bundle.putInt(KEY_ACTION_TYPE, actionType);
        return bundle;
    }

    public static Bundle createPhoneArgs(String phone) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PHONE_NUM, phone);
        return bundle;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        phoneNum = bundle.getString(KEY_PHONE_NUM);
        // Overrides the default only when the key was supplied, because getInt on a missing key
        // returns 0, which matches neither case in registerCallback.
        if (bundle.containsKey(KEY_ACTION_TYPE)) {
            actionType = bundle.getInt(KEY_ACTION_TYPE);
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        // The title changes only in bind mode, and only when the host is a BaseActivity.
        if (actionType == 10001) {
            if (getActivity() instanceof BaseActivity) {
                BaseActivity base = (BaseActivity) getActivity();
                base.setTitle("注册绑定");
            }
        }

        tvOK.setOnClickListener(this);
        tvCaptchaBtn.setOnClickListener(this);
        ivDelete0.setOnClickListener(this);
        ivDelete1.setOnClickListener(this);
        ivShowExplicit.setOnClickListener(this);

        tvPhoneInfo.setText("短信验证码已发送至" + phoneNum);

        bindTextWatchers();

        // Runs once while captcha and password are still null, so tvOK starts disabled.
        updateSubmitState();

        // The text set above says a code was already sent, so the resend countdown starts at once.
        startCountdown();
    }


    private String getMacAddress2(Context context) {
        // 返回当前 Wi-Fi 连接的 MAC 地址，取不到时返回空串
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            String mac = "";
            if (wm != null) {
                String mac2 = wm.getConnectionInfo().getMacAddress();
                if (mac2 != null) {
                    mac = mac2;
                }
            }
            return mac;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvOK:
                // Disabled immediately so a second tap cannot submit again; onFailure re-enables
                // it for ordinary errors, and any edit re-runs updateSubmitState.
                tvOK.setEnabled(false);
                // Example: if channel is empty and the other six values are set, the plain
                // signUpBySmsCode call is used with registerTypeName; isSms is not part of this
                // check.
                if (activityId.equals("") || activityType.equals("") || registerMethod.equals("")
                        || registerType.equals("") || jobNumber.equals("")|| workstationId.equals("")
                        || channel.equals("")) {
                    ApiRequests.signUpBySmsCode(getActivity(), registerCallback, captcha, password, phoneNum, registerTypeName);


                } else {
                    ApiRequests.registerPromotionSmsFull(registerCallback, activityId, activityType, channel, isSms, jobNumber, password, phoneNum, "", registerMethod, registerType, captcha, workstationId);
                }
                break;
            case R.id.tvCaptchaBtn:
                getActivity().finish();
                break;
            case R.id.ivDelete0:
                etCaptcha.setText("");
                break;
            case R.id.ivDelete1:
                etPwd.setText("");
                break;
            case R.id.ivShowExplicit:
                passwordVisible = !passwordVisible;
                // Visible mode uses plain text input; hidden mode adds the password variation.
                etPwd.setInputType(passwordVisible ? InputType.TYPE_CLASS_TEXT : (InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT));
                ivShowExplicit.setImageResource(passwordVisible ? R.mipmap.text_explicit_on : R.mipmap.text_explicit_off);
                // Moves the cursor back to the end of the text after the input type change.
                etPwd.setSelection(etPwd.getText().toString().length());
                break;
        }
        // Runs for every click, including ids not handled above.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Example: captcha "1234" with password "abc12" (5 chars) leaves tvOK disabled, "abc123"
     * enables it, and a 17-character password disables it again; lengths count the trimmed text.
     */
    protected void updateSubmitState() {
        if (!StringUtils2.isEmpty(captcha)
                && !StringUtils2.isEmpty(password)
                && password.length() >= 6
                && password.length() <= 16) {
            tvOK.setEnabled(true);
        } else {
            tvOK.setEnabled(false);
        }
    }

    /**
     * tvCaptchaBtn stays disabled for 60 s; each one-second tick shows whole seconds left by
     * integer division, so 42500 ms remaining shows 42, and onFinish restores the label and
     * re-enables the button.
     */
    public void startCountdown() {
        tvCaptchaBtn.setEnabled(false);
        countDownTimer = new CountDownTimer(60000, 1000) {

            public void onTick(long millisUntilFinished) {
                tvCaptchaBtn.setText("重新发送(" + millisUntilFinished / 1000 + ")");
            }

            public void onFinish() {
                tvCaptchaBtn.setText("获取短信验证码");
                tvCaptchaBtn.setEnabled(true);
            }
        }.start();

    }

    @Override
    public void onDestroyView() {
        // Cancels the timer so its callbacks stop writing to tvCaptchaBtn once the view is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    private void bindTextWatchers() {
        etCaptcha.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so input made only of spaces counts as empty: the clear icon hides and
                // tvOK stays disabled.
                captcha = s.toString().trim();
                if (StringUtils2.isEmpty(captcha)) {
                    ivDelete0.setVisibility(View.GONE);
                } else {
                    ivDelete0.setVisibility(View.VISIBLE);
                }
                updateSubmitState();

            }
        });
        etPwd.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


            @Override
            public void afterTextChanged(Editable s) {
                // Trimming here means surrounding spaces are neither sent nor counted toward the 6
                // to 16 length rule.
                password = s.toString().trim();
                if (StringUtils2.isEmpty(password)) {
                    ivDelete1.setVisibility(View.GONE);
                } else {
                    ivDelete1.setVisibility(View.VISIBLE);
                }
                updateSubmitState();

            }

        });

    }

    protected ApiCallback registerCallback = new ApiCallback(this) {
        @Override
        public void onSuccess(String responseData) {
            // The response is parsed as the new User, which is saved together with an account
            // record built from the returned phone number.
            User user = GsonUtils2.fromJson(User.class, responseData);
            AccountHelper.updateUser(user);
            UserAccount account = new UserAccount(user.getPhone());
            AccountHelper.updateUserAccount(account);
            // Any exception from the analytics call is caught and ignored, so it cannot stop the
            // navigation below.
            try {
                Map<String, Object> extParams = new HashMap<>();
                extParams.put("specialTopic", 0);
                extParams.put("activity", 0);
                extParams.put("prePosition", "手机号登录/注册");
                extParams.put("page", 3);
                extParams.put("signUpMethod", "1300");
                extParams.put("signUpSource", "1000");
                extParams.put("pageType", "登录注册");
                SensorsTracker.trackEventWithContext(getContext(), "signUp", SensorsTracker.mapToJsonWithModule(extParams));
            } catch (Exception e) {

            }
            switch (actionType) {
                case 10000:
                    // Posts 202 and then 201 in this order; bind mode posts the same pair later,
                    // from the dismiss listeners in bindCallback.
                    EventBus.getDefault().post(new CodeValue(202));
                    EventBus.getDefault().post(new CodeValue(201));
                    // When newMemberFlow is set, newMemberFrom 1 posts 230, 2 or 3 post 231, and
                    // any other value posts nothing extra.
                    if (LoginActivity.newMemberFlow) {
                        switch (LoginActivity.newMemberFrom) {
                            case 1:
                                EventBus.getDefault().post(new CodeValue(230));
                                break;
                            case 2:
                                EventBus.getDefault().post(new CodeValue(231));
                                break;
                            case 3:
                                EventBus.getDefault().post(new CodeValue(231));
                                break;
                            default:
                                break;
                        }
                    }
                    getActivity().finish();
                    break;
                // Nothing is finished here; the dialog from bindCallback finishes the activity
                // when it is dismissed.
                case 10001:
                    bindThirdParty();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onFailure(int errorCode, String strMsg, int logFlag) {
            // Error 155 shows strMsg in SHActionBrowserFragmentInner and leaves tvOK disabled; any
            // other error re-enables tvOK and shows strMsg in a one-button dialog.
            if (errorCode == 155) {
                SHActionBrowserFragmentInner.show(getActivity(), strMsg, "优品菜园");
            } else {
                tvOK.setEnabled(true);
                final SelectorDialog dialog = DialogUtil.createSelectorDialog(getActivity());
                dialog.setTitleText("温馨提示");
                dialog.setMessageText(strMsg);
                dialog.hideLeftButton();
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
     * Success and failure differ only in the dialog title and message; in both cases dismissing
     * the dialog posts 202 and 201, opens the address manager and ShZitiStationFragment, then
     * finishes this activity.
     */
    protected ApiCallback bindCallback = new ApiCallback(this) {
        @Override
        public void onSuccess(String responseData) {
            final SelectorDialog dialog = DialogUtil.createSelectorDialog(getActivity());
            dialog.setTitleText("绑定成功");
            dialog.setMessageText("账号" + phoneNum + "已绑定成功，您可通过优品菜园或微信账号登录。");
            dialog.hideLeftButton();
            dialog.setRightTextColor(R.color.main_green);
            dialog.setRightText("我知道了");
            dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // The follow-up work sits in the dismiss listener rather than the button, so it runs
            // however the dialog is closed.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    EventBus.getDefault().post(new CodeValue(202));
                    EventBus.getDefault().post(new CodeValue(201));
                    UserAddressManagerFragment.start(getActivity());
                    ShZitiStationFragment.open(getActivity(),0,"","");
                    getActivity().finish();
                }
            });
            dialog.show();
        }

        @Override
        public void onFailure(int errorCode, String strMsg, int logFlag) {
            final SelectorDialog dialog = DialogUtil.createSelectorDialog(getActivity());
            dialog.setTitleText("绑定失败");
            dialog.setMessageText("账号" + phoneNum + "绑定失败，原因：" + strMsg);
            dialog.hideLeftButton();
            dialog.setRightTextColor(R.color.main_green);
            dialog.setRightText("我知道了");
            dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    EventBus.getDefault().post(new CodeValue(202));
                    EventBus.getDefault().post(new CodeValue(201));
                    UserAddressManagerFragment.start(getActivity());
                    ShZitiStationFragment.open(getActivity(),0,"","");
                    getActivity().finish();
                }
            });
            dialog.show();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears RegisterType and Activity so a later registration does not reuse them; initData
        // maps the empty RegisterType back to "1000".
        AppContext.setConfig("RegisterType", "");
        AppContext.setConfig("Activity", "");
    }

    /**
     * Sticky and delivered on the main thread, so an instance posted before this subscriber
     * registered is still received.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventBindAccountInfo(BindAccountInfo info) {
        this.bindAccountInfo = info;
    }

    /**
     * Only thirdType 2 sends a request; for any other type nothing is sent, bindCallback never
     * runs and the activity stays open.
     */
    private void bindThirdParty() {

        // 2：微信账号
        if (bindAccountInfo.getThirdType() == 2) {

            // Sends the current customer guid and access token together with the third-party
            // access token and openid taken from bindAccountInfo.
            ApiRequests.bindThirdPartyAccount(getActivity(),
                    bindCallback,
                    AppContext.getInstance().getCustomerGuid2(),
                    AppContext.getInstance().getAccessToken2(),
                    2,
                    bindAccountInfo.getmWeiXinAccessToken().getAccess_token(),
                    bindAccountInfo.getmWeiXinAccessToken().getOpenid());
        }

    }
}
