/*
 * Shows an about screen with the app version, a contact row and a row that opens a web page, and
 * adds a share icon to the host activity's toolbar. onCreateView binds the views, then initData
 * and initView point both rows at the fragment's own onClick and install the share handler.
 * Tapping share builds two share payloads, opens a bottom sheet and checks share errors for a
 * missing client app. Row clicks and share taps are reported to the analytics SDK, and
 * getTrackProperties supplies fixed ids for screen tracking.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.AppSettings;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.util.UrlRouter;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dordavio.share.DordavioShare;
import com.dordavio.share.params.media.MiniProgramObject;
import com.dordavio.share.params.media.WebPageObject;
import com.dordavio.share.platform.SocializePlatform;
import com.dordavio.share.ui.ShareBottomSheetItemModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.UrlConfig;

public class UserAboutOurFragment extends BaseFragment2 implements ScreenAutoTracker {
    LinearLayout llContectOur;
    LinearLayout llApplyStation;
    TextView tvAppVersion;

    /**
     * Opens this page through the simple-back container, so callers only need a Context.
     */
    public static void start(Context context){
        UrlRouter.startSimpleBack(context, SimpleBackPage.USER_ABOUT_OUR);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_user_about_our,container,false);
        // Binding has to come before initView, which dereferences the bound fields and would throw
        // if they were still null.
        ButterKnife.bind(this,view);
        initData();
        initView(view);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.llContectOur:
                UserContactOurFragment.start(getActivity());
                break;
            case R.id.llApplyStation:
                // The browser opens the address that UrlConfig.getLinkTwentyUrl returns, and an
                // applyWorkstation event is tracked afterwards.
                SHActionBrowserFragmentInner.show(getActivity(), UrlConfig.getLinkTwentyUrl(),"关于我们");
                try {
                    // The event properties are built as a map and converted by
                    // mapToJsonWithModule. Any exception while building or sending them is caught,
                    // and by then the browser has already been opened.
                    Map<String, Object> trackPro = new HashMap<>();
                    trackPro.put("pageType", "我的");
                    trackPro.put("prePosition", "关于我们");
                    trackPro.put("page", 49);
                    trackPro.put("specialTopic", 0);
                    trackPro.put("activity", 0);
                    SensorsTracker.trackEvent("applyWorkstation", SensorsTracker.mapToJsonWithModule(trackPro));
                } catch (Exception e) {}//接入神策数据统计
                break;
        }
        // This runs for every click that reaches the method, including ids that neither case
        // handles.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        tvAppVersion.setText("当前版本号 v"+ DensityUtil.getVersionName());
        llContectOur.setOnClickListener(this);
        llApplyStation.setOnClickListener(this);
        // The share icon is added only when the host is a BaseActivity; in any other host the page
        // has no share action.
        if (getActivity()instanceof BaseActivity){//加分享按键
            ((BaseActivity) getActivity()).setOperationIcon(R.mipmap.tool_share_o, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareBottomSheetItemModel wechatModel;
                    ShareBottomSheetItemModel momentModel;
                    ShareBottomSheetItemModel qqAppFriendModel;
                    ShareBottomSheetItemModel qqAppZoneModel;
                    // The chat-session entry shares a mini program whose type is TEST when
                    // AppSettings.debug is set and RELEASE otherwise. The launcher icon is decoded
                    // again on every tap to serve as its thumbnail.
                    MiniProgramObject miniProgramObject = new MiniProgramObject("禾田优选-让生活更美好", "禾田优选秉承“民以食为天，吾以食为责”的理念，致力于为您提供优质生鲜配送服务。我们精选品牌供应商和优质农产品基地，只为您和您的家人供应营养健康、安全放心的食材！",
                            UrlConfig.getHttpsPrefix() + "m.freshshop.example/client/index",
                            null,
                            BitmapFactory.decodeResource(getResources(), R.mipmap.torritix_main_ic_launcher),
                            null, "",
                            AppSettings.debug ? MiniProgramObject.MiniProgramType.TEST : MiniProgramObject.MiniProgramType.RELEASE);
                    // The moments entry shares this plain web page, with the same title and
                    // description, instead of the mini program.
                    WebPageObject webPageObject = new WebPageObject("禾田优选-让生活更美好", "禾田优选秉承“民以食为天，吾以食为责”的理念，致力于为您提供优质生鲜配送服务。我们精选品牌供应商和优质农产品基地，只为您和您的家人供应营养健康、安全放心的食材！",
                            UrlConfig.getHttpsPrefix() + "a.app.qq.com/o/simple.jsp?pkgname=com.quarefen.tastyfood",
                            null,(BitmapFactory.decodeResource(getResources(), R.mipmap.torritix_main_ic_launcher)),"");
                    wechatModel = new ShareBottomSheetItemModel(SocializePlatform.WECHAT_SESSION, miniProgramObject);
                    momentModel = new ShareBottomSheetItemModel(SocializePlatform.WECHAT_MOMENTS, webPageObject);
                    qqAppFriendModel = new ShareBottomSheetItemModel(SocializePlatform.QQ_SESSION, webPageObject);
                    qqAppZoneModel = new ShareBottomSheetItemModel(SocializePlatform.QQ_ZONE, webPageObject);
                    List<ShareBottomSheetItemModel> shareBottomSheet = new ArrayList<>();
                    shareBottomSheet.add(wechatModel);
                    shareBottomSheet.add(momentModel);
                    // The sheet gets the list with the session entry first and the moments entry
                    // second; the completion and cancel callbacks do nothing.
                    DordavioShare.INSTANCE.showShareSheet(requireActivity(), shareBottomSheet, false, null, new PlatformActionListener() {
                        @Override
                        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        }

                        @Override
                        public void onError(Platform platform, int i, Throwable throwable) {
                            // Only a platform whose client check fails is handled here. For the
                            // two WeChat platform names a toast says the app is not installed, and
                            // every other platform or error is ignored.
                            if (!platform.isClientValid()) {
                                switch (platform.getName()) {
                                    case "Wechat":
                                    case "WechatMoments":
                                        // Posting to rootView runs the toast on the UI thread,
                                        // whichever thread delivers this callback.
                                        rootView.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                AppContext.showToast("您未安装微信");
                                            }
                                        });
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }

                        @Override
                        public void onCancel(Platform platform, int i) {
                        }
                    });
                    // Records the share-icon tap once the sheet has been requested.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // Fixed screen ids for analytics: routerId 43 tells this page apart from the
        // account-settings page, which sends 41 with the same business and module ids.
        // timestampNow is taken fresh on each call.
        JSONObject properties = new JSONObject();
        properties.put("businessId",8);
        properties.put("moduleId",18);
        properties.put("routerId",43);
        properties.put("timestampNow",System.currentTimeMillis());
        return properties;
    }

    @Override
    public String getScreenUrl() {
        return null;
    }
}
