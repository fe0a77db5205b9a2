/*
 * Shows whether the signed-in user has a WeChat account linked, and links or unlinks it. reload
 * fetches the user's bind list, parseEntity wraps the raw array so it can be parsed, and
 * handleEntity sets the shared isBound flag and the status label. Tapping the row either confirms
 * and sends an unbind request, or starts WeChat authorization. The authorization code comes back
 * as a WeiXinLoginCode event. loginCallback exchanges it for an access token and then sends the
 * bind request, whose result reaches bindCallback. The status label and the row's click branch
 * both follow isBound, which each of these paths updates.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.Entity;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserAccountRelevancyInfo;
import com.quarefen.tastyfood.bean.UserAccountRelevancyInfoList;
import com.quarefen.tastyfood.bean.WeiXinAccessToken;
import com.quarefen.tastyfood.bean.WeiXinLoginCode;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.ui.base.BaseRequestFragment;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.RecyclerRefreshLayout;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AccountHelper;
import unnamed.WeChatAuthHelper;

/**
 * 账号关联页面
 */
public class AccountRelevancyFragment extends BaseRequestFragment{
    /**
     * Passed as the type argument of the bind request; updateRelevancyState also counts an entry
     * of type 2 as a WeChat binding.
     */
    public static final int REQUEST_TYPE_BIND =  2;//绑定
    /**
     * Passed as the type argument of the unbind request; it has the same value, 2, as
     * REQUEST_TYPE_BIND.
     */
    public static final int REQUEST_TYPE_UNBIND =  2;//解绑定

    /**
     * Filled by the generated ViewBinder during ButterKnife.bind and set to null on unbind.
     */
    LinearLayout llWeiXin;
    TextView tvWeiXinState;
    RecyclerRefreshLayout refreshLayout;
    /**
     * Parsed from the access-token response in loginCallback; its access token and openid are
     * forwarded to the bind request.
     */
    private WeiXinAccessToken weiXinToken;
    /**
     * Decides whether a tap unbinds or binds. It becomes true from a bind-list entry of type 2 or
     * when the bind-success dialog closes, and false only after a successful unbind.
     */
    private boolean isBound = false;


    public static void openPage(Context context) {
        UrlRouter.startSimpleBack(context, SimpleBackPage.ACCOUNT_RELEVANCY);
    }

    /**
     * 创建View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_account_relevancy, parent, false);
        // Binding has to happen before initView, which dereferences llWeiXin to attach the click
        // listener.
        ButterKnife.bind(this, view);
        initData();
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        llWeiXin.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting runs the measurement after layout, when the header's height and window position
        // are known.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    BaseActivity activity = (BaseActivity) getActivity();
                    int[] location = new int[2];
                    View view = activity.getWindow().getDecorView().findViewById(R.id.common_header);
                    View parent = (View) view.getParent();
                    parent.getLocationInWindow(location);
                    // The top padding is the bottom edge of the header's parent in window
                    // coordinates; for example, a parent at y=48 with height 96 gives 144.
                    int top = parent.getHeight() + location[1];
                    ViewGroup vgRecyclerRefresh = (ViewGroup) refreshLayout.getParent();
                    ViewGroup vgContent = (ViewGroup) vgRecyclerRefresh.getParent();
                    ViewGroup vgMain = (ViewGroup) vgContent.getParent();
                    // The padding goes on the fourth ancestor of refreshLayout, so this depends on
                    // that exact nesting in the layouts.
                    ViewGroup vgContainer = (ViewGroup) vgMain.getParent();
                    vgContainer.setPadding(0, top, 0, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

        switch(v.getId()){
            case R.id.llWeiXin:
                // When already bound, the user must confirm in a dialog first; otherwise a tap
                // goes straight to WeChat authorization.
                if (isBound) {
                    final SelectorDialog dialog = DialogUtil.createDialog(getActivity());
                    dialog.setTitleText("解除与微信账号的关联");
                    dialog.setTitleSize(18);
                    dialog.setTitleColor(0xFF242424);
                    dialog.setContentColor(0xFF575757);
                    dialog.setContentText("解除关联后您将无法使用微信账号登录，且无法收到微信推送消息");
                    dialog.setRightButtonTextColor(R.color.color_00AD17);
                    dialog.setLeftButtonTextColor(R.color.black_242424);
                    dialog.setRightButtonText("解除关联");
                    dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The dialog closes as soon as the request is sent;
                                    // unbindCallback reports the outcome and updates the state.
                                    ApiRequests.cancelThirdPartyBind(unbindCallback, AppContext.getInstance().getToken(), AppContext.getInstance().getUserGuid(), REQUEST_TYPE_UNBIND);
                                    dialog.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });
                    dialog.show();
                }else {
                    startWeiXinLogin();
                }
                break;
        }
        // Every click, whether it binds or unbinds, is reported to Sensors Analytics.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Delivered on the main thread; the authorization code is traded for an access token, and the
     * response JSON goes to loginCallback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeiXinLoginCodeEvent(WeiXinLoginCode weiXinLoginCode) {
        // 获取accesstoken
        ApiRequests.requestWechatAccessToken(loginCallback, weiXinLoginCode.getCode());
    }
    /**
     * Second step of binding: turns the token response into weiXinToken and, if it is usable,
     * sends the bind request with the user guid, the token and the WeChat openid.
     */
    protected ApiCallback loginCallback = new ApiCallback(this) {

        @Override
        public void onSuccess(String content) {
            weiXinToken = GsonUtils2.fromJson(WeiXinAccessToken.class,content);
            // An unparsable response or an empty access token stops the flow with the 01 failure
            // toast, and no bind request is sent.
            if(weiXinToken != null && !StringUtils2.isEmpty(weiXinToken.getAccess_token())){
                ApiRequests.bindThirdPartyAccount(getActivity(), bindCallback, AppContext.getInstance().getUserGuid(), AppContext.getInstance().getToken(),
                        REQUEST_TYPE_BIND, weiXinToken.getAccess_token(), weiXinToken.getOpenid());
            }else{
                AppContext.showToast("关联失败【01】");
            }

        }

        @Override
        public void onFailure(int errCode, String errMessage, int code) {
            AppContext.showToast(errMessage);
        }
    };
    /**
     * Handles the unbind response. Only a body that is exactly "true" counts as success; any other
     * body, including an empty one, shows the 001 failure toast and leaves isBound unchanged.
     */
    protected ApiCallback unbindCallback = new ApiCallback(this) {

        @Override
        public void onSuccess(String content) {
            if (!StringUtils2.isEmpty(content) && content.equals("true")){
                isBound = false;
                tvWeiXinState.setText("未关联");
                AppContext.showToast("解除关联成功");
            }else {
                AppContext.showToast("解除关联失败[001]");
            }
        }

        @Override
        public void onFailure(int errCode, String errMessage, int code) {
            AppContext.showToast(errMessage);
        }
    };
    /**
     * Handles the bind response. Success shows a dialog naming the user's phone number, and
     * failure shows the server's message in a dialog.
     */
    protected ApiCallback bindCallback = new ApiCallback(this) {

        @Override
        public void onSuccess(String content) {
            final SelectorDialog dialog = DialogUtil.createDialog(getActivity());
            dialog.setTitleText("关联成功");
            dialog.setContentText("手机号（"+ AccountHelper.getUser().getPhone() + "）已关联成功，您可通过手机号或微信账号登录");
            dialog.setTitleSize(18);
            dialog.setTitleColor(0xFF242424);
            dialog.setContentColor(0xFF575757);
            dialog.hideLeftButton();
            dialog.setRightButtonTextColor(R.color.color_00AD17);
            dialog.setRightButtonText("我知道了");
            dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
            // isBound and the label change only when the success dialog is dismissed, whether by
            // its button or any other dismissal, not when the response arrives.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    isBound = true;
                    tvWeiXinState.setText("已关联");
                }
            });
            dialog.show();
        }

        @Override
        public void onFailure(int errCode, String errMessage, int code) {
            final SelectorDialog dialog = DialogUtil.createDialog(getActivity());
            dialog.setTitleText("绑定失败");
            dialog.setContentText("账号" + AccountHelper.getUser().getPhone() + "绑定失败，原因：" + errMessage);
            dialog.hideLeftButton();
            dialog.setRightButtonTextColor(R.color.main_green);
            dialog.setRightButtonText("我知道了");
            dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
            dialog.show();
        }
    };

    /**
     * 调起微信授权
     */
    private void startWeiXinLogin() {
        // The wait dialog stays up until one second after the auth helper reports success or
        // failure; both branches hide it through llWeiXin.postDelayed.
        showWaitDialog();
        WeChatAuthHelper.with(getActivity())
                .setAppId("YOUR_WEIXIN_APP_ID")
                .login(new WeChatAuthHelper.LoginCallback() {

            @Override
            public void onSuccess() {
                llWeiXin.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideWaitDialog();
                    }
                }, 1000);
            }

            @Override
            public void onFailed() {
                llWeiXin.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideWaitDialog();
                        AppContext.showToast("抱歉,您未安装该应用,不能登录");
                    }
                }, 1000);
            }
        });
    }


    @Override
    protected void handleEntity(Entity entity) {
        // The cast holds because parseEntity always builds a UserAccountRelevancyInfoList.
        UserAccountRelevancyInfoList userAccountRelevancyInfoList = (UserAccountRelevancyInfoList) entity;
        updateRelevancyState(userAccountRelevancyInfoList);
    }

    @Override
    protected void reload() {
        // Requests the bind list for the current token and user guid through the base class's
        // request callback.
        ApiRequests.requestUserBindList(getRequestCallback(), AppContext.getInstance().getToken(), AppContext.getInstance().getUserGuid());
    }

    @Override
    protected Entity parseEntity(String json, int pageIndex) throws Exception {
        return parseRelevancyInfo(json, pageIndex);
    }

    protected UserAccountRelevancyInfoList parseRelevancyInfo(String json, int pageIndex) {
        // The server returns a bare array, so it is wrapped under a SourceData key: "[...]"
        // becomes "{SourceData:[...]}" before Gson parses it into the list type.
        String fixJson = "{SourceData:" + json + "}";
        UserAccountRelevancyInfoList userAccountRelevancyInfoList = GsonUtils2.fromJson(UserAccountRelevancyInfoList.class, fixJson);
        return userAccountRelevancyInfoList;
    }

    protected void updateRelevancyState(UserAccountRelevancyInfoList userAccountRelevancyInfoList){
        // A null or empty list leaves isBound untouched, and the loop can only set it to true. A
        // reload therefore never clears a binding already recorded in this fragment.
        if (userAccountRelevancyInfoList.getList() != null && userAccountRelevancyInfoList.getList().size()>0){
            for (UserAccountRelevancyInfo info:userAccountRelevancyInfoList.getList()){
                if (info.getType() == 2){
                    isBound = true;
                }
            }
        }
        // The label is always rewritten from isBound, including when isBound is still false.
        if (isBound){
            tvWeiXinState.setText("已关联");
        }else {
            tvWeiXinState.setText("未关联");
        }
    }
}
