/*
 * Runs a two-step check before sending the user on: the user types a name and a four-character
 * code read from a server-fetched captcha image. Submitting first asks the server whether that
 * name exists, then has the server verify the captcha code. In register mode the name must be new
 * and a good code opens the registration step; otherwise the name must exist and a good code opens
 * password recovery. Text watchers keep userName and verificationCode current, and
 * updateSubmitState gates the button on them. submitCallback hands off to checkUserCallback, while
 * captchaCallback loads each new image.
 */
package com.quarefen.tastyfood.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.activities.BaseBackActivity;
import com.quarefen.tastyfood.bean.VerificationGraph;
import com.quarefen.tastyfood.fragments.UserRegistrationStepRegisterFragment;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.BitmapUtils3;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CodeValue;
import unnamed.UrlConfig;

public class RegistrationGraphActivity extends BaseBackActivity implements View.OnClickListener {

    /**
     * Intent extra keys read in initViews; the shorter start method leaves KEY_ACTION_TYPE out, so
     * the default action type stays.
     */
    public static final String KEY_REGISTER = "BUNDLE_TYPE_REGISTER";
    public static final String KEY_ACTION_TYPE = "BUNDLE_TYPE_ACTION_TYPE";

    TextView tvOK;

    ImageView agree;

    TextView TextPact;

    EditText etUserName;

    EditText etVerification;

    ImageView ivVerification;

    ImageView ivDelete0;

    ImageView ivDelete1;

    LinearLayout llAgreement;

    TextView tvBindTip;

    LinearLayout llGoLogin;

    /**
     * Stays 10000 unless the intent carries KEY_ACTION_TYPE; initData shows the bind tip, the
     * go-login link and a different title only for 10001.
     */
    private int actionType = 10000;

    /**
     * Read from KEY_REGISTER in initViews, defaulting to true. It picks the title, whether the
     * agreement row shows, which existence answer rejects the name, and the verification type (30
     * or 34).
     */
    private boolean isRegister = true;

    /**
     * Trimmed text of the two entry fields, kept current by the watchers set up in initData; each
     * stays null until its field first changes.
     */
    private String userName;
    private String verificationCode;

    /**
     * Starts true, so the agreement does not block submit until the user taps the checkbox.
     */
    private boolean agreed = true;

    public static void start(Context context, boolean isRegister) {
        Intent intent = new Intent(context, RegistrationGraphActivity.class);
        intent.putExtra(KEY_REGISTER, isRegister);
        context.startActivity(intent);
    }

    public static void start(Context context, boolean isRegister, int actionType) {
        Intent intent = new Intent(context, RegistrationGraphActivity.class);
        intent.putExtra(KEY_REGISTER, isRegister);
        intent.putExtra(KEY_ACTION_TYPE, actionType);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // isRegister and actionType are read below, so initViews must already have set them from
        // the intent.
        super.initData();
        updateSubmitState();

        if (actionType == 10001) {
            tvBindTip.setVisibility(View.VISIBLE);
            llGoLogin.setVisibility(View.VISIBLE);
            setActionBarTitle("注册绑定");
        }

        agree.setOnClickListener(this);
        llGoLogin.setOnClickListener(this);
        TextPact.setOnClickListener(this);
        ivVerification.setOnClickListener(this);
        tvOK.setOnClickListener(this);
        ivDelete0.setOnClickListener(this);
        ivDelete1.setOnClickListener(this);
        TextPact.setOnClickListener(this);

        etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so a name of only spaces counts as empty: the clear icon hides and
                // submit stays off.
                userName = s.toString().trim();
                if (StringUtils2.isEmpty(userName)) {
                    ivDelete0.setVisibility(View.GONE);
                } else {
                    ivDelete0.setVisibility(View.VISIBLE);
                }
                updateSubmitState();
            }
        });

        etVerification.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing this field from code (in onResume, in the captcha callback or after a
                // rejected name) also runs through here, which hides the clear icon and turns
                // submit off.
                verificationCode = s.toString().trim();
                if (StringUtils2.isEmpty(verificationCode)) {
                    ivDelete1.setVisibility(View.GONE);
                } else {
                    ivDelete1.setVisibility(View.VISIBLE);
                }
                updateSubmitState();
            }
        });

        // The agreement row is shown only when registering.
        if (!isRegister) {
            llAgreement.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initViews() {
        isRegister = getIntent().getBooleanExtra(RegistrationGraphActivity.KEY_REGISTER, true);
        if (getIntent().hasExtra(KEY_ACTION_TYPE)) {
            actionType = getIntent().getIntExtra(KEY_ACTION_TYPE, 10000);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_registration_graph;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen fetches a fresh captcha and empties the code field, so a code
        // typed for an earlier image is not left in place.
        ApiRequests.getVerificationGraph(captchaCallback);
        etVerification.setText("");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivDelete0:
                etUserName.setText("");
                break;
            case R.id.ivDelete1:
                etVerification.setText("");
                break;
            case R.id.llGoLogin:
                finish();
                break;
            case R.id.TextPact:
                SHActionBrowserFragmentInner.show(this, UrlConfig.jumpToLink(17), "示例会员注册协议");
                break;
            case R.id.ivVerification:
                ApiRequests.getVerificationGraph(captchaCallback);
                break;
            case R.id.tvOK:
                // Disabled before the request so a second tap cannot start another check. Only
                // updateSubmitState turns it back on, which happens when a field's text changes or
                // a new captcha loads.
                tvOK.setEnabled(false);
                // Only the name is sent here; the captcha code is checked afterwards, from
                // submitCallback.
                ApiRequests.checkUserExists(submitCallback, userName);
                break;
            case R.id.agree:
                // Flips agreed and swaps the checkbox image; either way updateSubmitState reruns
                // so submit follows the new choice.
                if (agreed == true) {
                    agreed = false;
                    agree.setImageResource(R.mipmap.widget_checkbox_n);
                    updateSubmitState();
                } else {
                    agreed = true;
                    agree.setImageResource(R.mipmap.widget_checkbox_o);
                    updateSubmitState();
                }
                break;
            default:
        }
        // Runs after the switch for every click, including the llGoLogin case that has already
        // called finish.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    /**
     * Submit is on only when agreed is set, userName is non-empty and verificationCode has exactly
     * four characters. For example, "a1b2" enables it, while "a1b" or "a1b2c" leaves it off.
     */
    protected void updateSubmitState() {
        if (agreed && !StringUtils2.isEmpty(userName) &&
                !StringUtils2.isEmpty(verificationCode) &&
                verificationCode.length() == 4) {
            tvOK.setEnabled(true);
        } else {
            tvOK.setEnabled(false);
        }
    }

    // The response tells whether an account already exists for the entered user name
    protected ApiCallback submitCallback = new ApiCallback() {
        @Override
        public void onSuccess(String response) {
            if (isRegister) {
                // When registering, any answer other than "true" counts as a free name and goes on
                // to captcha verification with type 30. "true" clears both fields and loads a new
                // image.
                if (response.equals("true")) {
                    AppContext.showToast("用户已经存在");
                    etVerification.setText("");
                    etUserName.setText("");
                    ApiRequests.getVerificationGraph(captchaCallback);
                } else {
                    ApiRequests.verifyGraphCode(checkUserCallback, verificationCode, userName, 30);
                }
            } else {
                // In recovery the check is inverted: only "false" rejects the name, and any other
                // answer goes on to verification with type 34.
                if (response.equals("false")) {
                    AppContext.showToast("用户不存在");
                    etVerification.setText("");
                    etUserName.setText("");
                    ApiRequests.getVerificationGraph(captchaCallback);
                } else {
                    ApiRequests.verifyGraphCode(checkUserCallback, verificationCode, userName, 34);
                }
            }
        }

        @Override
        public void onFailure(int code, String msg, int showErrorType) {
            // If the existence check itself fails, the flow still moves on to captcha
            // verification, with the same 30-or-34 choice as onSuccess.
            ApiRequests.verifyGraphCode(checkUserCallback, verificationCode, userName, isRegister ? 30 : 34);
        }
    };

    /**
     * Receives the captcha verification result. Success opens the next screen with the entered
     * name; failure shows the server message and loads a new image.
     */
    protected ApiCallback checkUserCallback = new ApiCallback() {

        @Override
        public void onSuccess(String response) {

            if (isRegister) {
                // actionType is passed along, so the registration step gets the value this screen
                // was started with.
                UserRegistrationStepRegisterFragment.startWithPhoneAndAction(RegistrationGraphActivity.this, userName, actionType);
            } else {
                UserGetPwdActivity.start(RegistrationGraphActivity.this, userName);
            }
        }

        @Override
        public void onFailure(int code, String msg, int showErrorType) {
            AppContext.showToast(msg);
            ApiRequests.getVerificationGraph(captchaCallback);
        }
    };

    protected ApiCallback captchaCallback = new ApiCallback(this) {

        @Override
        public void onSuccess(String response) {
            // A response that does not parse to a VerificationGraph shows the 001 toast and leaves
            // the current image and code field as they were.
            VerificationGraph verificationGraph = GsonUtils2.fromJson(VerificationGraph.class, response);
            if (null != verificationGraph) {
                Bitmap bitmap = BitmapUtils3.decodeBitmap(verificationGraph.getImageCodeBytesEc());
                // If the image bytes do not decode, the old image stays, but the code field is
                // still cleared and submit rechecked.
                if (bitmap != null) {
                    ivVerification.setImageBitmap(bitmap);
                }
                etVerification.setText("");
                updateSubmitState();
            } else {
                AppContext.showToast("验证码获取失败~【001】");
            }
        }

        @Override
        public void onFailure(int code, String msg, int showErrorType) {
            AppContext.showToast(msg);
        }
    };

    @Override
    protected String getTitleText() {
        if (isRegister) return "注册";
        else return "找回密码";
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeValue event) {
        super.onEvent(event);
        // Event code 202 closes this screen; other codes are handled only by the base class
        // handler called above.
        if (event.getCode() == 202) {
            finish();
        }
    }
}
