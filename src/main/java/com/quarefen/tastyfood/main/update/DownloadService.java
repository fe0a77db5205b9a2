/*
 * Downloads an APK from the URL passed in the start intent, shows progress in a custom
 * notification and launches the package installer when the download finishes. startDownload starts
 * the service. onStartCommand posts the notification and runs downloadFile on a new thread. That
 * thread posts what-codes to progressHandler: 1 for progress, 0 for completion, and 2 for failure,
 * which comes from the thread's catch. The handler updates or cancels notification 0 and calls
 * installApk on completion. The static downloading flag is true from onCreate until a download
 * finishes or onDestroy runs, and the service stops itself after each attempt.
 */
package com.quarefen.tastyfood.main.update;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.quarefen.tastyfood.AppSettings;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.IoUtils;

public class DownloadService extends Service {
    /**
     * Static, so other code can test whether a download is running without binding; set in
     * onCreate and cleared on success or destruction.
     */
    public static boolean downloading = false;
    private String downloadUrl;

    private NotificationManager notificationManager;

    /**
     * Built once in showNotification. The handler edits its content view and reposts it under id
     * 0, so it must exist before any progress message arrives.
     */
    private Notification notification;
    private String downloadingTitle = "正在下载";

    /**
     * The APK file name is appended directly to this path, so the path is expected to end with a
     * separator.
     */
    private String saveDir = AppSettings.downloadDir;

    /**
     * The URL travels as the "url" extra, which onStartCommand reads back.
     */
    public static void startDownload(Context context, String download_url){
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra("url", download_url);
        context.startService(intent);
    }
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        downloading = true;
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        downloadUrl = intent.getStringExtra("url");
        // If the directory cannot be created, opening the output stream later throws, and the
        // thread reports failure with code 2.
        File dir = new File(saveDir);
        if (!dir.exists()){
            dir.mkdirs();
        }
        final File apkFile = new File(saveDir+"torritix.apk");
        // The notification is posted before the thread starts, so progress messages always find
        // it.
        showNotification();
        // Network I/O runs off the main thread. Any exception, including the 404 one, becomes
        // message 2, sent after downloadFile's finally block has already called stopSelf.
        Thread downLoadThread = new Thread() {
            @Override
            public void run() {
                try {
                    downloadFile(downloadUrl,apkFile);
                } catch (Exception e) {
                    e.printStackTrace();
                    progressHandler.sendEmptyMessage(2);
                }
            }
        };
        downLoadThread.start();
        // If the process is killed, the system restarts the service with the same intent. The
        // download then starts again from byte zero, because the file is opened without append.
        return START_REDELIVER_INTENT;
    }

    /**
     * Streams the response body into the file in 2 KB chunks and returns the byte count. Progress
     * goes to progressHandler in steps of 4, and message 0 is sent once the stream ends. Throws on
     * a 404 response or an I/O error, in which case message 0 is never sent.
     */
    private long downloadFile(String url, File file) throws Exception {
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        long downloadSize = 0L;
        long totalSize = 0L;
        try {
            URL downloadURL = new URL(url);
            connection = (HttpURLConnection) downloadURL.openConnection();
            connection.setConnectTimeout(10 * 1000);
            connection.setReadTimeout(20 * 1000);
            // getContentLength gives -1 when the length is unknown, which leaves totalSize
            // non-positive and turns off the progress updates below.
            totalSize = connection.getContentLength();
            if (connection.getResponseCode() == 404) {
                throw new Exception("fail!");
            }
            inputStream = connection.getInputStream();
            fileOutputStream = new FileOutputStream(file, false);
            byte[] buffer = new byte[2048];
            int length;
            int process = 0;
            while ((length = inputStream.read(buffer)) > 0) {
                fileOutputStream.write(buffer, 0, length);
                downloadSize += length;
                // 做了个progress的更新.根据整个apk的进度
                if (totalSize > 0 && (process == 0 || ((((int) (downloadSize * 100 / totalSize)) - 4) > process))) {
                    process += 4;
                    Message message = progressHandler.obtainMessage();
                    message.what = 1;
                    message.arg1 = process;
                    progressHandler.sendMessage(message);
                }
            }
            // Sent only after the whole stream has been written, so the handler can hand a
            // complete file to the installer.
            progressHandler.sendEmptyMessage(0);
            downloading = false;
        }finally {
            if (connection != null){
                connection.disconnect();
            }
            IoUtils.closeQuietly(inputStream, fileOutputStream);
            stopSelf();
        }
        return downloadSize;
    }

    /**
     * Created with the no-argument constructor while the service is being built on the main
     * thread, so handleMessage runs there and can touch the notification and show toasts.
     */
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    notificationManager.cancel(0);
                    installApk();
                    break;
                case 1:
                    int process = msg.arg1;
                    if (process < 100) {//只要显示progress即可
                        // Edits the RemoteViews held by the notification in place; the change
                        // appears only when the notify call below reposts it.
                        RemoteViews contentView = notification.contentView;
                        contentView.setTextViewText(R.id.tv_download_progress, downloadingTitle + "(" + process + "%)");
                        contentView.setProgressBar(R.id.pb_progress, 100, process, false);
                    } else {
                        // 下载完毕
                        notification.flags = Notification.FLAG_AUTO_CANCEL;
                        notification.contentView = null;
                        Intent intent1 = new Intent(getApplicationContext(), MainActivity.class);
                        intent1.putExtra("completed", "yes");
                        PendingIntent pendingIntent2 = PendingIntent.getActivity(getApplicationContext(), 0, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
                    }
                    notificationManager.notify(0, notification);
                    break;
                case 2:
                    // Failure: removes the notification and shows a long toast.
                    notificationManager.cancel(0);
                    Toast.makeText(getApplicationContext(), "下载失败", Toast.LENGTH_LONG).show();
                    break;
            }
        }
    };

    /**
     * Rebuilds the same path that downloadFile wrote to, and does nothing if the file is absent.
     */
    private void installApk() {
        File apkFile = new File(saveDir+"torritix.apk");
        if (!apkFile.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(FileProvider.getUriForFile(getApplicationContext(), "com.quarefen.tastyfood.fileprovider", apkFile), "application/vnd.android.package-archive");
        }else{
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            // NEW_TASK is required because the activity is started from a service context, not an
            // activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivity(intent);
    }


    private void showNotification(){
        final String NOTIFICATION_ID_GENERAL = "default";
        final String NOTIFICATION_CHANNEL_NAME = "默认通知";
        // From Android O on, a notification needs a channel; the same "default" id is passed to
        // the builder below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_ID_GENERAL,
                    NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.layout_notification_view);
        contentView.setTextViewText(R.id.tv_download_progress, downloadingTitle);
        PendingIntent pendingIntent  = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, NOTIFICATION_ID_GENERAL)
                .setContentTitle("开始下载")
                .setContentText("开始下载")
                //设置通知时间，默认为系统发出通知的时间，通常不用设置
                .setWhen(System.currentTimeMillis())
                .setContent(contentView)
                .setContentIntent(pendingIntent)
                //设置通知小ICON
                .setSmallIcon(R.mipmap.torritix_main_ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.torritix_main_ic_launcher));

        notification = builder.build();
        // Id 0 is shared with every later notify and cancel call in the handler.
        notificationManager.notify(0, notification);
    }

    @Override
    public void onDestroy() {
        // Clears the flag on failure too, since downloadFile's finally block calls stopSelf.
        downloading = false;
        super.onDestroy();
    }

}
