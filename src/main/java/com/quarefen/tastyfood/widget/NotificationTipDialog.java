/*
 * Fills in SelectorDialog's title, message and both button labels, but attaches a click handler
 * only to the right button. A tap on it closes the dialog, notifies the optional listener, opens
 * the system notification settings for this package, and then reports the click to analytics.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Tells the user that notifications are off. The right button opens the app's notification
 * settings and tells the listener, so the page can retry when the user comes back.
 */
public class NotificationTipDialog extends SelectorDialog {

    /**
     * Null until setOnOpenSettingListener is called; the click handler checks for null, so the
     * dialog works without a listener.
     */
    private OnOpenSettingListener onOpenSettingListener;

    public NotificationTipDialog(final Context context) {
        super(context);
        setTitleText("开启通知");
        setContent("通知权限未开启，开启后才能收到到货和预约提醒");
        setLeftText("暂不开启");
        setRightText("去开启");
        setMybtnRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The listener runs before startActivity, so it has already been notified even if
                // starting the settings screen throws.
                if (onOpenSettingListener != null) {
                    onOpenSettingListener.onOpenSetting();
                }
                openSettings(context);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setOnOpenSettingListener(OnOpenSettingListener listener) {
        this.onOpenSettingListener = listener;
    }

    private static void openSettings(Context context) {
        Intent intent;
        // From API 26 (O) there is a per-app notification settings screen, chosen by
        // EXTRA_APP_PACKAGE. Older releases fall back to the app details page, addressed by a
        // package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
        }
        // The context may not be an Activity, and starting an activity from a non-Activity context
        // without NEW_TASK throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public interface OnOpenSettingListener {
        void onOpenSetting();
    }
}
