/*
 * Stores app settings as key-value pairs in a private Properties file named "config", kept in the
 * app directory "config". The file has no in-memory cache: every read loads the whole file again,
 * and every put or remove loads it, changes it and rewrites it in full. A single shared instance
 * holds the Context used to find the directory, so getInstance must be called before any property
 * method. The static string constants name the keys kept in that file. The static debug flag
 * chooses which server host getServerUrl returns.
 */
package com.quarefen.tastyfood;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

import unnamed.IoUtils;

public class AppSettings {
    /**
     * Computed once, when the class loads, from the external storage root; the trailing separator
     * lets callers append a file name directly.
     */
    public final static String downloadDir = Environment.getExternalStorageDirectory() + File.separator
            + "FreshGrocer" + File.separator + "download" + File.separator;

    public final static String emailSendTimesKey = "EMAIL_SEND_TIMES";

    /**
     * 首页城市首选
     */
    public final static String cityPageShowSwitchKey = "CITY_PAGE_SHOW_SWITCH";
    public final static String appStartPictureKey = "APP_START_PICTURE";
    /**
     * 货币符号
     */
    public final static String currencySymbol = "¥";
    /**
     * A mutable static that starts empty rather than null.
     */
    public static String sharedText = "";

    /**
     * Whether the app talks to the test environment; the release app does not.
     */
    public static boolean isTestEnv = false;

    /**
     * 城市首选点击跳转链接
     */
    public final static String cityPagePointUrlKey = "CITY_PAGE_POINT_URL";

    /**
     * 客服链接
     */
    public final static String customerServiceUrlKey = "CUSTOMER_SERVICE_URL";

    /**
     * KEY_LOAD_IMAGE
     */
    public final static String loadImageKey = "KEY_LOAD_IMAGE";

    public final static String accountCityKey = "KEY_ACCOUNT_CITY";

    /**
     * 配置文件的文件夹名称
     */
    private final static String configDirName = "config";
    /**
     * Created by the first getInstance call; it holds the Context from that call.
     */
    private static AppSettings instance;
    /**
     * 上下文
     */
    private Context context;

    /**
     * 个人中心第一次显示底部button
     */
    public final static String firstShowBottomButtonKey = "KEY_FRIST_SHOW_BOTTOM_BUTTON";

    /**
     * 单例
     */
    public static AppSettings getInstance(Context context) {
        // Only the first call stores its Context; the Context passed on any later call is ignored.
        if (instance == null) {
            instance = new AppSettings();
            instance.context = context;
        }
        return instance;
    }

    /**
     * 根据key取出值
     */
    public String getProperty(String key) {
        String result = null;
        Properties properties = loadProperties();
        // This check never fails, because loadProperties always returns an object. A missing file
        // or a missing key both give null.
        if (properties != null) {
            result = properties.getProperty(key);
        }
        return result;
    }

    /**
     * If the file is missing or unreadable, the exception is printed and an empty Properties is
     * returned, so readers see "no keys" rather than an error.
     */
    public Properties loadProperties() {
        Properties properties = new Properties();
        FileInputStream in = null;
        try {
            // Context.getDir creates the directory when it does not exist, so the first save works
            // on a fresh install.
            File dirConf = context.getDir(configDirName, Context.MODE_PRIVATE);
            in = new FileInputStream(dirConf.getPath() + File.separator + "config");
            properties.load(in);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(in);
        }
        return properties;
    }

    /**
     * Replaces the whole file with the given properties. A write failure is printed and swallowed,
     * so callers cannot tell that the save was lost.
     */
    private void saveProperties(Properties properties) {
        FileOutputStream fos = null;
        try {
            File dirConf = context.getDir(configDirName, Context.MODE_PRIVATE);
            File conFile = new File(dirConf, "config");
            fos = new FileOutputStream(conFile);
            properties.store(fos, null);
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(fos);
        }
    }

    /**
     * 设置键值对
     */
    public void putProperty(String key, String value) {
        // Loading first keeps every other key in the file. If the load fails, the file is
        // rewritten holding only this one pair.
        Properties properties = loadProperties();
        properties.setProperty(key, value);
        saveProperties(properties);
    }

    /**
     * Takes any number of keys, and keys that are absent are ignored. Called with no keys, it
     * still rewrites the file with its current contents.
     */
    public void removeProperties(String... key) {
        Properties properties = loadProperties();
        for (String k : key)
            properties.remove(k);
        saveProperties(properties);
    }

    /**
     * Defaults to false, so getServerUrl returns the production host unless this flag is set.
     */
    public static boolean debug;

    public static String getServerUrl() {
        return debug ? "https://wechatz.freshgrocer.example" : "https://wechatx.freshgrocer.example";
    }

    /**
     * 修改密码是否使用H5或webview
     */
    public static final String changePasswordUseH5Key = "KEY_CHANGEPASSWORD_USEH5";
    /**
     * 个人设置是否使用H5或webview
     */
    public static final String personalSettingUseH5Key = "KEY_PRESONAL_SETTING_USEH5";
    /**
     * 是否第一次显示按钮，true显示按钮，false不显示按钮
     */
    public static final String firstShowChangeButtonKey = "KEY_FRIST_SHOW_CHANGE_BUTTON";
    /**
     * 个人设置的H5或webview的地址
     */
    public static final String personalSettingUseH5UrlKey = "KEY_PRESONAL_SETTING_USEH5URL";
    /**
     * 修改密码的H5或webview的地址
     */
    public static final String changePasswordUseH5UrlKey = "KEY_CHANGEPASSWORD_USEH5URL";
    /**
     * 使用H5或webview
     */
    public static final String personalInfoUseH5Key = "PERSONAL_INFO_USE_H5";
    /**
     * 个人信息网页地址
     */
    public static final String personalInfoUrlKey = "PERSONAL_INFO_URL";
    /**
     * 权限设置
     */
    public static final String permissionSettingKey = "KEY_PERMISSION_SETTING";

    public final static String chargePopUpEnableKey = "CHARGE_POP_UP_ENABLE";

    public final static String invoiceSearchSampleKey = "INVOICE_SEARCH_SAMPLE";

    public final static String invoiceSearchEnableKey = "INVOICE_SEARCH_ENABLE";
}
