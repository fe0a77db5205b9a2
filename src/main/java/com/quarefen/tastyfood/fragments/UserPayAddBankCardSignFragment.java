/*
 * Second step of adding a bank card: it receives the card holder's details in its arguments, shows
 * the masked phone number the SMS code was sent to, and waits for the code. The resend button
 * starts in a 60 second countdown. Resending calls preSignAgreement and replaces uniqueCode with
 * the one returned. The OK button is enabled only for a code of acceptable length and sends all
 * details plus the code to signAgreement; on success it shows a toast and closes the activity.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class UserPayAddBankCardSignFragment extends BaseFragment2 {

    public final static String KEY_CARD_NO = "BUNDLE_TYPE_CARDNO";
    public final static String KEY_MOBILE_NO = "BUNDLE_TYPE_MOBILENO";
    public final static String KEY_CARD_CUST_NAME = "BUNDLE_TYPE_CARD_CUST_NAME";
    public final static String KEY_BANK_ID = "BUNDLE_TYPE_BANK_ID";
    public final static String KEY_CARD_TYPE = "BUNDLE_TYPE_CARD_TYPE";
    public final static String KEY_ID_NUMBER = "BUNDLE_TYPE_ID_NUMBER";
    public final static String KEY_EXPIRE_DATE = "BUNDLE_TYPE_EXPIRDATE";
    public final static String KEY_UNIQUE_CODE = "BUNDLE_TYPE_UNIQUECODE";

    /**
     * Opens this fragment in a simple-back page with the arguments built by createArguments.
     */
    public static void startAddBankCardSign(Context context, String cardNo, String mobileNo,
                                            String cardCustName, int bankId, boolean isDebitCard,
                                            String identityNo, String expireDate, String uniqueCode) {
        UrlRouter.startSimpleBack(context, SimpleBackPage.USER_PAY_ADD_BANK_CARD_SIGN,
                createArguments(cardNo, mobileNo, cardCustName, bankId, isDebitCard, identityNo, expireDate, uniqueCode));
    }

    public static Bundle createArguments(String cardNo, String mobileNo, String cardCustName,
                                         int bankId, boolean isDebitCard,
                                         String identityNo, String expireDate, String uniqueCode) {
        Bundle args = new Bundle();
        args.putString(KEY_CARD_NO, cardNo);
        args.putString(KEY_MOBILE_NO, mobileNo);
        args.putString(KEY_CARD_CUST_NAME, cardCustName);
        args.putInt(KEY_BANK_ID, bankId);
        // Debit cards are stored as card type 1 and all other cards as 2. initBundle reads this
        // back, and it is sent unchanged with both agreement requests.
        args.putInt(KEY_CARD_TYPE, isDebitCard ? 1 : 2);
        args.putString(KEY_ID_NUMBER, StringUtils2.toSafeString(identityNo));
        args.putString(KEY_EXPIRE_DATE, StringUtils2.toSafeString(expireDate));
        args.putString(KEY_UNIQUE_CODE, uniqueCode);
        return args;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        this.cardNo = bundle.getString(KEY_CARD_NO);
        this.mobileNo = bundle.getString(KEY_MOBILE_NO);
        this.custName = bundle.getString(KEY_CARD_CUST_NAME);
        this.bankId = bundle.getInt(KEY_BANK_ID);
        this.cardType = bundle.getInt(KEY_CARD_TYPE);
        this.idNumber = bundle.getString(KEY_ID_NUMBER);
        this.expireDate = bundle.getString(KEY_EXPIRE_DATE);
        this.uniqueCode = bundle.getString(KEY_UNIQUE_CODE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_user_pay_add_bank_card_sign, container, false);
        // Views must be bound before initView runs, because it uses them directly.
        ButterKnife.bind(this, root);
        initData();
        initView(root);
        return root;
    }

    @Override
    public void initView(View root) {
        super.initView(root);
        tvCaptchaBtn.setOnClickListener(this);
        tvOK.setOnClickListener(this);
        // Stays disabled until the captcha watcher sees a code of valid length.
        tvOK.setEnabled(false);
        try {
            // Keeps the first three characters and those at index 7 to 10, so "12345678901" shows
            // as "123****8901". A number shorter than 11 characters throws in substring, and the
            // catch shows it unmasked.
            tvPhone.setText("短信验证码已发送至" + mobileNo.substring(0, 3) + "****" + mobileNo.substring(7, 11));
        } catch (Exception e) {
            tvPhone.setText("短信验证码已发送至" + mobileNo);
        }
        // The resend button is locked for the first 60 seconds after the screen opens.
        startCountDown();
        etCaptcha.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stored trimmed on every edit so the OK click sends the latest value.
                captcha = s.toString().trim();
                // OK is enabled only for 3 to 39 characters after trimming. An empty field or "12"
                // keeps it disabled; "1234" enables it.
                if (StringUtils2.isEmpty(captcha) || captcha.length() <= 2 || captcha.length() >= 40) {
                    tvOK.setEnabled(false);
                } else {
                    tvOK.setEnabled(true);
                }
            }
        });
    }

    /**
     * The ViewBinder writes these fields directly from the same package, so they cannot be
     * private.
     */
    @Bind(R.id.etCaptcha)
    EditText etCaptcha;
    @Bind(R.id.tvCaptchaBtn)
    TextView tvCaptchaBtn;
    @Bind(R.id.tvPhone)
    TextView tvPhone;
    @Bind(R.id.tvOK)
    TextView tvOK;

    private String cardNo;
    private String mobileNo;
    private String custName;
    private int bankId;
    private int cardType;
    private String idNumber;
    private String expireDate;
    /**
     * Set from the arguments and replaced by each successful resend; it is sent together with the
     * captcha to signAgreement.
     */
    private String uniqueCode;
    // 验证码
    private String captcha;
    private CountDownTimer countDownTimer;

    @Override
    public void onClick(View v) {
        // Both buttons report the click to analytics after the switch. A tap on any other view
        // only reports the click.
        switch (v.getId()) {
            case R.id.tvCaptchaBtn:
                ApiRequests.preSignAgreement(getActivity(), sendCaptchaCallback, AppContext.getInstance().getCustomerId(),
                        AppContext.getInstance().getToken(), cardNo, mobileNo, custName, bankId, cardType, idNumber, expireDate);
                break;
            case R.id.tvOK:
                ApiRequests.signAgreement(getActivity(), signCallback, AppContext.getInstance().getCustomerId(),
                        AppContext.getInstance().getToken(), cardNo, mobileNo, custName, bankId, cardType, idNumber, expireDate, uniqueCode, captcha);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // 发送验证码回调
    ApiCallback sendCaptchaCallback = new ApiCallback(this) {

        @Override
        public void onSuccess(String result) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // A response without UniqueCode throws JSONException and shows the tip. The old
                // code and the enabled resend button are left as they are.
                uniqueCode = jsonObject.getString("UniqueCode");
                startCountDown();
            } catch (JSONException e) {
                AppContext.showTips("发送失败[01]");
            }
        }

        @Override
        public void onFailure(int errorNo, String strMsg, int id) {
            AppContext.showToast(strMsg);
        }
    };

    // 签约回调
    ApiCallback signCallback = new ApiCallback(this) {

        @Override
        public void onSuccess(String result) {
            AppContext.showToast("操作成功~");
            getActivity().finish();
        }

        @Override
        public void onFailure(int errorNo, String strMsg, int id) {
            AppContext.showToast(strMsg);
        }
    };

    /**
     * Any running timer is cancelled first so only one countdown writes the button label. Ticks
     * arrive once per second, so 59000 ms remaining shows "59s". When the countdown ends, the
     * label changes and the button is enabled again.
     */
    public void startCountDown() {
        tvCaptchaBtn.setEnabled(false);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(60000, 1000) {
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

    @Override
    public void onDestroyView() {
        // Cancelled before the view is destroyed so no tick or finish callback touches the button
        // after its view is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

}
