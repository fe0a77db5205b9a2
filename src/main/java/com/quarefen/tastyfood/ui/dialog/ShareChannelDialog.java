/*
 * Bottom-sheet dialog with two share entries and a cancel button. It only lays out the views and
 * dismisses on cancel; the host attaches click behaviour to the two entries through the setters,
 * and can hide either entry.
 */
package com.quarefen.tastyfood.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 分享dialog
 */

public class ShareChannelDialog extends Dialog {

    private LinearLayout circleFriendLayout;//朋友圈
    private LinearLayout friendLayout;//微信好友
    private TextView cancelBtn;
    private Context context;

    /**
     * Both constructors build the views at once, so the setters can be called right after
     * construction.
     */
    public ShareChannelDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        initView(context);
    }

    public ShareChannelDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        initView(context);
    }

    /**
     * Inflates the layout, keeps the two entry views for the setters, wires cancel to dismiss,
     * then fits the window to the display width at the bottom of the screen.
     */
    private void initView(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_custom_share_layout, null);
        cancelBtn = (TextView) contentView.findViewById(R.id.tvCancel);
        circleFriendLayout = (LinearLayout) contentView.findViewById(R.id.llCiclefriend);
        friendLayout = (LinearLayout) contentView.findViewById(R.id.llFriend);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareChannelDialog.this.dismiss();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        display.getHeight();
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                display.getWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(contentView, params);
    }

    /**
     * Replaces any earlier listener on the moments entry; it does not dismiss the dialog, so the
     * listener must do so if needed.
     */
    public void setllCiclefriendLis(View.OnClickListener lis) {
        circleFriendLayout.setOnClickListener(lis);
    }

    /**
     * GONE removes the entry from the layout, so the remaining entry takes up the space.
     */
    public void hideFriendLayout() {
        friendLayout.setVisibility(View.GONE);
    }

    public void hideCircleFriendLayout() {
        circleFriendLayout.setVisibility(View.GONE);
    }

    public void setllFriendLis(View.OnClickListener lis) {
        friendLayout.setOnClickListener(lis);
    }
}
