package com.lorrolor.floatwindow;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lorrolor.menu.Listservice;

/**
 * The floating chat button: a tap opens the list of chats of the service's user.
 */
public class FloatWindowSmallView extends TextView {

    public FloatWindowSmallView(final Context context) {
        super(context);
        setText("客服");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.parseColor("#E0FF6600"));
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Listservice.class);
                intent.putExtra("useridchat", "0");
                intent.putExtra("userid", FloatWindowService.userid);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    /** Takes the floating button away (the service does so when it ends). */
    public static void removef(Context context) {
        MyWindowManager.removeSmallWindow(context);
    }
}
