/*
 * Builds a centred prompt with three buttons whose content is sized to the full screen. Both
 * constructors run initView, which inflates the layout and gives a default action only to the
 * bottom button, which dismisses the dialog. The top and middle buttons respond only after their
 * setters supply listeners.
 */
package com.quarefen.tastyfood.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import com.quarefen.tastyfood.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class UnloginPromptDialog extends Dialog {

    private Button btnTop, btnMiddle, btnBottom;
    private Context context;

    public UnloginPromptDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        initView(context);
    }

    @SuppressWarnings("deprecation")
    public UnloginPromptDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_custom_unloginprompt_layout, null);
        btnTop = (Button) view.findViewById(R.id.btnTop);
        btnMiddle = (Button) view.findViewById(R.id.btnMiddle);
        btnBottom = (Button) view.findViewById(R.id.btnBottom);
        // The bottom button dismisses and reports the click to the tracker; no setter in this
        // class replaces this listener.
        btnBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Display width and height in pixels are read once, at construction. They become the
        // content view's fixed size; for example, a 1080 by 2340 display gives a 1080 by 2340
        // content view.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int screenWidth = windowManager.getDefaultDisplay().getWidth();
        int screenHeight = windowManager.getDefaultDisplay().getHeight();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(screenWidth, screenHeight);
        // Unlike the other dialogs, this one does not call setCanceledOnTouchOutside, so outside
        // touches follow the theme's default.
        this.getWindow().setGravity(Gravity.CENTER);
        setContentView(view, layoutParams);
    }

    public void setMybtnTopOnClickListener(View.OnClickListener onClickListener) {
        // A null listener is ignored, leaving the button with no action.
        if (onClickListener != null)
            btnTop.setOnClickListener(onClickListener);
    }

    public void setMybtnMiddleOnClickListener(View.OnClickListener onClickListener) {
        if (onClickListener != null)
            btnMiddle.setOnClickListener(onClickListener);
    }

}
