/*
 * Shows a centred login prompt from the second login layout, with a title, message and two
 * buttons, sized to the whole display. initView inflates the layout and gives the left button a
 * handler that dismisses the dialog and reports the click to the analytics helper. The caller then
 * sets the right button's action and label, the title and the message.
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

public class LoginPhoneTwoDialog extends Dialog {
    private Context context;
    private TextView btnLeft, btnRight;
    private TextView titleView;
    private TextView messageView;

    public LoginPhoneTwoDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_login_phone_two, null);
        btnRight = (TextView) view.findViewById(R.id.btnRight);
        btnLeft = (TextView) view.findViewById(R.id.btnLeft);
        titleView = (TextView) view.findViewById(com.dordavio.zui.R.id.tvTitle);
        messageView = (TextView) view.findViewById(R.id.tvMessage);

        // Left button only closes the dialog, and no setter here replaces this handler.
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
        // Full display size in pixels, so the inflated view fills the window that the next line
        // centres.
        ViewGroup.LayoutParams linearParams =new ViewGroup.LayoutParams(width, height);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(view, linearParams);
    }

    /**
     * The label is always applied, but a null listener is skipped, so the right button keeps
     * whatever handler it had.
     */
    public void setRightButton(View.OnClickListener l, String text) {
        if (l != null)
            btnRight.setOnClickListener(l);
        btnRight.setText(text);
    }

    /**
     * Also forces the title view to be visible, whatever its visibility in the layout.
     */
    public void setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }
}
