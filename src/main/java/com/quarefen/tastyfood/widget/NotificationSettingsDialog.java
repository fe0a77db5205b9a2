/*
 * Full-screen dialog that closes on an outside tap or on its close view. On confirm it dismisses
 * itself, notifies an optional OnConfirmListener and opens this app's details page in system
 * settings. The listener may be set at any time before the confirm tap, because it is read only
 * when the tap happens.
 */
package com.quarefen.tastyfood.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 引导开启通知的对话框;<br/>
 * 点击确认后跳转到应用详情设置页;
 */
public class NotificationSettingsDialog extends Dialog {

    /**
     * Kept so the confirm listener can read the package name and start the settings activity after
     * the dialog is gone.
     */
    private Context context;
    private OnConfirmListener confirmListener;

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.confirmListener = listener;
    }

    public NotificationSettingsDialog(Context context) {
        super(context,
                com.quarefen.tastyfood.R.style.MyDialog);
        this.context = context;
        initView(context);
    }

    public NotificationSettingsDialog(Context context, int theme) {
        super(context,
                theme);
        this.context = context;
        initView(context);
    }


    private void initView(final Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(com.quarefen.tastyfood.R.layout.dialog_open_notification, null);
        this.setCanceledOnTouchOutside(true);

        TextView closeButton = view.findViewById(R.id.ivClose);
        TextView okButton = view.findViewById(R.id.tvOk);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Steps run in this order: dismiss, then the callback, then the settings launch, so the
        // callback runs before the intent is started.
        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();

                if (confirmListener != null) {
                    confirmListener.onClick();
                }

                Intent intent = new Intent();
                // NEW_TASK lets startActivity succeed when the stored context is not an activity,
                // such as an application context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // The two branches cover every API level. Level 9 and above use the standard
                // details screen with a package URI, which Uri.fromParts builds as package:<name>.
                // Level 8 and below address the settings component directly and pass the package
                // name as an extra.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package",context.getPackageName(), null));
                } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                    intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
                }
                context.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);

        setContentView(view, params);
    }

    public interface OnConfirmListener {

        /**
         * Invoked once per confirm tap, after dismissal and before the settings screen is
         * launched.
         */
        void onClick();
    }

}
