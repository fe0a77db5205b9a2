/*
 * Runs the app's system settings screen: a list of rows for account settings, a daily reminder
 * alarm, permissions, cache size and clearing, about, version update, logout, supplier
 * application, feedback and two policy pages. initViews starts a remote version check that decides
 * whether the update row and its red dot are shown, and initData fills the cache size and version
 * text and routes every row's click to onClick. onResume refreshes the permission hint and the
 * logout row on each return. An update click goes through the presenter's version result, then a
 * storage permission check, and only then starts the download; denial leads to a dialog pointing
 * to system settings.
 */
package com.quarefen.tastyfood.activities;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.AlarmClock;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.activities.BaseBackActivity;
import com.quarefen.tastyfood.bean.FeedBackList;
import com.quarefen.tastyfood.bean.Update;
import com.quarefen.tastyfood.bean.kotlin.AppNewVersionCheck;
import com.quarefen.tastyfood.activities.login.OneClickLoginConfig;
import com.quarefen.tastyfood.fragments.FeedBackReplyFragment;
import com.quarefen.tastyfood.fragments.PermissionSettingFragment;
import com.quarefen.tastyfood.fragments.UserAboutOurFragment;
import com.quarefen.tastyfood.fragments.UserAccountSettingFragment;
import com.quarefen.tastyfood.main.home.dialog.mvp.KtHomeDialogPresenter;
import com.quarefen.tastyfood.main.update.DownloadService;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.CompatUtils;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.FileUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.LogoutPopup;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import unnamed.UrlConfig;

/**
 * Registered under this router path, so the screen can also be opened by routing as well as
 * through start.
 */
@com.sankuai.waimai.router.annotation.RouterUri(path = "/app/systemSetting")
public class UserSysSettingActivity extends BaseBackActivity implements View.OnClickListener, ScreenAutoTracker, EasyPermissions.PermissionCallbacks {
    /**
     * 请求状态码-读取外部存储权限
     */
    private static final int storageRequestCode = 4;
    /**
     * Config key holding the version number whose red dot the user already acknowledged by tapping
     * the update row.
     */
    private static final String updateVersionHintKey = "sys_setting_app_update_version_red_hint";

    /**
     * Opens the screen with a plain intent and no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, UserSysSettingActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_sys_setting;
    }

    /**
     * Package-visible so the generated binder can assign them; all are null before binding and
     * after unbind.
     */
    LinearLayout llMySetting;
    LinearLayout llRemind;
    ImageView imgPermissionHint;
    LinearLayout llPermission;
    LinearLayout llClearCache;
    TextView tvCache;
    LinearLayout llAboutOur;
    LinearLayout llUpdate;
    TextView tvAppVersion;
    TextView tvLogOut;
    LinearLayout llApplyProvider;
    LinearLayout llFeedBack;
    ImageView mImgNewVersionHint;
    LinearLayout llUserRegistrationProtocol;
    LinearLayout llPrivacyPolicy;

    @Override
    protected String getTitleText() {
        return "设置";
    }

    /**
     * Set only by the presenter callback in checkUpdate and read by requestExternalStorage to get
     * the download URL.
     */
    private Update updateInfo;
    /**
     * Last parsed version check result; stays null until that request succeeds with parseable
     * JSON.
     */
    private AppNewVersionCheck newVersionCheck;

    @Override
    protected void initViews() {
        super.initViews();
        // The check is asynchronous; if it fails or parses to null, the update row and red dot
        // keep their layout visibility.
        ApiRequests.requestVersionCheckInfo(new ApiCallback() {
            @Override
            public void onSuccess(String jsonString) {
                newVersionCheck = GsonUtils2.fromJson(AppNewVersionCheck.class, jsonString);
                if (newVersionCheck != null) {
                    llUpdate.setVisibility(newVersionCheck.getIsEnabled() ? View.VISIBLE : View.GONE);
                    // The dot shows only when the server reports an update and its version differs
                    // from the acknowledged one: stored empty and server version X gives a dot;
                    // after a tap stores X, the next check returning X hides it.
                    if (newVersionCheck.getIsUpdate() && !AppContext.getConfigWithDefault(updateVersionHintKey, "").equals(newVersionCheck.getVersionNum())) {
                        mImgNewVersionHint.setVisibility(View.VISIBLE);
                    } else {
                        mImgNewVersionHint.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        refreshCacheSize();
        // Shows the installed version name prefixed with a "V " label.
        tvAppVersion.setText("V " + DensityUtil.getAppVersionName());
        llMySetting.setOnClickListener(this);
        llRemind.setOnClickListener(this);
        llPermission.setOnClickListener(this);
        llClearCache.setOnClickListener(this);
        llAboutOur.setOnClickListener(this);
        llUpdate.setOnClickListener(this);
        tvLogOut.setOnClickListener(this);
        llApplyProvider.setOnClickListener(this);
        llFeedBack.setOnClickListener(this);
        llUserRegistrationProtocol.setOnClickListener(this);
        llPrivacyPolicy.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each case opens one destination; any id not listed falls through to the tracking call
        // below.
        switch (view.getId()) {
            case R.id.llMySetting:
                // Logged-out users are sent to login instead of account settings.
                if (!AppContext.getInstance().isLoggedIn()) {
                    OneClickLoginConfig.INSTANCE.startOneKeyLoginDefault(this);
                } else {
                    // A config flag chooses an in-app browser page at a configured URL instead of
                    // the native account settings screen; any value other than exactly "true"
                    // keeps the native one.
                    String value = AppContext.getConfigValue("KEY_PRESONAL_SETTING_USEH5", "false");
                    if (value.equals("true")) {
                        SHActionBrowserFragmentInner.showToImageView(this, AppContext.getConfigValue("KEY_PRESONAL_SETTING_USEH5URL", ""), "个人设置");
                    } else {
                        UserAccountSettingFragment.start(this);
                    }
                }
                break;
            case R.id.llRemind:
                try {
                    Intent mAlarmIntent = new Intent(AlarmClock.ACTION_SET_ALARM);
                    // Requests a 17:40 alarm repeating on all seven weekdays; the user confirms it
                    // in the device's clock app.
                    mAlarmIntent.putExtra(AlarmClock.EXTRA_HOUR, 17);
                    mAlarmIntent.putExtra(AlarmClock.EXTRA_MINUTES, 40);
                    ArrayList<Integer> mRepeatDays = new ArrayList<>();
                    mRepeatDays.add(Calendar.SUNDAY);
                    mRepeatDays.add(Calendar.MONDAY);
                    mRepeatDays.add(Calendar.TUESDAY);
                    mRepeatDays.add(Calendar.WEDNESDAY);
                    mRepeatDays.add(Calendar.THURSDAY);
                    mRepeatDays.add(Calendar.FRIDAY);
                    mRepeatDays.add(Calendar.SATURDAY);
                    mAlarmIntent.putExtra(AlarmClock.EXTRA_DAYS, mRepeatDays);
                    mAlarmIntent.putExtra(AlarmClock.EXTRA_MESSAGE, "菜篮优选买菜提醒( ^_^ )");
                    startActivity(mAlarmIntent);
                } catch (Exception e) {
                    AppContext.showToast("您的设备暂不支持此功能！");
                }
                break;
            // Passes false under the same key onResume reads, so the permission hint is meant to
            // disappear once the user has opened this page.
            case R.id.llPermission:
                //app的权限
                AppContext.bundleWithBoolean("KEY_PERMISSION_SETTING", false);
                PermissionSettingFragment.Companion.show(this);
                break;
            case R.id.llClearCache:
                showClearCacheDialog();
                break;
            case R.id.llAboutOur:
                UserAboutOurFragment.start(this);
                break;
            case R.id.llUpdate:
                // Storing the shown version only while the dot is visible marks it acknowledged;
                // the dot itself stays until the next version check in initViews.
                if (newVersionCheck != null && mImgNewVersionHint.getVisibility() == View.VISIBLE) {
                    AppContext.setConfigValue(updateVersionHintKey, newVersionCheck.getVersionNum());
                }
                checkUpdate();
                break;
            case R.id.tvLogOut:
                LogoutPopup popup = new LogoutPopup(this);
                popup.showAtLocation((View) findViewById(R.id.tvLogOut), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.llApplyProvider:
                SHActionBrowserFragmentInner.show(this, UrlConfig.getSupplierUrl(), "申请成为供应商");
                break;
            case R.id.llFeedBack:
                if (AppContext.getInstance().isLoggedIn()) {
                    // Asks for the user's suggestions with arguments 0 and 10; the callback below
                    // picks the page from the result.
                    ApiRequests.requestCustomerSuggestions(this, feedBackCallback, AppContext.getInstance().getUserGuid(), AppContext.getInstance().getAccessToken2(), 0, 10);
                } else {
                    OneClickLoginConfig.INSTANCE.startOneKeyLoginDefault(this);
                }

                break;
            case R.id.llUserRegistrationProtocol:
                // Both policy rows open a configured URL, falling back to a fixed help page when
                // the config has no value.
                SHActionBrowserFragmentInner.show(this, AppContext.getConfigWithDefault("user_registration_protocol_key", "https://help.vendor.example/help-center/#/detail?id=53"), "菜篮优选");
                break;
            case R.id.llPrivacyPolicy:
                SHActionBrowserFragmentInner.show(this, AppContext.getConfigWithDefault("privacy_policy_key", "https://help.vendor.example/help-center/#/detail?id=59"), "菜篮优选");
                break;
        }
        // Runs for every click, including ids no case handles.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * A non-empty reply list opens the reply page; an empty or null list, unparseable JSON, or a
     * failed request all open the new feedback form.
     */
    protected ApiCallback feedBackCallback = new ApiCallback(this) {
        @Override
        public void onSuccess(String jsonString) {
            FeedBackList list = GsonUtils2.fromJson(FeedBackList.class, jsonString);
            if (list != null && list.getList() != null && list.getList().size() > 0) {
                FeedBackReplyFragment.openFeedBackReplyPage(UserSysSettingActivity.this);
            } else {
                FeedBackActivity.start2(UserSysSettingActivity.this);
            }
        }

        @Override
        public void onFailure(int statusCode, String strResult, int errorCode) {
            FeedBackActivity.start2(UserSysSettingActivity.this);
        }
    };

    /**
     * 弹出清理缓存dialog
     */
    private void showClearCacheDialog() {
        DialogUtil.showConfirmDialog(this, "是否清空缓存?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The label is set to "0KB" directly rather than re-measured with
                // refreshCacheSize.
                UrlRouter.clearCache(true);
                tvCache.setText("0KB");
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        }).show();
    }

    /**
     * 刷新Cache的大小
     */
    private void refreshCacheSize() {
        File dataDir = getFilesDir();  // 数据目录
        File cacheDir = getCacheDir(); // 缓存目录
        long cacheSize = 0;
        // Sums internal files, internal cache and, from SDK 8 on, external cache sizes.
        cacheSize += FileUtil.getDirSize(dataDir);
        cacheSize += FileUtil.getDirSize(cacheDir);
        if (AppContext.isSdkAtLeast(8)) {
            // API_8 2.2
            cacheSize += FileUtil.getDirSize(CompatUtils.externalCacheDir(this));
        }
        String strCacheSize = "0KB";
        // A total of zero keeps the literal "0KB" instead of a formatted value.
        if (cacheSize > 0) {
            strCacheSize = FileUtil.formatFileSize(cacheSize); // Cache大小
        }
        tvCache.setText(strCacheSize);

    }

    /**
     * 检查版本信息并处理
     */
    private void checkUpdate() {
        // The true flag goes to the presenter's version check; only when it calls back with an
        // update does the permission and download flow start.
        new KtHomeDialogPresenter(this).checkVersion(true, new KtHomeDialogPresenter.PresenterCallback() {
            @Override
            public void onVersionResult(Update update) {
                updateInfo = update;
                requestExternalStorage();
            }

        });
    }

    /**
     * 获取外部存储读写权限
     */
    @AfterPermissionGranted(storageRequestCode)
    public void requestExternalStorage() {
        // With both storage permissions the download starts at once; otherwise the request is made
        // with storageRequestCode, and the annotation makes EasyPermissions call this method again
        // once both are granted.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            DownloadService.startDownload(UserSysSettingActivity.this, updateInfo.getAppUrl());
            AppContext.showToast("安装包下载中");
        } else {
            EasyPermissions.requestPermissions(this, "菜篮优选需要您手机的存储权限才能下载安装", storageRequestCode, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Left empty because the annotated requestExternalStorage is re-run on grant.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // On denial the user is offered the system application settings list to enable storage by
        // hand.
        DialogUtil.showMessageDialog(this, "温馨提示", "菜篮优选需要您手机的存储权限才能下载安装，是否现在开启", "去开启", "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                UserSysSettingActivity.this.startActivity(new Intent(Settings.ACTION_APPLICATION_SETTINGS));
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        }).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding results to EasyPermissions is what triggers the grant and deny callbacks and
        // the annotated retry.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The permission hint shows until the stored flag turns false; it defaults to true.
        boolean isFirstShow = AppContext.getBooleanConfig("KEY_PERMISSION_SETTING", true);
        if (isFirstShow) {
            imgPermissionHint.setVisibility(View.VISIBLE);
        } else {
            imgPermissionHint.setVisibility(View.GONE);
        }
        // Re-read on every resume so the logout row follows login or logout done on other screens.
        tvLogOut.setVisibility(AppContext.getInstance().isLoggedIn() ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getScreenUrl() {
        // Returning null gives the analytics SDK no screen URL for this page.
        return null;
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        // Fixed identifiers sent with this screen's analytics events, plus the current time in
        // milliseconds.
        properties.put("businessId", 8);
        properties.put("moduleId", 18);
        properties.put("routerId", 40);
        properties.put("timestampNow", System.currentTimeMillis());
        return properties;
    }
}
