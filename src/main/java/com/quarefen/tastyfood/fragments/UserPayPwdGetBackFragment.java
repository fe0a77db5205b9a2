/*
 * Shows the ways to recover a pay password (security questions, credentials or email) and opens
 * the page for the one chosen. A caller passes a type through start or createArguments, and
 * initBundle reads it back into getBackType. onCreateView binds the views before initView wires
 * the clicks and adjusts the screen. The type decides whether the top tip is hidden and the title
 * cleared, while the account's pay-password info from AccountHelper decides which of the three
 * rows appear. The same type is passed on unchanged to whichever recovery page is opened.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.AccountHelper;

/**
 * 找回支付密码选择界面
 */
public class UserPayPwdGetBackFragment extends BaseFragment2 {
    /**
     * Bundle key for the recovery type; createArguments writes it and initBundle reads it, so both
     * must use this constant.
     */
    public final static String BUNDLE_KEY_GET_BACK = "BUNDLE_TYPE_IS_GET_BACK";
    /** 正常 */
    public final static int TYPE_NORMAL = 1;
    /** 已经锁住的 */
    public final static int TYPE_LOCKED = 2;

    /**
     * Holds TYPE_NORMAL until initBundle overwrites it with the value from the arguments.
     */
    private int getBackType = TYPE_NORMAL;

    /**
     * Opens this page through the router's simple-back container, packing the type with
     * createArguments so that initBundle sees it.
     */
    public static void start(Context context, int getBackType) {
        Bundle bundle = createArguments(getBackType);
        UrlRouter.startSimpleBackWithArgs(context,
                SimpleBackPage.USER_PAY_PWD_SETTING_GETBACK, bundle);
    }

    public static Bundle createArguments(int getBackType) {
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_KEY_GET_BACK,getBackType);
        return bundle;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Bundle.getInt yields 0 when the key is absent, and 0 is not TYPE_NORMAL, so a bundle
        // without the key gets the locked-style screen from updateTipVisibility.
        getBackType = bundle.getInt(BUNDLE_KEY_GET_BACK);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_paypwd_getback, container, false);
        // Binding has to run before initView, because initView calls methods on the bound fields
        // and they are null until then.
        ButterKnife.bind(this, view);
        initData();
        initView(view);
        return view;
    }

    LinearLayout llSecurityProblems;
    LinearLayout llCredentials;
    LinearLayout llEmail;

    View vSecurityProblems;
    View vCredentials;
    View vEmail;

    LinearLayout llTopTip;
    TextView tvTypeTip;
    View vTypeTip;

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        // The fragment itself is the click listener, so taps on the three rows arrive in onClick.
        llSecurityProblems.setOnClickListener(this);
        llCredentials.setOnClickListener(this);
        llEmail.setOnClickListener(this);

        updateTipVisibility();
        updateEntranceVisibility();
    }

    /**
     * For TYPE_NORMAL the layout is left as inflated. Any other value, such as TYPE_LOCKED, hides
     * the top tip and vTypeTip, sets the tip text asking the user to pick a way to unlock, and
     * blanks the title when the host is a BaseActivity.
     */
    private void updateTipVisibility() {
        if (getBackType == TYPE_NORMAL) {
            return;
        }

        llTopTip.setVisibility(View.GONE);
        vTypeTip.setVisibility(View.GONE);
        tvTypeTip.setText("请选择任一种方式解锁");
        if (getActivity() instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) getActivity();
            baseActivity.setTitle("");
        }
    }

    /**
     * Each recovery row is shown, together with its paired v view, only when the matching flag in
     * the stored pay-password info is set, so the user sees just the methods already configured;
     * with no flag set, all three rows are hidden.
     */
    private void updateEntranceVisibility() {
        if (AccountHelper.getUserPayPwdInfo().isIsSetSafeQuestion()) {
            llSecurityProblems.setVisibility(View.VISIBLE);
            vSecurityProblems.setVisibility(View.VISIBLE);
        } else {
            llSecurityProblems.setVisibility(View.GONE);
            vSecurityProblems.setVisibility(View.GONE);
        }

        if (AccountHelper.getUserPayPwdInfo().isIsSetCertificate())  {
            llCredentials.setVisibility(View.VISIBLE);
            vCredentials.setVisibility(View.VISIBLE);
        } else {
            llCredentials.setVisibility(View.GONE);
            vCredentials.setVisibility(View.GONE);
        }

        if (AccountHelper.getUserPayPwdInfo().isIsSetEmail()) {
            llEmail.setVisibility(View.VISIBLE);
            vEmail.setVisibility(View.VISIBLE);
        } else {
            llEmail.setVisibility(View.GONE);
            vEmail.setVisibility(View.GONE);
        }
    }

    /**
     * Each row opens its own recovery page with the current getBackType; a view with any other id
     * only reaches the tracking call.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llSecurityProblems:
                // 密保问题
                UserPayPwdGetBackByProblemsFragment.startGetBackByProblems(getActivity(), getBackType);
                break;

            case R.id.llCredentials:
                // 证件
                UserPayPwdGetBackByCredentialsFragment.launchPage(getActivity(), getBackType);
                break;

            case R.id.llEmail:
                // 邮箱
                UserPayPwdGetBackByEmailFragment.startGetBackByEmail(getActivity(), getBackType);
                break;
        }

        // Reports the click to the Sensors analytics helper for every view, whether or not a case
        // matched.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
