/*
 * Supplies a notification built on CHANNEL_ID, first creating that low-importance channel when the
 * platform supports channels and the channel does not yet exist. The constructor fetches the
 * NotificationManager once. buildNotification may be called repeatedly, and the existence check
 * keeps the channel from being created again.
 */
package com.quarefen.tastyfood.widget;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * Builds a low-importance notification on its own channel.
 */
public class NotificationHelper {

  /**
   * The unique identifier for this type of notification.
   */
  public static final int NOTIFICATION_ID = 54880;
  public static final String CHANNEL_ID = "com.demo.CHANNEL_ID";
  private final Context context;
  private final NotificationManager notificationManager;

  public NotificationHelper(Context context) {
    this.context = context;
    notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

  }

  /**
   * NotificationCompat applies CHANNEL_ID only on platforms that have channels, so the same
   * builder call also works below Android O.
   */
  public Notification buildNotification() {

    if (shouldCreateChannel()) {
      createChannel();
    }

    return new NotificationCompat.Builder(context, CHANNEL_ID)
        .setSmallIcon(android.R.drawable.stat_notify_sync)
        .setContentTitle("")
        .setContentTitle("")
        .setOnlyAlertOnce(true)
        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        .build();
  }

  private boolean hasChannel() {
    return notificationManager.getNotificationChannel(CHANNEL_ID) != null;
  }

  /**
   * The SDK check must come first: getNotificationChannel and NotificationChannel exist only from
   * Android O, and this guard is the sole path to hasChannel and createChannel, so neither runs on
   * older versions.
   */
  private boolean shouldCreateChannel() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      return false;
    }
    return !hasChannel();
  }

  private void createChannel() {
    NotificationChannel notificationChannel = new NotificationChannel(
        CHANNEL_ID,
        "",
        NotificationManager.IMPORTANCE_LOW
    );
    notificationChannel.setDescription("");
    notificationManager.createNotificationChannel(notificationChannel);
  }
}
