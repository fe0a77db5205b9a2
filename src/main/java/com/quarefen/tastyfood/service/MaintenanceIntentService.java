/*
 * Watches the server's maintenance schedule and shows the maintenance page when its start time
 * arrives. Each onStartCommand cancels any pending tick and runs checkRunnable on a new thread,
 * which enqueues a Retrofit request. The response decides whether to stop the service, show the
 * maintenance picture right away, or start tickRunnable on the handler to count seconds up to the
 * start time. The current time is taken from the response's HTTP Date header, not from the device
 * clock. elapsedSeconds, beginDelaySeconds and picture are shared between the response callback
 * and the tick runnable.
 */
package com.quarefen.tastyfood.service;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.api.RetrofitHelper;
import com.quarefen.tastyfood.bean.MaintenanceBean;
import com.quarefen.tastyfood.widget.NotificationHelper;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MaintenanceIntentService extends Service {
    /**
     * Created when the service is instantiated, so it posts to that thread's looper, the main
     * thread.
     */
    private Handler handler = new Handler();
    /**
     * One second per tick, so elapsedSeconds counts whole seconds.
     */
    private long intervalMillis = 1 * 1000;
    private long elapsedSeconds;
    /**
     * Parses beginTime in the device's default time zone; the header date is reformatted into the
     * same pattern and zone so both sides compare alike.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    Gson gson = new Gson();
    /**
     * Seconds from the header time to beginTime; set only when that time is still ahead.
     */
    private long beginDelaySeconds;
    /**
     * The picture from the last response that contained beginTime, passed to showLoadingDialog.
     */
    private String picture;

    @Override
    public void onCreate() {
        super.onCreate();
        // API 26 and later post the helper's notification with id 54880. Below 26 there is no
        // startForeground call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Android O and above
            startForegroundNotification();
        }
    }

    private void startForegroundNotification() {
        NotificationHelper notificationHelper = new NotificationHelper(this);
        startForeground(54880, notificationHelper.buildNotification());
    }

    private Runnable checkRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Each check restarts the count from zero.
                elapsedSeconds = 0;
                Call<ResponseBody> request = RetrofitHelper.getInstance().getApiService().getMaintenanceInfo(
                        "application/json;charset=UTF-8", System.currentTimeMillis() + "");
                request.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            if (response.code() == 200) {
                                // The body bytes are decoded with the platform default charset.
                                String s = new String(response.body().bytes());
                                Log.e("ly", "onResponse: " + s);
                                // A body without "beginTime" stops the service without showing
                                // anything.
                                if (s.contains("beginTime")) {
                                    MaintenanceBean bean = gson.fromJson(s, MaintenanceBean.class);
                                    picture = bean.getPicture();
                                    // The HTTP Date header uses English day and month names, hence
                                    // Locale.US; a missing or malformed header throws into the
                                    // catch below, which only logs.
                                    Date d = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US).parse(response.headers().get("Date"));
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    Log.e("ly", "onSuccess: " + sdf.format(d));
                                    String beginTime = bean.getBeginTime();
                                    Log.e("ly", "onResponse: " + bean.getBeginTime());
                                    // Formatting the header date and parsing it back moves it into
                                    // the default zone and drops milliseconds, matching how
                                    // beginTime is read.
                                    Date now = dateFormat.parse(sdf.format(d));
                                    Date begin = dateFormat.parse(beginTime);
                                    Log.e("ly", "当前时间是否大于开始时间 " + now.before(begin));
                                    if (now.before(begin)) {
                                        // Integer division drops fractional seconds. For example,
                                        // a gap of 90500 ms gives 90, and the maintenance page
                                        // appears on the 90th tick.
                                        beginDelaySeconds = (begin.getTime() - now.getTime()) / 1000;
                                        Log.e("ly", "时间间隔 " + (begin.getTime() - now.getTime()) / 1000);
                                        // Removes any earlier tick chain before starting a new
                                        // one, so only one chain counts at a time.
                                        stopTicking();
                                        elapsedSeconds = 0;
                                        handler.postDelayed(tickRunnable, intervalMillis);
                                    } else {
                                        // 停止服务 显示维护
                                        AppContext.getInstance().stopMaintenanceService();
                                        // Reached when the header time equals or is past
                                        // beginTime, so maintenance is shown immediately.
                                        AppContext.getInstance().showLoadingDialog(picture);
                                    }
                                } else {
                                    // 停服务
                                    AppContext.getInstance().stopMaintenanceService();
                                }
                            } else {
                                AppContext.getInstance().stopMaintenanceService();
                            }
                        } catch (Exception e) {
                            // Parse errors or a null body are only logged; the service keeps
                            // running and no tick is scheduled.
                            Log.e("ly", "err: " + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        //关闭服务
                        AppContext.getInstance().stopMaintenanceService();
                    }
                });
            } catch (Exception e) {
            }
        }
    };

    private Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            ++elapsedSeconds;
            // Equality means the page is shown only on the exact tick; the reposting below
            // continues whatever the count, until stopTicking removes it.
            if (elapsedSeconds == beginDelaySeconds) {
                // 到达开始时间 展示维护页面 并且关闭服务
                AppContext.getInstance().stopMaintenanceService();
                AppContext.getInstance().showLoadingDialog(picture);
            }
            handler.postDelayed(tickRunnable, intervalMillis);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopTicking();
        // The request is built off the main thread; the counting runs on the handler's thread.
        new Thread(checkRunnable).start();
        return super.onStartCommand(intent, flags, startId);
    }

    private void stopTicking() {
        if (handler != null && tickRunnable != null) {
            handler.removeCallbacks(tickRunnable);
        }
    }

    @Override
    public void onDestroy() {
        // Removes the pending tick so none runs after the service is destroyed.
        stopTicking();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }
}
