/*
 * Shows the account-settings rows and sends each tap to its screen. The pay-password row depends
 * on a status cached in AccountHelper. reload requests it through ApiRequests, parseEntity turns
 * the JSON into a UserPayPwdInfo, and handleEntity stores it and redraws the label; onResume
 * redraws the label from the cache. The cached status decides whether a tap opens management, an
 * unlock dialog or a verification graph. The profile and login-password rows open web pages
 * instead when remote config flags say so.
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

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.activities.MyInformationDetailActivity;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.Entity;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserPayPwdInfo;
import com.quarefen.tastyfood.ui.base.BaseRequestFragment;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountHelper;

public class UserAccountSettingFragment extends BaseRequestFragment implements ScreenAutoTracker {
    LinearLayout llUserInfo;
    LinearLayout llUserAddress;
    LinearLayout llLoginPwd;
    LinearLayout llPayPwd;
    TextView tvPayPwdState;
    LinearLayout llTwoDBarCode;
    LinearLayout llAccountRelevancy;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_accout_setting,container,false);
        // Binding has to come before initView, which sets listeners on every bound field and would
        // throw on null ones.
        ButterKnife.bind(this,view);
        initData();
        initView(view);
        return view;
    }
    public static void start(Context context){
        UrlRouter.startSimpleBack(context, SimpleBackPage.USER_ACCOUNT_SETTING);
    }

    @Override public void initView(View rootView) {
        super.initView(rootView);
        llUserInfo.setOnClickListener(this);
        llUserAddress.setOnClickListener(this);
        llLoginPwd.setOnClickListener(this);
        llPayPwd.setOnClickListener(this);
        tvPayPwdState.setOnClickListener(this);
        llTwoDBarCode.setOnClickListener(this);
        llAccountRelevancy.setOnClickListener(this);
        // Tags the login-password row for analytics once per view creation.
        trackLoginPwdView();
    }

    //神策圈选
    private void trackLoginPwdView() {
        JSONObject properties = new JSONObject();
        try {
            // If put fails, the stack trace is printed and the row still receives the properties
            // object, which is then empty.
            properties.put("componentId", 161);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(llLoginPwd, properties);
    }

    @Override protected void reload() {
        // The request carries the access token and customer guid from AppContext, and reports back
        // through the base class's request callback.
        ApiRequests.requestPayPasswordInfo(getActivity(),getRequestCallback(), AppContext.getInstance().getAccessToken2(),AppContext.getInstance().getCustomerGuid2());
    }

    /**
     * queryId is not used; every response is parsed as a UserPayPwdInfo.
     */
    @Override protected Entity parseEntity(String json,int queryId) throws Exception{
        return parsePayPwdInfo(json,queryId);
    }

    @Override protected void handleEntity(Entity entity) {
        // The cast holds because parseEntity here always yields a UserPayPwdInfo.
        savePayPwdInfo((UserPayPwdInfo) entity);
    }

    protected UserPayPwdInfo parsePayPwdInfo(String json, int queryId)throws Exception{
        return GsonUtils2.fromJson(UserPayPwdInfo.class,json);
    }

    protected void savePayPwdInfo(UserPayPwdInfo userPayPwdInfo){
        // The cache must be updated first, because refreshPayPwdState reads the status back from
        // AccountHelper, not from this parameter.
        AccountHelper.updateUserPayPwdInfo(userPayPwdInfo);
        refreshPayPwdState();
    }

    private void refreshPayPwdState(){
        // The label shows the cached status name. Status 30 turns it red, and every other status
        // uses gray333.
        tvPayPwdState.setText(AccountHelper.getUserPayPwdInfo().getStatusName());
        if (AccountHelper.getUserPayPwdInfo().getStatus() == 30){//密码错误多次，锁定
            tvPayPwdState.setTextColor(AppContext.getAppResources().getColor(R.color.red));
        }else {
            tvPayPwdState.setTextColor(AppContext.getAppResources().getColor(R.color.gray333));
        }
    }

    @Override public void onResume() {
        super.onResume();
        // Redraws from the cache on every return to the page, so a cache update made while another
        // screen was on top shows without waiting for a reload.
        refreshPayPwdState();
    }

    @Override public void onClick(View v) {
        switch (v.getId()){
            case R.id.llUserInfo:
                // Only the exact string "true" picks the web page. A missing key falls back to
                // "false", and a value such as "TRUE" also opens the native screen, because equals
                // is case-sensitive.
                if(AppContext.getConfigOrDefault("PERSONAL_INFO_USE_H5","false").equals("true")){
                    SHActionBrowserFragmentInner.show(this.getActivity(), AppContext.getConfigOrDefault("PERSONAL_INFO_URL",""),"个人设置");
                }else{
                    MyInformationDetailActivity.start3(getActivity());
                }
                break;
            case R.id.llUserAddress:
                UserAddressManagerFragment.start(getActivity());
                break;
            case R.id.llLoginPwd:
                // The same switch applies to the login password with its own keys; if the flag is
                // "true" but the URL key is missing, the browser is given an empty string.
                if (AppContext.getConfigOrDefault("KEY_CHANGEPASSWORD_USEH5","false").equals("true")){
                    SHActionBrowserFragmentInner.show(this.getActivity(), AppContext.getConfigOrDefault("KEY_CHANGEPASSWORD_USEH5URL",""),"修改登录密码");
                }else {
                    UserChangePwdFragment.start(getActivity());
                }
                break;
            case R.id.llPayPwd:
                // The status decides the tap: 10 and 20 open pay-password management, 30 shows the
                // unlock dialog, and 40 opens the verification graph. Any other value does nothing
                // beyond the tracking call at the end of onClick.
                switch (AccountHelper.getUserPayPwdInfo().getStatus()){
                    case 10:
                    case 20:
                        UserPayPwdManagementFragment.start(getActivity());
                        break;
                    case 30:
                        final SelectorDialog dialog = DialogUtil.createSelectorDialog(getActivity());
                        dialog.setLeftText("取消");
                        dialog.setRightText("解除锁定");
                        dialog.setTitleText("密码锁定");
                        dialog.setMessageText("您的支付密码已错误多次，请点击解除锁定，或2小时后重试");
                        dialog.setLeftTextColor(R.color.blue);
                        dialog.setRightTextColor(R.color.blue);
                        dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
                            @Override public void onClick(View v) {
                                dialog.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                            @Override public void onClick(View v) {
                                // Unlocking starts the get-back flow with argument 2 and then
                                // dismisses the dialog; dialog is final so both listeners can
                                // close it.
                                UserPayPwdGetBackFragment.start(UserAccountSettingFragment.this.getActivity(),2);
                                dialog.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        dialog.show();
                        break;
                    case 40:
                        UserPayPwdVerifyGraphFragment.openVerifyGraph(getActivity(),false);
                        break;
                }
                break;
            case R.id.llTwoDBarCode:
                UserTwoCodeFragment.launch(getActivity());
                break;
            case R.id.llAccountRelevancy:
                AccountRelevancyFragment.openPage(getActivity());
                break;
        }
        // Every click is tracked after its navigation, whether or not a case handled it.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // Same business and module ids as the about page; routerId 41 marks this screen, and
        // timestampNow is taken on each call.
        JSONObject properties = new JSONObject();
        properties.put("businessId",8);
        properties.put("moduleId",18);
        properties.put("routerId",41);
        properties.put("timestampNow",System.currentTimeMillis());
        return properties;
    }
    @Override
    public String getScreenUrl() {
        return null;
    }
}
