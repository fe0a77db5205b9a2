/*
 * Dialog with a message and two buttons. The right button closes it, and the left button does
 * nothing until the caller sets a listener. The content is sized to the display's width and
 * height, read once at construction.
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

public class PhoneDelayDialog extends Dialog {

    private TextView messageView;
    private TextView rightButton;
    private TextView leftButton;
    private Context context;

    public PhoneDelayDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater factory = LayoutInflater.from(context);
        View layout = factory.inflate(R.layout.dialog_phone_delay, null);
        leftButton = (TextView) layout.findViewById(R.id.btnLeft);
        rightButton = (TextView) layout.findViewById(R.id.btnRight);
        messageView = layout.findViewById(R.id.tvMessage);
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Size comes from the default display only once, so a later rotation does not resize the
        // content.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(layout, params);
    }

    /**
     * null is ignored, and the previous text stays in place.
     */
    public void setMessage(String message) {
        if (message == null) {
            return;
        }
        messageView.setText(message);
    }

    /**
     * null is ignored, so an existing left listener cannot be cleared this way. The given listener
     * replaces any earlier one and does not close the dialog unless it calls dismiss.
     */
    public void setMyLeftOnClickListener(View.OnClickListener onClickListener) {
        if (onClickListener != null) {
            leftButton.setOnClickListener(onClickListener);
        }
    }


}
