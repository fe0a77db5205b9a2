/*
 * Keeps app settings in two places: string constants naming keys and storage paths, and a private
 * Java properties file that one shared instance reads and rewrites. Each get() loads the whole
 * file fresh. Every set or remove loads it, changes the in-memory copy and writes it all back, so
 * nothing is cached between calls. A missing or unreadable file simply yields an empty property
 * set. The default SharedPreferences are reached separately through a static helper that does not
 * touch the properties file.
 */
package com.quarefen.tastyfood;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

/**
 * 应用程序配置类：用于保存用户相关信息及设置
 * 
 */
public class AppConfig { 

	public final static String CONF_COOKIE = "cookie";
	public static final String CONF_APP_UNIQUEID = "APP_UNIQUEID";
	public static final String SHAPI_INTERNAL_ERROR = "001";
	
	/**
	 * Built once when the class loads, from the external storage root; the trailing separator lets
	 * a file name be appended directly.
	 */
	public final static String DEFAULT_SAVE_IMAGE_PATH = Environment
			.getExternalStorageDirectory() + File.separator + "TorriTix"
			+ File.separator + "torritix_img" + File.separator;

	public final static String DEFAULT_SAVE_FILE_PATH = Environment
			.getExternalStorageDirectory() + File.separator + "TorriTix"
			+ File.separator + "download" + File.separator;
	
	public final static String KEY_FRITST_START = "KEY_FRIST_START";
	
	public final static String KEY_LOAD_IMAGE = "KEY_LOAD_IMAGE";
	
	public final static String KEY_FRITST_MAKE_ORDER = "KEY_FRITST_MAKE_ORDER";
	
	public final static String KEY_DOUBLE_CLICK_EXIT = "KEY_DOUBLE_CLICK_EXIT";
	
	public final static String KEY_NOTIFICATION_VIBRATION = "KEY_NOTIFICATION_VIBRATION";
	
	public final static String KEY_NOTIFICATION_SOUND = "KEY_NOTIFICATION_SOUND";
	
	public final static String KEY_NOTIFICATION_ACCEPT = "KEY_NOTIFICATION_ACCEPT";
	
	public final static String KEY_NOTIFICATION_DISABLE_WHEN_EXIT = "KEY_NOTIFICATION_DISABLE_WHEN_EXIT";
	
	public final static String KEY_CHECK_UPDATE = "KEY_CHECK_UPDATE";
	
    private Context mContext;
    private static AppConfig appConfig;

    /**
     * Only the first caller's context is stored; later calls return the same instance and ignore
     * the context they pass.
     */
    public static AppConfig getAppConfig(Context context) {
        if (appConfig == null) {
            appConfig = new AppConfig();
            appConfig.mContext = context;
        }
        return appConfig;
    }

    public static SharedPreferences getSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * 获取配置项
     * 
     */
    public String get(String key) {
        Properties props = get();
        return (props != null) ? props.getProperty(key) : null;
    }
    /**
     * Any failure to open or parse the file is swallowed, so the result is never null but may be
     * empty; when the stream was never opened, the failing close is swallowed too.
     */
    public Properties get() {
        FileInputStream fis = null;
        Properties props = new Properties();
        try {
            //读取config目录下的config文件
            File dirConf = mContext.getDir(APP_CONFIG, Context.MODE_PRIVATE);
            // getDir creates the private directory if needed, and the same name serves both as the
            // directory and as the file inside it.
            fis = new FileInputStream(dirConf.getPath() + File.separator + APP_CONFIG);
            props.load(fis);
        } catch (Exception e) {
        } finally {
            try {
                fis.close();
            } catch (Exception e) {
            }
        }
        return props;
    }

    private void setProps(Properties p) {
        FileOutputStream fos = null;
        try {
            //把config文件建在config目录下
            File dirConf = mContext.getDir(APP_CONFIG, Context.MODE_PRIVATE);
            File conf = new File(dirConf, APP_CONFIG);
            fos = new FileOutputStream(conf);
            
            p.store(fos, null);
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fos.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * 设置配置项
     * 
     */
    public void set(Properties ps) {
        // Read-modify-write: entries in ps replace same-named keys, and other keys already in the
        // file are kept.
        Properties props = get();
        props.putAll(ps);
        setProps(props);
    }
    public void set(String key, String value) {
        Properties props = get();
        props.setProperty(key, value);
        setProps(props);
    }

    /**
     * 移除配置项
     */
    public void remove(String... key) {
        // Keys that are not present are ignored; with no arguments the file is still rewritten
        // unchanged.
        Properties props = get();
        for (String k : key)
            props.remove(k);
        setProps(props);
    }
    
    private static final String APP_CONFIG = "config";
    
}
