/*
 * Shows a centred add-station dialog with three text buttons whose click handlers callers attach
 * through the setter methods. Both constructors run initView, which inflates the layout and sizes
 * it to the full display width and height. It also makes a click on the outer layout dismiss the
 * dialog and report the click to the analytics helper.
 */
package com.quarefen.tastyfood.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AddStationDialog extends Dialog {
    /**
     * Stored by both constructors, while initView works from its own parameter.
     */
    private Context context;
    private LinearLayout outerLayout;
    private TextView yesButton;
    private TextView noButton;
    private TextView neutralButton;

    /**
     * Uses the caller's theme, where the other constructor fixes R.style.MyDialog.
     */
    public AddStationDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        initView(context);
    }

    public AddStationDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_custom_add_station_default_pro_layout, null);
        outerLayout = (LinearLayout) view.findViewById(R.id.outerLayout);
        outerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        yesButton = view.findViewById(R.id.tvYES);
        noButton = view.findViewById(R.id.tvNO);
        neutralButton = view.findViewById(R.id.tvNnShow);

        //屏幕宽高
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        // Full display size in pixels, so the inflated view covers the whole window instead of
        // wrapping its content.
        ViewGroup.LayoutParams linearParams =new ViewGroup.LayoutParams(width, height);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(view, linearParams);
    }

    /**
     * A null listener is ignored, which keeps any earlier listener; until a non-null one is set,
     * this class gives the button no click handler.
     */
    public void settvYESOnClickListener(View.OnClickListener l) {
        if (l != null)
            yesButton.setOnClickListener(l);
    }

    public void settvNOOnClickListener(View.OnClickListener l) {
        if (l != null)
            noButton.setOnClickListener(l);
    }

    public void settvNnShowOnClickListener(View.OnClickListener l) {
        if (l != null)
            neutralButton.setOnClickListener(l);
    }
}
