/*
 * Two-button dialog in which the left button closes it and the right button runs a listener set by
 * the caller. As in PhoneDelayDialog, the content is sized to the display's size at construction.
 */
package com.quarefen.tastyfood.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class PhoneLoginDialog extends Dialog {

    private TextView rightButton;
    private TextView leftButton;
    private Context context;

    public PhoneLoginDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater factory = LayoutInflater.from(context);
        View layout = factory.inflate(R.layout.dialog_phone_login, null);
        leftButton = (TextView) layout.findViewById(R.id.btnLeft);
        rightButton = (TextView) layout.findViewById(R.id.btnRight);
        // Closes the dialog, then reports the click to the Sensors analytics helper.
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Width and height come from the default display only once, so a later rotation does not
        // resize the content.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(layout, params);
    }

    /**
     * null is ignored. Until a listener is set, the right button does nothing, and a listener that
     * is set must dismiss the dialog itself if it should close.
     */
    public void setMybtnRightOnClickListener(View.OnClickListener onClickListener) {
        if (onClickListener != null) {
            rightButton.setOnClickListener(onClickListener);
        }
    }


}
