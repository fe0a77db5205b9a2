/*
 * Shows a quick-payment recharge screen where the phone and amount arrive as arguments, the bank
 * card arrives as a sticky EventBus event, and the user enters an SMS code before paying.
 * initBundle reads phone and amount, onCreateView binds views and runs initData then initView, and
 * initView fills in the card details and starts a 60-second countdown on the code button. Edits to
 * the code field and taps on the agreement toggle go through refreshState, which enables OK only
 * when the agreement is on and the code is 2 to 10 characters. The code and pay requests report to
 * captchaCallback and payCallback; a successful payment posts a CodeValue event, opens the
 * pay-result activity and finishes the host activity.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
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
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserBankCard;
import com.quarefen.tastyfood.enumeration.BusinessType;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.quarefen.tastyfood.wxapi.WXPayEntryActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CodeValue;

/**
 * 快捷支付界面
 */
public class UserPayQuickFragment extends BaseFragment2 {

    /**
     * Bundle key under which buildArguments stores the phone number and initBundle reads it back.
     */
    public static final String EXTRA_TYPE_INFO = "BUNDLE_TYPE_INFO";
    /**
     * Key for the amount string, which is shown in tvMoney and sent to quickPay unchanged.
     */
    public static final String EXTRA_TYPE_AMOUNT = "BUNDLE_TYPE_AMOUNT";

    EditText etCaptcha;

    TextView tvCaptchaBtn;

    TextView tvPhone;

    ImageView ivAgree;

    /**
     * Starts true to match ivAgree being selected in initView; while false, isInputValid rejects
     * any code.
     */
    private boolean agreed = true;

    TextView tvProtocol;

    TextView tvOK;

    ImageView ivIcon;
    TextView tvBankName;
    TextView tvMoney;

    /**
     * Assigned only in onEventUserBankCard; initView and both click requests dereference it, so
     * the card event must arrive before the view is built.
     */
    private UserBankCard bankCard;
    private String phone;
    private String amount;
    /**
     * Trimmed text of etCaptcha, refreshed on every edit; it stays null until the first edit.
     */
    private String captcha;

    /**
     * Opens this page through the simple-back router, with phone and amount packed by
     * buildArguments.
     */
    public static void start(Context context, String phone, String amount) {
        UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.USER_PAY_QUICK, buildArguments(phone, amount));
    }

    public static Bundle buildArguments(String phone, String amount) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TYPE_INFO, phone);
        bundle.putString(EXTRA_TYPE_AMOUNT, amount);
        return bundle;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);

        phone = bundle.getString(EXTRA_TYPE_INFO);
        amount = bundle.getString(EXTRA_TYPE_AMOUNT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_pay_quick, container, false);
        ButterKnife.bind(this, view);

        initData();
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        ivAgree.setOnClickListener(this);
        tvCaptchaBtn.setOnClickListener(this);
        tvOK.setOnClickListener(this);
        tvProtocol.setOnClickListener(this);

        // The selected state mirrors agreed, and refreshState then sets OK from the current input.
        ivAgree.setSelected(true);
        refreshState();

        tvPhone.setText(phone);
        ivIcon.setImageResource(bankCard.getBankIconResourceId());
        // The label joins bank name, card type name and the last four characters of the card
        // number, e.g. a number ending 6789 shows as "...(6789)"; this needs a card number of at
        // least four characters.
        tvBankName.setText(bankCard.getBankName() + bankCard.getBankCardTypeName() + "("
                + bankCard.getCardNo().substring(bankCard.getCardNo().length()-4, bankCard.getCardNo().length()) + ")");
        tvMoney.setText(amount);

        etCaptcha.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means surrounding spaces do not count toward the 2 to 10 character
                // check.
                captcha = s.toString().trim();
                refreshState();
            }
        });

        // The countdown starts as soon as the page opens, so the code button stays disabled for
        // the first 60 seconds.
        startCountDown();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivAgree:
                agreed = !agreed;
                ivAgree.setSelected(agreed);
                refreshState();
                break;
            case R.id.tvCaptchaBtn:
                // Clearing the old code runs the text watcher, which resets captcha and the OK
                // state before the new code is requested.
                etCaptcha.setText("");
                // The countdown restarts only in captchaCallback.onSuccess, so after a failed
                // request the button stays enabled for another try.
                ApiRequests.requestPaySmsCode(getActivity(), captchaCallback, AppContext.getInstance().getUserGuid(),
                        AppContext.getInstance().getAccessToken2(), bankCard.getId());
                break;
            case R.id.tvOK:
                // OK stays disabled until payCallback re-enables it, so a second tap does not send
                // another payment while one is pending.
                tvOK.setEnabled(false);
                ApiRequests.quickPay(getActivity(), payCallback, AppContext.getInstance().getUserGuid(),
                        AppContext.getInstance().getAccessToken2(), bankCard.getId(), captcha, amount, BusinessType.RECHARGE.value());
                break;
            case R.id.tvProtocol:
                SHActionBrowserFragmentInner.show(getActivity(),
                        "https://shop.example/agreement?type=boc",
                        "快捷支付协议");
                break;
        }
        // Every click, handled by a case or not, is reported to the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    ApiCallback payCallback = new ApiCallback() {
        @Override
        public void onSuccess(String response) {
            tvOK.setEnabled(true);
            showPayResult();
            // The host activity is finished right after the result activity starts, so going back
            // does not return to this form.
            getActivity().finish();
        }
        @Override
        public void onFailure(int errorCode, String message, int responseCode) {
            // On failure the server message appears in a one-button dialog and the form stays open
            // for a retry.
            tvOK.setEnabled(true);
            final SelectorDialog dialog = DialogUtil.createDialog(getActivity());
            dialog.setTitleText("温馨提示");
            dialog.setMessageText(message);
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
    };
    ApiCallback captchaCallback = new ApiCallback() {
        @Override
        public void onSuccess(String response) {
            // The countdown restarts only once the server has accepted the code request.
            startCountDown();
            AppContext.showToast("发送成功");
        }

        @Override
        public void onFailure(int errorCode, String message, int responseCode) {
            AppContext.showToast(message);
        }
    };
    /**
     * Posts CodeValue(114) to EventBus subscribers, resets WXPayEntryActivity's static back-button
     * and business-type state, and opens it with the pay-result extra set to true.
     */
    private void showPayResult() {
        EventBus.getDefault().post(new CodeValue(114));
        Intent intent = new Intent();
        WXPayEntryActivity.backButtonState = 0;
        WXPayEntryActivity.setBusinessType(0);
        intent.setClass(getActivity(), WXPayEntryActivity.class);
        intent.putExtra("activity_pay_result_extra_pay_result", true);
        getActivity().startActivity(intent);
    }

    public void startCountDown() {
        tvCaptchaBtn.setEnabled(false);
        // Runs 60000 ms in 1000 ms ticks and shows whole seconds left, e.g. 59999 ms remaining
        // shows "59s".
        new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvCaptchaBtn.setText(millisUntilFinished / 1000 + "s");
            }
            @Override
            public void onFinish() {
                tvCaptchaBtn.setText("重新获取");
                tvCaptchaBtn.setEnabled(true);
            }
        }.start();
    }
    /**
     * Single entry point for input-dependent UI state; it only updates the OK button.
     */
    private void refreshState() {
        updateOkEnabled();
    }

    private void updateOkEnabled() {
        tvOK.setEnabled(isInputValid());
    }
    private boolean isInputValid() {
        if (!agreed) {
            return false;
        }
        // E.g. "1234" passes, while "1" or an 11-character code fails.
        return !StringUtils2.isEmpty(captcha) && captcha.length() >= 2 && captcha.length() <= 10 ;
    }
    /**
     * Sticky, so a card posted before this fragment subscribes is still delivered when it
     * registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventUserBankCard(UserBankCard bankCard) {
        // Only cards with event type 3 are taken; other card events are ignored and left in place.
        if(bankCard.getEventType() != 3){
            return;
        }
        // Removing the sticky event stops it from being delivered again to later UserBankCard
        // subscribers.
        EventBus.getDefault().removeStickyEvent(bankCard);
        this.bankCard = bankCard;
    }
}
