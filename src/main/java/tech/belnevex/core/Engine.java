/*
 * Static facade that sets up the native worker runtime for the app and then forwards calls to the
 * ServiceWorker it creates. On the main process only, initEnvironment registers routes and
 * lifecycle callbacks, and fills an Environ with app and device values. It then starts two
 * background tasks: one creates the ServiceWorker and sets the device ID, the other waits for the
 * first Activity and then loops forever, handing worker events to EventDispatcher. The whole class
 * shares the static serviceWorker field. Read-style calls return a fallback while it is null.
 * Write-style calls start a thread that polls until it is set, then forward the call. A second
 * initEnvironment, after the worker exists, only wakes it and fires the callbacks.
 */
package tech.belnevex.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.io.InputStream;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import tech.belnevex.core.dispatch.EventDispatcher;
import tech.belnevex.core.utils.AppUtils;
import tech.belnevex.core.utils.MADConfig;
import tech.belnevex.core.utils.MADPLogger;

import unnamed.AppStarter;
import unnamed.CrashGuard;
import unnamed.CrashHandler;
import unnamed.DeviceUtils;

import worker.ApiResponse;
import worker.CustomEncryptioner;
import worker.Environ;
import worker.Event;
import worker.ServiceWorker;
import worker.Worker;

public final class Engine {

    /**
     * Activity生命周期回调
     */
    private final static LifecycleCallbacks mCallbacks = new LifecycleCallbacks(null);

    /**
     * 是否使用同步的启动模式
     */
    private static boolean useSyncLaunchModel = false;

    /**
     * Filled in initEnvironment on the calling thread, then passed to initWorkerEnv and to every
     * dispatched event.
     */
    private static Environ env;
    /**
     * Null until the second background task in initEnvironment finishes Worker.newServiceWorker.
     * Every null check and polling loop below depends on this field.
     */
    private static ServiceWorker serviceWorker;
    private static Context context;
    /**
     * Stored and returned as given. This class never fills it itself.
     */
    private static Bundle mBundle = null;

    private Engine() {
    }

    /**
     * 初始化Engine环境
     *
     * @param application
     * @param isOpenLog   是否打开日志输出
     * @param callback    初始化完成回调
     */
    public static void initEnvironment(Application application, boolean isOpenLog, InitEnvCallback callback) {
        // cockroach is set to !isOpenLog. With logging on, as DefaultApplication passes, crash
        // protection is off, and with logging off it is on. The launch model is SYNC and the proxy
        // is empty.
        initEnvironment(application, isOpenLog, !isOpenLog, false, MADConfig.LaunchModel.SYNC, "", callback);
    }

    /**
     * 初始化Engine环境
     *
     * @param application
     * @param isOpenLog   是否打开日志输出
     * @param cockroach   是否初始化cockroach崩溃保护
     * @param callback    初始化完成回调
     */
    public static void initEnvironment(Application application, boolean isOpenLog, boolean cockroach, InitEnvCallback callback) {
        initEnvironment(application, isOpenLog, cockroach, false, MADConfig.LaunchModel.SYNC, "", callback);
    }

    /**
     * 初始化Engine环境
     *
     * @param application
     * @param isOpenLog        是否打开日志输出
     * @param cockroach        是否初始化cockroach崩溃保护
     * @param usePortService   是否使用端口服务
     * @param callback         初始化完成回调
     */
    public static void initEnvironment(Application application, boolean isOpenLog, boolean cockroach, boolean usePortService, InitEnvCallback callback) {
        initEnvironment(application, isOpenLog, cockroach, usePortService, MADConfig.LaunchModel.SYNC, "", callback);
    }

    /**
     * 初始化Engine环境
     *
     * @param application
     * @param isOpenLog          是否打开日志输出
     * @param cockroach          是否初始化cockroach崩溃保护
     * @param usePortService     是否使用端口服务
     * @param launchModel        启动模式
     * @param httpProxy          代理服务器地址
     * @param callback           初始化完成回调
     */
    public static void initEnvironment(Application application, boolean isOpenLog, boolean cockroach, boolean usePortService,
                                       MADConfig.LaunchModel launchModel, String httpProxy, InitEnvCallback callback) {
        // Re-entry path: when a worker already exists, for example after unInitialization, it is
        // woken rather than rebuilt. No environment setup is repeated.
        if (serviceWorker != null) {
            serviceWorker.willWakeup();
            if (callback != null) {
                callback.doInitFinish();
                // 延迟回调initializationed方法
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // new Handler() binds to the calling thread's Looper, so this path must be
                        // called on a thread that has one. initializationed then runs on that
                        // thread about 100 ms after doInitFinish.
                        callback.initializationed();
                    }
                }, 100);
            }
            return;
        }

        System.out.println("Engine::getPackageName:" + application.getPackageName());
        // Compared below against the package name. A process with any other name, such as one
        // declared with an android:process suffix, skips all setup except the two assignments just
        // below.
        String clientProcessName = AppInfoUtils.getProcessName(application, android.os.Process.myPid());
        System.out.println("Engine::clientProcessName:" + clientProcessName);
        MADConfig.usePortService = usePortService;
        // Set before the process check, so proxy-free helpers relying on it work in every process.
        context = application.getApplicationContext();

        // 只在主进程中初始化
        if (application.getPackageName().equals(clientProcessName)) {
            MADPLogger.setIsDebug(isOpenLog);
            getSDKBuildVersion(application);
            Router.sharedRouter().setContext(application.getApplicationContext());

            // MADP单例生命周期
            application.registerActivityLifecycleCallbacks(mCallbacks);

            // A null model falls back to SYNC, so the toString call used when filling the Environ
            // cannot fail.
            if (launchModel == null) {
                launchModel = MADConfig.LaunchModel.SYNC;
            }

            // Equals is called on the constant, so this is true only for SYNC.
            useSyncLaunchModel = (MADConfig.LaunchModel.SYNC.equals(launchModel));
            EventDispatcher.getInstance().start();

            AppStarter.with(application).start();

            Router.sharedRouter().map("weex", WeexActivity.class);
            Router.sharedRouter().map("translucent", TranslucentActivity.class);
            Router.sharedRouter().map("heightScale", TranslucentWithHeightActivity.class);

            // Runs on the caller's thread, before the Environ is filled and before the
            // ServiceWorker exists. Only initializationed signals that the worker is ready.
            if (callback != null) {
                callback.doInitFinish();
            }
            String dataDir = application.getApplicationContext().getFilesDir().toString();
            String cacheDir = application.getApplicationContext().getCacheDir().toString();
            // TmpDir receives the same cache directory path as CacheDir.
            String tmpDir = application.getApplicationContext().getCacheDir().toString();
            env = Worker.newEnviron();
            env.setEnv("DataDir", dataDir);
            env.setEnv("CacheDir", cacheDir);
            env.setEnv("TmpDir", tmpDir);
            // Lower-cased enum name, for example SYNC becomes "sync".
            env.setEnv("launchModel", launchModel.toString().toLowerCase());
            env.setEnv("versionName", AppInfoUtils.getVersionName(context));
            env.setEnv("versionCode", AppInfoUtils.getVersionCode(context));
            env.setEnv("OSType", "android");
            env.setEnv("Brand", android.os.Build.BRAND);
            env.setEnv("OSVersion", android.os.Build.VERSION.RELEASE);
            env.setEnv("OSVersionCode", android.os.Build.VERSION.SDK);
            env.setEnv("DeviceModel", android.os.Build.MODEL);
            // Screen size classes 3 and above, which are large and xlarge in Android's
            // Configuration constants, are reported as a pad. Normal and small screens are
            // reported as a phone.
            env.setEnv("DeviceType", ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= 3) ? "Android PAD" : "Android Phone");
            env.setEnv("IMEI1", DeviceUtils.getImei(context));
            env.setEnv("MAC1", DeviceUtils.getMacAddress(context));
            env.setEnv("OperatorNumber", DeviceUtils.getOperatorNumber(context));
            env.setEnv("OpenLog", isOpenLog ? "true" : "false");
            env.setEnv("ApplicationID", application.getApplicationContext().getPackageName());
            env.setEnv("PackageName", application.getApplicationContext().getPackageName());
            env.setEnv("httpProxy", httpProxy == null ? "" : httpProxy);
            env.setEnv("usePortService", usePortService ? "true" : "false");

            // 初始化cockroach
            if (cockroach) {
                // Runs after the Environ is built but before the worker tasks start.
                initCockroach(application);
            }

            // 初始化AppUtils
            AppUtils.initialize(application);

            // Uses the thread pool executor so this endless task does not block the serial
            // AsyncTask queue or the second task below. Once an Activity exists, it never returns
            // and keeps one pool thread for the life of the process.
            new AsyncTask<Void, Void, Void>() {

                @Override
                protected Void doInBackground(Void... voids) {
                    MADPLogger.d("Engine::AsyncTask::loopeWorkerEvent::sync model");
                    // 等待有Activity后再开始处理Worker事件
                    while (true) {
                        // Polled every 20 ms until a current Activity is reported. Event handling
                        // therefore never starts in a process that shows no screen.
                        Activity topActivity = AppManagerDelegate.getInstance().currentActivity();
                        MADPLogger.d("Engine", "syncStart wait activity=" + topActivity);
                        if (topActivity != null) {
                            loopeWorkerEvent(application);
                            break;
                        }
                        try {
                            Thread.sleep(20);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    return null;
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            // Runs at the same time as the event task above. The two have no ordering between
            // them, so events may start flowing before or after serviceWorker is assigned.
            new AsyncTask<Void, Void, Void>() {

                @Override
                protected Void doInBackground(Void... voids) {
                    MADPLogger.d("Engine::AsyncTask::initWorkerEnv::params = [" + voids + "]");
                    // The same env instance is passed on, so the DeviceID values set inside become
                    // visible to the event loop.
                    initWorkerEnv(env, application, isOpenLog, callback);
                    return null;
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }


    }

    /**
     * Only logs the build number read from the raw properties resource. Any failure, including a
     * missing key, unreadable resource or parse error, is logged and swallowed, so startup goes
     * on.
     */
    private static void getSDKBuildVersion(Context context) {
        Properties properties = new Properties();
        try {
            int resId = R.raw.madpversion;
            try (InputStream inputStream = context.getResources().openRawResource(resId)) {
                properties.load(inputStream);
            }
            if (properties.containsKey("build.number")) {
                System.out.println("SDK Build Number: " + properties.getProperty("build.number"));
            } else {
                MADPLogger.d("Engine::BuildVersion::无版本标识(版本号自359开始添加)");
            }
        } catch (Exception e) {
            MADPLogger.d("Engine::BuildVersion::异常(版本号自359开始添加)::ex:" + e.getMessage());
        }
    }

    /**
     * Loops forever and catches every Exception per event, so one failing event does not stop the
     * loop. A null event is skipped and the next one is requested at once.
     */
    private static void loopeWorkerEvent(final Application application) {
        while (true) {
            try {
                Event event = Worker.eventGet();
                if (event == null) {
                    continue;
                }
                // The counter is bumped before dispatch, so failed events are counted too.
                EventDispatcher.getInstance().setEventCount(EventDispatcher.getInstance().getEventCount() + 1);

                MADPLogger.i("New Event: ", event.getCommand());
                MADPLogger.i("Command Module: ", event.getModule());
                MADPLogger.i("Command Name: ", event.getName());
                MADPLogger.i("Command Path: ", event.getPath());
                MADPLogger.i("Command Tag: ", event.getTag());

                // Reads the static serviceWorker at each event, so the dispatcher gets whatever
                // value the field holds at that moment.
                EventDispatcher.getInstance().dispatch(application, serviceWorker, event, env);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    private static void initWorkerEnv(Environ env, Application application, boolean isOpenLog, Engine.InitEnvCallback callback) {
        // Once this assignment lands, every polling thread started by the write-style methods can
        // proceed.
        serviceWorker = Worker.newServiceWorker(env);
        // Fired on this background thread, before the DeviceID values are written to the Environ
        // below.
        if (null != callback) {
            callback.initializationed();
        }
        mCallbacks.setServiceWorker(serviceWorker);
        String androidID = Settings.Secure.getString(application.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        // The system ID is discarded if it is null, shorter than 15 characters, or equal to one
        // specific fixed value. The ID saved from an earlier run is then tried.
        if (null == androidID || androidID.equals("9774d56d682e549c") || androidID.length() < 15) {
            androidID = serviceWorker.secureGetString("__DeviceID");
            // A saved ID that is absent or shorter than 15 characters is replaced. For example, a
            // random value of 255 formats as "00000000000000ff", which is then stored and reused
            // on later starts.
            if (null == androidID || androidID.length() < 15) {
                SecureRandom random = new SecureRandom();
                // Holds 64 random bits as 16 hex digits, padded with leading zeros, so the value
                // always passes the length check on the next start.
                androidID = String.format("%016x", new BigInteger(64, random));
                serviceWorker.secureSetString("__DeviceID", androidID);
            }
        }
        // The same ID is published under three keys, so DeviceID, IDFA and UniqueID always match.
        env.setEnv("DeviceID", androidID);
        env.setEnv("IDFA", androidID);
        env.setEnv("UniqueID", androidID);
    }

    /**
     * 启动线程，启动此动作对应的内核方法
     */
    public static void startup() {
        // serviceWorker初始化完成后再调用startup
        final Thread bgThread = new Thread(new Runnable() {

            // Each call starts its own thread, which checks every 500 ms until the worker exists.
            // Calling startup twice therefore calls serviceWorker.startup twice.
            public void run() {
                while (null == serviceWorker) {
                    try {
                        MADPLogger.d("Engine::startup::waiting ServiceWorker newServiceWorker");
                        Thread.sleep(500);
                    } catch (Exception e) {
                        MADPLogger.d("Engine::startup::error:" + e.getMessage());
                    }
                }
                serviceWorker.startup();
            }
        });
        bgThread.start();
    }


    private static void initCockroach(Application application) {
        MADPLogger.d("Engine::initCockroach");
        // Captured before CrashGuard.install replaces the default handler, so the black-screen
        // case below reaches the handler that was in place before.
        final Thread.UncaughtExceptionHandler sysExcepHandler = Thread.getDefaultUncaughtExceptionHandler();
        CrashGuard.install(application.getApplicationContext(), new CrashHandler() {
            @Override
            protected void onUncaughtExceptionHappened(Thread t, Throwable e) {
                MADPLogger.e("Engine::onUncaughtExceptionHappened");
                e.printStackTrace();
            }

            @Override
            protected void onBandageExceptionHappened(Throwable throwable) {
                MADPLogger.e("Engine::onBandageExceptionHappened");
                throwable.printStackTrace();
            }

            @Override
            protected void onEnterSafeMode() {

            }

            @Override
            protected void onMayBeBlackScreen(Throwable e) {
                MADPLogger.d("Engine::onMayBeBlackScreen");
                Thread thread = Looper.getMainLooper().getThread();
                // Reports a synthetic exception as if thrown on the main thread, so the earlier
                // handler treats a suspected black screen like an uncaught crash.
                sysExcepHandler.uncaughtException(thread, new RuntimeException("black screen"));
            }
        });
    }


    /**
     * 当前的代理地址
     *
     * @return
     */
    public static String proxyGetAddress() {
        // Unlike the getters further down, these three proxy getters have no null check. They need
        // initWorkerEnv to have run first.
        return serviceWorker.proxyGetAddress();
    }

    /**
     * 查看当前的Host
     *
     * @return
     */
    public static String proxyGetHost() {
        return serviceWorker.proxyGetHost();
    }

    /**
     * 当前的port
     *
     * @return
     */
    public static int proxyGetPort() {
        // The worker's long port is narrowed to int.
        return (int) serviceWorker.proxyGetPort();
    }


    /**
     * 获取本机保存操作数据
     *
     * @param key
     * @return
     */
    public static String secureGetString(String key) {
        // Returns null, not a stored value, while the worker is still being created.
        if (null != serviceWorker) {
            return serviceWorker.secureGetString(key);
        }
        return null;
    }

    /**
     * 保存本机操作数据
     *
     * @param key
     * @param value
     */
    public static void secureSetString(final String key, final String value) {
        // serviceWorker初始化完成后再初始化secureSetString
        final Thread bgThread = new Thread(new Runnable() {

            // Each call gets its own thread, polling every 50 ms. Two calls made back to back have
            // no guaranteed order of arrival at the worker.
            public void run() {
                while (null == serviceWorker) {
                    try {
                        MADPLogger.d("Engine::secureSetString::waiting ServiceWorker newServiceWorker");
                        Thread.sleep(50);
                    } catch (Exception e) {
                        MADPLogger.d("Engine::secureSetString::error:" + e.getMessage());
                    }
                }
                serviceWorker.secureSetString(key, value);
            }
        });
        bgThread.start();
    }

    /**
     * 获取Session值
     *
     * @param key
     * @return
     */
    public static String sessionGetString(String key) {
        if (null != serviceWorker) {
            return serviceWorker.sessionGetString(key);
        }
        return null;
    }

    /**
     * 存储Session方法
     *
     * @param key
     * @param value
     */
    public static void sessionSetString(final String key, final String value) {
        // serviceWorker初始化完成后再初始化sessionSetString
        final Thread bgThread = new Thread(new Runnable() {

            public void run() {
                while (null == serviceWorker) {
                    try {
                        MADPLogger.d("Engine::sessionSetString::waiting ServiceWorker newServiceWorker");
                        Thread.sleep(50);
                    } catch (Exception e) {
                        MADPLogger.d("Engine::sessionSetString::error:" + e.getMessage());
                    }
                }
                serviceWorker.sessionSetString(key, value);
            }
        });
        bgThread.start();
    }

    /**
     * 获取AuthToken方法
     *
     * @return
     */
    public static String getAuthToken() {
        // Returns "" while there is no worker, and that empty value is also logged.
        String authToken = "";
        if (null != serviceWorker) {
            authToken = serviceWorker.getAuthToken();

        }
        MADPLogger.d("Engine::authToken=" + authToken);
        return authToken;
    }

    /**
     * 注册模块
     *
     * @param module
     * @param clazz
     */
    public static void registerModule(String module, Class<? extends Activity> clazz) {
        // Both overloads register in the same Router map as the routes set in initEnvironment.
        // Reusing a module name there gives the Router's own result.
        Router.sharedRouter().map(module, clazz);
    }

    public static void registerModule(String module, Router.RouterCallback clazz) {
        Router.sharedRouter().map(module, clazz);
    }


    public static void setBundle(Bundle bundle) {
        mBundle = bundle;
    }

    /**
     * Returns whatever setBundle last stored, null included.
     */
    public static Bundle getBundle() {
        if (mBundle != null) {
            return mBundle;
        }
        return null;
    }

    /**
     * 更新配置方法
     */
    public static long refreshCentral() {
        // A return of 1 while no worker exists is this method's own fallback code.
        if (serviceWorker != null) {
            return serviceWorker.refreshCentral();
        }
        return 1;
    }

    /**
     * 更新指定仓库
     *
     * @param repo 仓库名
     * @return
     */
    public static long refreshRepo(String repo) {
        if (serviceWorker != null) {
            // A null repo name is sent as "" rather than passed to the worker.
            if (repo == null) {
                repo = "";
            }
            return serviceWorker.refreshRepo(repo);
        }
        return 1;
    }

    /**
     * 启动指定的场景
     *
     * @param stageid 场景ID
     */
    public static void launchStage(final String stageid) {
        // serviceWorker初始化完成后再调用launchStage
        final Thread bgThread = new Thread(new Runnable() {

            // Checks every 500 ms, like startup. Each call waits on its own thread.
            public void run() {
                while (null == serviceWorker) {
                    try {
                        MADPLogger.d("Engine::launchStage::waiting ServiceWorker newServiceWorker");
                        Thread.sleep(500);
                    } catch (Exception e) {
                        MADPLogger.d("Engine::launchStage::error:" + e.getMessage());
                    }
                }
                serviceWorker.launchStage(stageid);
            }
        });
        bgThread.start();
    }

    /**
     * Fills only headers the caller left out. A non-null map is changed in place. For example, a
     * null header becomes a map with X-AuthToken-Local set to the current token and stage-type set
     * to "web".
     */
    public static ApiResponse resourceApi(String url, String method, String body, Map<String, String> header, boolean needRedirect) {

        MADPLogger.d("NetWork::resourceApi::url = [" + url + "], method = [" + method + "], body = [" + body + "], header = [" + header + "], needRedirect = [" + needRedirect + "]");
        if (header == null) {
            header = new HashMap<>();
        }
        if (!header.containsKey("X-AuthToken-Local")) {
            header.put("X-AuthToken-Local", getAuthToken());
        }
        if (!header.containsKey("stage-type")) {
            header.put("stage-type", "web");
        }
        // fastjson turns the map into a JSON object string for the string-header overload.
        return resourceApi(url, method, body, JSONObject.toJSONString(header), needRedirect);
    }

    /**
     * 内核内置API
     *
     * @param url          请求连接
     * @param method       请求方式
     * @param body         请求主体
     * @param header       请求头
     * @param needRedirect 是否需要重定向
     * @return
     */
    public static ApiResponse resourceApi(String url, String method, String body, String header, boolean needRedirect) {
        MADPLogger.d("NetWork::resourceApi::url = [" + url + "], method = [" + method + "], body = [" + body + "], header = [" + header + "], needRedirect = [" + needRedirect + "]");
        // Returns null when no worker exists, so callers must check for null.
        if (serviceWorker != null) {
            ApiResponse response = serviceWorker.resourceApi(url, method, body, header, needRedirect);
            // An empty or null header string in the response is replaced by "{}", so callers can
            // always parse it as JSON.
            if (TextUtils.isEmpty(response.getHeader())) {
                org.json.JSONObject headJson = new org.json.JSONObject(new HashMap<String, Object>());
                response.setHeader(headJson.toString());
                MADPLogger.d("NetWork::resourceApi::response:: headers is null");
            }
            MADPLogger.d("NetWork::resourceApi::response::url = [" + url + "], stateCode = [" + response.getCode() + "], conntentType = [" + response.getContentType() + "], header = [" + response.getHeader() + "], body = [" + response.getBody() + "]");

            return response;
        }
        return null;
    }


    public static String getMappedUrl(String url) {

        // Returns "" and logs an error while no worker exists.
        if (serviceWorker != null) {
            return serviceWorker.getMappedUrl(url);
        }
        MADPLogger.e("ServiceWorker is null");
        return "";
    }

    /**
     * 获取指定域名的ip地址
     */
    public static String getDNS(String domain) {
        if (serviceWorker != null) {
            return serviceWorker.getDNS(domain);
        }
        // Fallback address when no worker exists.
        return "0.0.0.0";
    }

    /**
     * 注册自定义加解密
     *
     * @param encryption     自定义加解密
     * @param encryptionType 加密类型
     */
    public static void registryCustomEncryption(final CustomEncryptioner encryption, final int encryptionType) {

        // serviceWorker初始化完成后再初始化registryCustomEncryption
        final Thread bgThread = new Thread(new Runnable() {

            // Checks every 500 ms. The encryptioner is registered only once the worker exists,
            // however long that takes.
            public void run() {
                while (null == serviceWorker) {
                    try {
                        MADPLogger.d("Engine::registryCustomEncryption::waiting ServiceWorker newServiceWorker");
                        Thread.sleep(500);
                    } catch (Exception e) {
                        MADPLogger.d("Engine::registryCustomEncryption::error:" + e.getMessage());
                    }
                }
                serviceWorker.registryCustomEncryption(encryption, encryptionType);
            }
        });
        bgThread.start();
    }

    /**
     * 取消自定义加解密
     */
    public static void cancelCustomEncryption() {
        // Without a worker, this only logs, unlike registryCustomEncryption, which waits for one.
        if (serviceWorker != null) {
            MADPLogger.d("Engine::cancelCustomEncryption");
            serviceWorker.cancelCustomEncryption();
        } else {
            MADPLogger.d("Engine::cancelCustomEncryption::worker is null");
        }
    }

    /**
     * 反初始化
     */
    public static void unInitialization() {
        // Puts the worker to sleep but keeps the reference. A later initEnvironment therefore
        // takes the wake-up path instead of building a new worker.
        if (serviceWorker != null) {
            serviceWorker.willSleep();
            MADPLogger.d("Engine::unInitialization complete");
        }
    }

    /**
     * doInitFinish runs on the caller's thread during initEnvironment. On first setup,
     * initializationed runs on a background thread right after the worker is built, and on
     * re-entry it runs on the caller's Looper after a 100 ms delay.
     */
    public interface InitEnvCallback {
        /**
         * 初始化结束
         * 当主线程初始化结束后回调该方法
         */
        void doInitFinish();

        /**
         * 在ServiceWorker创建完成后调用
         */
        void initializationed();
    }
}
