/*
 * Lets the user recover or unlock the pay password by entering a certificate number, with the
 * certificate type prefilled from AccountHelper's stored pay-password info. A mode read from the
 * arguments picks the path. In reset mode the OK label sends checkPayPasswordByCertificate and, on
 * success, stores the number and opens the password-setting page; in any other mode it sends
 * clearLockPayPasswordByCertificate and posts a CodeValue event on success. The OK label is
 * enabled only while the trimmed number is non-empty, and the other-way label just closes the
 * activity. A failure on either path shows a one-button dialog that only dismisses.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.os.Bundle;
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

public class UserPayPwdGetBackByCredentialsFragment extends BaseFragment2 {

    LinearLayout llTopTip;
    View vTopTip;
    TextView tvOK;
    TextView tvOtherWay;

    EditText etCredentialsType;
    EditText etCredentialsNum;

    public static final String ARGS_ENTER_PAGE_MODE = "";
    /**
     * These are the mode values passed through buildArgs; the checks below compare only against
     * MODE_RESET, so every other value takes the change path.
     */
    public static final int MODE_RESET = 1;
    public static final int MODE_CHANGE = 2;

    private String certificateNum;
    /**
     * Stays MODE_RESET until initBundle overwrites it.
     */
    private int mode = MODE_RESET;

    /**
     * Wraps the mode in an argument Bundle and opens the page through UrlRouter's simple-back
     * host.
     */
    public static void launchPage(Context context, int mode) {
        Bundle args = buildArgs(mode);
        UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.USER_PAY_PWD_SETTING_GETBACK_CREDENTIALS, args);
    }

    public static Bundle buildArgs(int mode) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_ENTER_PAGE_MODE, mode);
        return bundle;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);

        // getInt yields 0 when the key is absent, and 0 is not MODE_RESET, so such a bundle leads
        // to the change branches below.
        mode = bundle.getInt(ARGS_ENTER_PAGE_MODE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_paypwd_getback_by_credentials, container, false);
        ButterKnife.bind(this, view);
        initData();
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        bindCertificateType();

        // 完成
        tvOK.setOnClickListener(this);
        // 其他方式
        tvOtherWay.setOnClickListener(this);

        etCredentialsNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The value is trimmed on every edit, so "  12345 " is stored as "12345" and
                // whitespace-only input becomes an empty string; tvOK's enabled state follows
                // StringUtils2.isEmpty of that trimmed value.
                certificateNum = s.toString().trim();
                tvOK.setEnabled(!StringUtils2.isEmpty(certificateNum));
            }
        });
    }

    private void bindCertificateType() {
        // The type is filled in for both modes, before the mode check.
        etCredentialsType.setText(AccountHelper.getUserPayPwdInfo().getCertificateType());

        if (mode == MODE_RESET) {
            return;
        }
        // Change mode hides the top tip block, relabels the OK button and retitles the host when
        // it is a BaseActivity.
        llTopTip.setVisibility(View.GONE);
        vTopTip.setVisibility(View.GONE);
        tvOK.setText("");

        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setTitle("");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 完成
            case R.id.tvOK:
                // certificateNum is the value last stored by the text watcher, and the mode
                // chooses both the request and the callback that handles its reply.
                if (mode == MODE_RESET) {
                    ApiRequests.checkPayPasswordByCertificate(getActivity(), resetCallback, AppContext.getInstance().getUserGuid(), AppContext.getInstance().getUserToken(), certificateNum);
                } else {
                    ApiRequests.clearLockPayPasswordByCertificate(getActivity(), changeCallback, AppContext.getInstance().getUserGuid(), AppContext.getInstance().getUserToken(), certificateNum);
                }
                break;
            // 其他方式
            case R.id.tvOtherWay:
                getActivity().finish();
                break;
        }
        //埋点
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    protected ApiCallback resetCallback = new ApiCallback(this) {

        @Override
        public void onSuccess(String result) {
            // 跳转重新设置密码
            UserPayPwdGetBackByCredentialsFragment fragment = UserPayPwdGetBackByCredentialsFragment.this;

            // The stored info gets the entered number and a new security type before
            // UserPayPwdSettingFragment is launched with 2, so the saved record already holds the
            // number when that page opens.
            AccountHelper.updateUserPayPwdInfo(AccountHelper.getUserPayPwdInfo()
                    .setCertificateTypeNum(fragment.certificateNum)
                    .setCurrentSecurityType(""));

            UserPayPwdSettingFragment.launch(fragment.getActivity(), "", 2);
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int errorNo) {
            // Only the right button is shown, and it just dismisses, so the user stays on this
            // page to try again.
            final SelectorDialog dialog = DialogUtil.createSelectorDialog(UserPayPwdGetBackByCredentialsFragment.this.getActivity());
            dialog.hideLeftButton();

            String rightText = "";
            String titleText = "";
            String messageText = "";

            dialog.setRightText(rightText);
            dialog.setTitleText(titleText);
            dialog.setMessageText(messageText);
            dialog.hideLeftButton();

            dialog.setRightTextColor(R.color.blue);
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

    protected ApiCallback changeCallback = new ApiCallback(this) {

        @Override
        public void onSuccess(String result) {
            // Unlike reset mode, success here opens no page and does not finish the activity. It
            // shows a toast and posts a CodeValue built from 3 on the default EventBus, the same
            // event the change page posts after a successful change.
            AppContext.showToast("");

            EventBus.getDefault().post(new CodeValue(3));
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int errorNo) {
            // This is the same one-button, dismiss-only dialog as on the reset path.
            final SelectorDialog dialog = DialogUtil.createSelectorDialog(UserPayPwdGetBackByCredentialsFragment.this.getActivity());
            dialog.hideLeftButton();

            String rightText = "";
            String titleText = "";
            String messageText = "";

            dialog.setRightText(rightText);
            dialog.setTitleText(titleText);
            dialog.setMessageText(messageText);

            dialog.setLeftTextColor(R.color.blue);
            dialog.setRightTextColor(R.color.blue);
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
