/*
 * Screen for adding a card by number and password, with the number either typed or filled in from
 * a QR scan. Text watchers and the scan event keep cardNum and password in step with the inputs,
 * and each calls updateSubmitState to enable or disable the OK button. Tapping OK checks the
 * number format, logs an analytics event and sends the add request; its callback closes the screen
 * and posts an event on success. The scanned flag records whether the number came from a scan and
 * is reported in both analytics events.
 */
package com.quarefen.tastyfood.fragments;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.activities.ScanDummyActivity;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.QRCode;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

import unnamed.CodeValue;

public class AccountCardExchangeFragment extends BaseFragment2 {

    /**
     * Bundle key for the path argument; buildArguments writes it and initBundle reads it back.
     */
    public static final String KEY_PATH = "BUNDLE_KEY_PATH";

    public static void start(Context context, String path) {
        UrlRouter.startSimpleBack(context, SimpleBackPage.USER_ACCOUNT_CARD_EXCHANGE, buildArguments(path));
    }

    private String path;

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // path stays null when there is no bundle or the key is absent.
        if (bundle != null && bundle.containsKey(KEY_PATH)) {
            path = bundle.getString(KEY_PATH);
        }
    }

    public static Bundle buildArguments(String path) {
        Bundle args = new Bundle();
        args.putString(KEY_PATH, path);
        return args;
    }

    EditText etNum;
    ImageView ivTextClearNum;
    ImageView ivScan;
    EditText etPwd;
    TextView tvOK;
    private String cardNum;
    private String password;
    /**
     * 是否扫描过卡号
     */
    private boolean scanned = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_card_exchange, container, false);

        // Views must be bound before initView, because initView registers listeners on them.
        ButterKnife.bind(this, view);
        initData();
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Only a BaseActivity host gets the custom back handler, which finishes the activity.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setActionBarBackOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // The fragment itself is the click listener; onClick dispatches on the view id.
        ivScan.setOnClickListener(this);
        tvOK.setOnClickListener(this);
        ivTextClearNum.setOnClickListener(this);

        etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so surrounding spaces do not count toward the length limits
                // in updateSubmitState.
                cardNum = s.toString().trim();
                ivTextClearNum.setVisibility(StringUtils2.isEmpty(cardNum) ? View.GONE : View.VISIBLE);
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
                password = s.toString().trim();
                updateSubmitState();
            }
        });

        // Sets the button state once before any text is entered.
        updateSubmitState();
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivTextClearNum:
                // Clearing the text fires afterTextChanged, which updates cardNum, the clear icon
                // and the button state.
                etNum.setText("");
                break;
            case R.id.ivScan: {
                // Camera and storage are requested together and the callback gets one combined
                // result; only a granted result opens the scanner, whose result arrives later
                // through onEventQRCode.
                RxPermissions.getInstance(getActivity()).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            ScanDummyActivity.start(getActivity());
                        } else {
                            AppContext.showToast("拒绝了拍照权限，无法拍照");
                        }
                    }
                });
                break;
            }
            case R.id.tvOK:
                // Only exactly 16 digits pass, for example 1234567890123456; a 15-digit or
                // lettered number shows a toast and sends nothing. The button's 2-to-40 length
                // check alone would let other lengths through.
                if (!cardNum.matches("^[0-9]{16}$")) {
                    AppContext.showToast("卡号为16位纯数字");
                } else {
                    // Analytics errors are caught and logged, so they cannot stop the request
                    // below.
                    try {
                        Map<String, Object> properties = new HashMap<>();
                        properties.put("pageType", "结算");
                        properties.put("prePosition", "提交订单-选择粮票");
                        properties.put("page", 28);
                        properties.put("specialTopic", 0);
                        properties.put("activity", 0);
                        properties.put("bindMethod", scanned ? "扫码" : "手动输入");
                        SensorsTracker.trackEvent("bindFoodStamp", SensorsTracker.mapToJsonWithModule(properties));
                    } catch (Exception x) {
                        Log.e("bindFoodStamp", x.getMessage());
                    }
                    // Sent with the current session token and customer id; the reply goes to
                    // callback.
                    ApiRequests.addAccountCard(callback, AppContext.getInstance().getAccessToken2(), AppContext.getInstance().getCustomerGuid2(), cardNum, password);
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Tied to this fragment; on success it logs the analytics event, shows the raw response text
     * as the toast, closes the host activity and posts a CodeValue event. On failure it only shows
     * the error message, leaving the inputs for another try.
     */
    protected ApiCallback callback = new ApiCallback(this) {
        @Override
        public void onSuccess(String rawData) {
            try {
                Map<String, Object> properties = new HashMap<>();
                properties.put("pageType", "结算");
                properties.put("prePosition", "提交订单-选择粮票");
                properties.put("page", 28);
                properties.put("specialTopic", 0);
                properties.put("activity", 0);
                properties.put("bindMethod", scanned ? "扫码" : "手动输入");
                SensorsTracker.trackEvent("bindFoodStampSuccess", SensorsTracker.mapToJsonWithModule(properties));
            } catch (Exception x) {
                Log.e("bindFoodStampSuccess", x.getMessage());
            }
            AppContext.showToast(rawData);
            AccountCardExchangeFragment.this.getActivity().finish();
            // Any CodeValue subscriber on the default EventBus receives this after the screen has
            // started finishing.
            EventBus.getDefault().post(new CodeValue(214));

        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int errorType) {
            AppContext.showToast(errorMessage);
        }
    };

    /**
     * 扫码页回调
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventQRCode(QRCode qrCode) {
        // A scanned code replaces the typed number; setText also fires afterTextChanged, which
        // trims it into cardNum again.
        cardNum = qrCode.getCode();
        etNum.setText(cardNum);
        // Marks the number as scanned for the bindMethod analytics property; later typing does not
        // reset it.
        scanned = true;
        updateSubmitState();
    }

    private void updateSubmitState() {
        // Enabled only when both values are non-empty and 2 to 40 characters long after trimming;
        // for example, a 16-digit number with a 6-character password enables it, but a 1-character
        // password does not. The emptiness checks come first, so length is never read on a null
        // value.
        if (StringUtils2.isEmpty(cardNum) || StringUtils2.isEmpty(password) || cardNum.length() < 2 || cardNum.length() > 40 || password.length() < 2 || password.length() > 40) {
            tvOK.setEnabled(false);
        } else {
            tvOK.setEnabled(true);
        }
    }
}
