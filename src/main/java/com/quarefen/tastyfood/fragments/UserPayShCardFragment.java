/*
 * Runs a card-recharge form: the user enters a target phone number, a card number (typed or filled
 * from a scanned QR code) and an activation code, then submits them to rechargeCard. initView
 * prefills the phone from the logged-in user and installs text watchers that insert grouping
 * spaces while typing and copy the space-free text into phone, cardNum and activationCode, each
 * followed by updateOkEnabled. Submitting compares the phone with the account phone to set
 * isTransferOther, sends the request and logs an analytics event. On success rechargeCallback
 * opens the result page with the parsed amount and posts a CodeValue event, and a QRCode event
 * from the scanner fills in the card number.
 */
package com.quarefen.tastyfood.fragments;

import android.Manifest;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.activities.ScanDummyActivity;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.QRCode;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

import unnamed.AccountHelper;
import unnamed.CodeValue;

/**
 * Fragment of 充值福卡
 */
public class UserPayShCardFragment extends BaseFragment2 implements ScreenAutoTracker {

    EditText etPhone;

    ImageView imgDelete;

    EditText etCardNum;

    ImageView ivScan;

    EditText etPwd;

    ImageView ivTorriTixCard;

    TextView tvOK;

    /**
     * Holds the phone digits without spaces; it starts as an empty string and imgDelete resets it
     * to empty.
     */
    private String phone = "";
    /**
     * cardNum and activationCode hold the field text with spaces removed, and stay null until
     * their fields are first edited or a QR code arrives.
     */
    private String cardNum;
    private String activationCode;

    /**
     * Recomputed on each submit: true when the recharge targets a phone other than the logged-in
     * user's, and passed on to the result page.
     */
    private boolean isTransferOther;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_pay_shcard, container, false);
        ButterKnife.bind(this, view);

        initData();
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        ivScan.setOnClickListener(this);
        tvOK.setOnClickListener(this);
        imgDelete.setOnClickListener(this);

        // The height keeps a 520:308 width-to-height ratio against the screen width, e.g. a 1080
        // px wide screen gives 1080*308/520 = 639 px after integer division.
        ivTorriTixCard.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                AppContext.getScreenWidth() * 308 / 520));

        phone = AccountHelper.getUser().getPhone();
        // Shows the phone in 3-4-4 groups, e.g. 13812345678 becomes "138 1234 5678"; the first
        // insert shifts the second one to index 8, and since the watcher is added afterwards, this
        // setText does not change phone.
        etPhone.setText(new StringBuilder(phone).insert(3," ").insert(8," "));

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String etPhoneString = s.toString();
                int textLength = etPhoneString.length();
                // At 4 characters, a trailing space (left when deleting back from "138 1") is
                // dropped; otherwise a space goes before the fourth digit, e.g. "1381" becomes
                // "138 1".
                if (textLength == 4) {
                    if (etPhoneString.substring(3).equals(" ")) {
                        etPhoneString = etPhoneString.substring(0, 3);
                        // setText re-enters this watcher with a length of 3 or 5, which matches no
                        // branch, so the rewrite stops after one pass.
                        etPhone.setText(etPhoneString);
                        etPhone.setSelection(etPhoneString.length());
                    } else {
                        etPhoneString = etPhoneString.substring(0, 3) + " " + etPhoneString.substring(3);
                        etPhone.setText(etPhoneString);
                        etPhone.setSelection(etPhoneString.length());
                    }
                } else if (textLength == 9) {
                    if (etPhoneString.substring(8).equals(" ")) {
                        etPhoneString = etPhoneString.substring(0, 8);
                        etPhone.setText(etPhoneString);
                        etPhone.setSelection(etPhoneString.length());
                    } else {
                        etPhoneString = etPhoneString.substring(0, 8) + " " + etPhoneString.substring(8);
                        etPhone.setText(etPhoneString);
                        etPhone.setSelection(etPhoneString.length());
                    }

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String etPhoneString = s.toString().trim();
                // Stores digits only, e.g. "138 1234 5678" is kept as 13812345678.
                phone = etPhoneString.replace(" ","");
                updateOkEnabled();
            }
        });

        etCardNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String etCardNumStr = charSequence.toString();
                int textLength = etCardNumStr.length();
                // Card numbers are grouped in fours, with spaces at indices 4, 9 and 14, so a
                // typed 16-digit number reads "1234 5678 9012 3456"; deleting back to a group
                // boundary removes the space with it.
                if (textLength == 5) {
                    if (etCardNumStr.substring(4).equals(" ")) {
                        etCardNumStr = etCardNumStr.substring(0, 4);
                        etCardNum.setText(etCardNumStr);
                        etCardNum.setSelection(etCardNumStr.length());
                    } else {
                        etCardNumStr = etCardNumStr.substring(0, 4) + " " + etCardNumStr.substring(4);
                        etCardNum.setText(etCardNumStr);
                        etCardNum.setSelection(etCardNumStr.length());
                    }
                } else if (textLength == 10) {
                    if (etCardNumStr.substring(9).equals(" ")) {
                        etCardNumStr = etCardNumStr.substring(0, 9);
                        etCardNum.setText(etCardNumStr);
                        etCardNum.setSelection(etCardNumStr.length());
                    } else {
                        etCardNumStr = etCardNumStr.substring(0, 9) + " " + etCardNumStr.substring(9);
                        etCardNum.setText(etCardNumStr);
                        etCardNum.setSelection(etCardNumStr.length());
                    }

                }else if (textLength == 15) {
                    if (etCardNumStr.substring(14).equals(" ")) {
                        etCardNumStr = etCardNumStr.substring(0, 14);
                        etCardNum.setText(etCardNumStr);
                        etCardNum.setSelection(etCardNumStr.length());
                    } else {
                        etCardNumStr = etCardNumStr.substring(0, 14) + " " + etCardNumStr.substring(14);
                        etCardNum.setText(etCardNumStr);
                        etCardNum.setSelection(etCardNumStr.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String cardNumStr = editable.toString().trim();
                // Length checks in updateOkEnabled count this space-free value, e.g. "1234 5678"
                // counts as 8 characters.
                cardNum = cardNumStr.replace(" ","");
                updateOkEnabled();
            }
        });

        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String etPwdStr = charSequence.toString();
                int textLength = etPwdStr.length();
                // The activation code gets only one space, after its first four characters, e.g.
                // "12345" shows as "1234 5".
                if (textLength == 5) {
                    if (etPwdStr.substring(4).equals(" ")) {
                        etPwdStr = etPwdStr.substring(0, 4);
                        etPwd.setText(etPwdStr);
                        etPwd.setSelection(etPwdStr.length());
                    } else {
                        etPwdStr = etPwdStr.substring(0, 4) + " " + etPwdStr.substring(4);
                        etPwd.setText(etPwdStr);
                        etPwd.setSelection(etPwdStr.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String etPwdStr = editable.toString().trim();
                activationCode = etPwdStr.replace(" ","");
                updateOkEnabled();
            }
        });
    }

    private void updateOkEnabled() {
        // OK needs all three values non-empty, a card number of 2 to 40 characters and an
        // activation code of 2 to 10 characters; the phone's length is not checked.
        boolean isOkClickable = !StringUtils2.isEmpty(cardNum)
                && !StringUtils2.isEmpty(activationCode)
                && !StringUtils2.isEmpty(phone)
                && cardNum.length() >= 2
                && cardNum.length() <= 40
                && activationCode.length() >= 2
                && activationCode.length() <= 10;
        tvOK.setEnabled(isOkClickable);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ivDelete:
                etCardNum.setText("");
                break;
            case R.id.tvOK:
                // Comparing against the stored account phone marks any edited number as a recharge
                // for someone else.
                isTransferOther = !phone.equals(AccountHelper.getUser().getPhone());
                // Sends the token, customer guid, card number, activation code and target phone;
                // the outcome arrives in rechargeCallback.
                ApiRequests.rechargeCard(getActivity(), rechargeCallback,AppContext.getInstance().getAccessToken2(),
                        AppContext.getInstance().getCustomerGuid2(), cardNum, activationCode,phone);
                // Any analytics error is caught and logged here, so it cannot affect the recharge
                // request that has already gone out.
                try{
                    Map<String, Object> params = new HashMap();
                    // 页面类型：赋值“支付”
                    params.put("pageType","支付");
                    params.put("prePosition", "福利卡充值");         //页面来源
                    params.put("page", 56);                     //页面ID
                    params.put("specialTopic", 0);              //活动专题ID
                    params.put("activity", 0);   //活动版块ID
                    params.put("rechargeAccount", phone);
                    params.put("cardNumber", cardNum);
                    SensorsTracker.trackEvent("cardRecharge", SensorsTracker.mapToJsonWithModule(params));
                }catch (Exception e){
                    Log.e("cardRecharge", e.getMessage());
                }

                break;
            case R.id.ivScan:
                // granted is true only when both camera and storage permissions are given, and
                // onPermissionResult decides whether the scanner opens.
                RxPermissions.getInstance(getActivity())
                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override public void call(Boolean granted) {
                                onPermissionResult(granted);
                            }
                        });
                break;
            case R.id.imgDelete:
                // Clearing the field also runs the phone watcher, which keeps phone empty and
                // refreshes OK.
                phone = "";
                etPhone.setText("");
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    protected ApiCallback rechargeCallback = new ApiCallback(this) {
        @Override
        public void onSuccess(String string) {
            double rechargeMoney = 0;
            try {
                // The response body is read as the recharged amount; if it does not parse, the
                // user is told to check the recharge details and 0 is passed on.
                rechargeMoney = Double.parseDouble(string);
            } catch (Exception e) {
                AppContext.showMessage("充值金额获取成功，请进入充值明细查看！");
            }
            AppContext.getInstance().setLastPage(StringUtils2.formatAmount(rechargeMoney));
            // The phone passed on is the field text with its inner spaces kept, e.g. "138 1234
            // 5678".
            UserPayShCardPayResultFragment.launch(getActivity(),isTransferOther, true,rechargeMoney,etPhone.getText().toString().trim());

            EventBus.getDefault().post(new CodeValue(114));
        }

        @Override
        public void onFailure(int errorCode, String message, int responseCode) {
            AppContext.showToast(message);
        }
    };

    private void onPermissionResult(boolean granted) {
        if (granted) {
            ScanDummyActivity.start(getActivity());
        } else {
            AppContext.showToast("拒绝了拍照权限，无法拍照");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The activation code is cleared each time the page resumes, so it must be typed again
        // after leaving and returning.
        etPwd.setText("");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventQRCode(QRCode qrCode) {
        cardNum = qrCode.getCode();
        etCardNum.setText(cardNum);
        updateOkEnabled();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    /**
     * 获取页面浏览事件的属性
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // Page-view properties are fixed business, module and router ids plus the current time in
        // milliseconds.
        JSONObject properties = new JSONObject();
        properties.put("businessId",8);
        properties.put("moduleId",16);
        properties.put("routerId", 34);
        properties.put("timestampNow", System.currentTimeMillis());

        return properties;
    }

    /**
     * 获取页面浏览所对应的页面路径
     */
    @Override
    public String getScreenUrl() {
        return null;
    }
}
