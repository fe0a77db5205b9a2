/*
 * Second step of a password reset: the user enters the SMS captcha sent to the phone number from
 * the start extra, plus a new password, and submits both with that number to
 * ApiRequests.resetPassword. Two text watchers keep the trimmed captcha and pwd fields current,
 * toggle the clear icons and call updateSubmitState. The submit view is enabled only for a
 * non-empty captcha and a password of 6 to 16 characters. initData starts a 60 second countdown
 * that keeps the captcha button disabled, and onDestroy cancels it. A successful reset posts a
 * CodeValue event.
 */
package com.quarefen.tastyfood.activities;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.activities.BaseBackActivity;
import com.quarefen.tastyfood.util.StringUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

import unnamed.CodeValue;

public class UserGetPwdActivity extends BaseBackActivity implements View.OnClickListener
{

    /**
     * Extra key written by start and read by initViews.
     */
    public static final String PHONE_NUM_EXTRA = "BUNDLE_TYPE_PHONE_NUM";

    TextView tvOK;

    TextView tvPhoneInfo;

    EditText etCaptcha;
    TextView tvCaptchaBtn;

    EditText etPwd;
    ImageView ivDelete0;
    ImageView ivDelete1;
    ImageView ivShowExplicit;

    private String phoneNum;
    private String captcha;
    private String pwd;
    private boolean pwdVisible = false;
    /**
     * Created by startCountDown and cancelled in onDestroy, so its ticks stop updating
     * tvCaptchaBtn once the screen is destroyed.
     */
    private CountDownTimer mTimer;

    @Override
    protected int getLayoutResId()
    {
        return R.layout.activity_user_registration_register;
    }

    @Override
    protected String getTitleText()
    {
        return "";
    }

    @Override
    protected void onDestroy()
    {
        if (mTimer != null)
        {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initViews()
    {
        // phoneNum is shown by initData, so this must run first; without the extra it stays null.
        phoneNum = getIntent().getStringExtra(PHONE_NUM_EXTRA);
    }

    @Override
    protected void initData()
    {
        super.initData();

        tvOK.setOnClickListener(this);
        tvCaptchaBtn.setOnClickListener(this);
        ivDelete0.setOnClickListener(this);
        ivDelete1.setOnClickListener(this);
        ivShowExplicit.setOnClickListener(this);
        etCaptcha.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Stored trimmed, so a captcha made only of spaces counts as empty and keeps
                // submit disabled.
                captcha = s.toString().trim();
                if (StringUtils2.isEmpty(captcha))
                {
                    ivDelete0.setVisibility(View.GONE);
                } else
                {
                    ivDelete0.setVisibility(View.VISIBLE);
                }
                updateSubmitState();
            }
        });

        etPwd.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                pwd = s.toString().trim();
                if (StringUtils2.isEmpty(pwd))
                {
                    ivDelete1.setVisibility(View.GONE);
                } else
                {
                    ivDelete1.setVisibility(View.VISIBLE);
                }
                updateSubmitState();
            }
        });


        tvPhoneInfo.setText("短信验证码已发送至"+ phoneNum);
        tvOK.setText("");
        // Runs once before any typing, so the submit view starts in the state that matches the
        // empty fields.
        updateSubmitState();
        startCountDown();
    }

    public static void start(Context context, String phoneNum)
    {
        Intent starter = new Intent(context, UserGetPwdActivity.class);
        starter.putExtra(PHONE_NUM_EXTRA, phoneNum);
        context.startActivity(starter);
    }

    protected ApiCallback resetCallback = new ApiCallback(this)
    {
        @Override
        public void onSuccess(String responseBody)
        {
            AppContext.showToast("");
            // A plain post, not sticky, so only subscribers registered at this moment receive the
            // CodeValue; this screen stays open.
            EventBus.getDefault().post(new CodeValue(1));
        }

        @Override
        public void onFailure(int errorNo, String strMsg, int id)
        {
            AppContext.showToast(strMsg);
        }
    };


    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.tvCaptchaBtn:
                // The captcha button closes the screen, which is possible only after
                // startCountDown re-enables it after 60 seconds.
                finish();
                break;
            case R.id.ivDelete0:
                etCaptcha.setText("");
                break;
            case R.id.ivDelete1:
                etPwd.setText("");
                break;
            case R.id.ivShowExplicit:
                pwdVisible = !pwdVisible;
                // 1: plain text, 129: hidden password
                etPwd.setInputType(pwdVisible ? 1 : 129);
                ivShowExplicit.setImageResource(pwdVisible ? R.mipmap.text_explicit_on : R.mipmap.text_explicit_off);
                // Changing the input type can move the cursor, so it is put back at the end of the
                // text.
                etPwd.setSelection(etPwd.getText().toString().length());
                break;
            case R.id.tvOK:
                // Sends the trimmed values kept by the text watchers, not the raw EditText
                // contents.
                ApiRequests.resetPassword(resetCallback, captcha, phoneNum, pwd);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    protected void updateSubmitState()
    {
        // pwd.length() is reached only after isEmpty(pwd) has returned false. Length is counted
        // after trimming, so 5 characters keep submit disabled, 6 through 16 enable it, and 17
        // disable it again.
        if (StringUtils2.isEmpty(captcha)
                || StringUtils2.isEmpty(pwd)
                || pwd.length() < 6
                || pwd.length() > 16)
        {
            tvOK.setEnabled(false);
        } else
        {
            tvOK.setEnabled(true);
        }
    }

    public void startCountDown()
    {
        tvCaptchaBtn.setEnabled(false);

        // Runs for 60000 ms with a tick every 1000 ms.
        mTimer = new CountDownTimer(1000 * 60, 1000)
        {
            @Override
            public void onTick(long l)
            {
                // Integer division turns the remaining milliseconds into whole seconds; for
                // example, l = 42500 shows 42 before the closing parenthesis.
                tvCaptchaBtn.setText("" + l / 1000 + ")");
            }

            @Override
            public void onFinish()
            {
                // After the countdown ends, the button is enabled again, and tapping it now
                // reaches the finish branch in onClick.
                tvCaptchaBtn.setText("");
                tvCaptchaBtn.setEnabled(true);
            }
        }.start();
    }
}
