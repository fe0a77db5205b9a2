/*
 * Shows a centred city-change prompt with a message and two buttons, sized to fill the whole
 * display. initView inflates the layout, sizes it, and gives the left button a default handler
 * that dismisses the dialog and reports the click to the analytics helper. Callers replace or add
 * the button handlers and change the message through the setters.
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

public class CityChangeDialog extends Dialog {
    private Context context;
    private LinearLayout outerLayout;
    private TextView btnLeft, btnRight;
    private TextView titleView;
    private TextView messageView;
    View splitLine;

    public CityChangeDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        initView(context);
    }

    public CityChangeDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_city_change, null);
        outerLayout = (LinearLayout) view.findViewById(R.id.outerLayout);
        titleView = (TextView) view.findViewById(R.id.title);
        messageView = (TextView) view.findViewById(R.id.message);
        splitLine = view.findViewById(R.id.llSplit);
        btnRight = (TextView) view.findViewById(R.id.btnRight);
        btnLeft = (TextView) view.findViewById(R.id.btnLeft);
        //取消确定
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //屏幕宽高
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        // Full display size in pixels, so the inflated view fills the centred window.
        ViewGroup.LayoutParams linearParams =new ViewGroup.LayoutParams(width, height);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(view, linearParams);
    }

    /**
     * Returns the shown message with surrounding whitespace removed, for example " abc " becomes
     * "abc".
     */
    public String getMessage() {
        return messageView.getText().toString().trim();
    }

    public void setMybtnLeftOnClickListener(View.OnClickListener l) {
        if (l != null)
            btnLeft.setOnClickListener(l);
    }

    /**
     * The right button has no handler from this class until a non-null listener is set here, and
     * null is ignored.
     */
    public void setMybtnRightOnClickListener(View.OnClickListener l) {
        if (l != null)
            btnRight.setOnClickListener(l);
    }

    /**
     * Null or empty text is ignored, so the current message stays.
     */
    public void setMessage(String s) {
        if (s != null && !s.equals(""))
            messageView.setText(s);
    }
}
