/*
 * Builds a centered share dialog from one inflated layout. Each constructor calls initViews, which
 * finds the cancel text, message text, icon and two share rows, makes cancel dismiss the dialog,
 * and sizes the content to the full display. Callers then attach click listeners to the two share
 * rows, hide either row, or set the message. These setters use the views that initViews found, so
 * they can be called as soon as construction returns.
 */
package com.quarefen.tastyfood.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.util.StringUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 图片分享
 */

public class ShareImageDialog extends Dialog {
    /**
     * All view fields are filled once in initViews from the inflated root. findViewById returns
     * null for an id that is not in the layout, and only setMessage checks for that.
     */
    private TextView cancelView;
    private ImageView iconView;
    private TextView msgView;
    private LinearLayout circleFriendLayout;
    private LinearLayout friendLayout;
    private Context context;

    /**
     * The one-argument constructor applies R.style.MyDialog; this one applies themeResId.
     */
    public ShareImageDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initViews(context);
    }

    public ShareImageDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with a null parent drops the root's own layout params; the size comes instead
        // from the LayoutParams passed to setContentView below.
        View root = inflater.inflate(R.layout.dialog_custom_share_image_layout, null);

        cancelView = (TextView) root.findViewById(R.id.tvCancel);
        msgView = (TextView) root.findViewById(R.id.tvMsg);
        // This id is taken from com.dordavio.share.R, not this app's R.
        iconView = (ImageView) root.findViewById(com.dordavio.share.R.id.ivIcon);
        circleFriendLayout = (LinearLayout) root.findViewById(R.id.llCiclefriend);
        friendLayout = (LinearLayout) root.findViewById(R.id.llFriend);

        //取消Dialog
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // The dialog is dismissed first, and then the analytics helper records the click
                // on the same view.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // 设置dialog的位置
        WindowManager windowManager = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        // These calls give the display size in pixels, so the content asks for the whole display,
        // for example 1080 by 1920 on a screen of that size.
        int width = windowManager.getDefaultDisplay().getWidth();
        int height = windowManager.getDefaultDisplay().getHeight();
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(width, height);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(root, lp);
    }

    /**
     * A view holds a single click listener, so each call replaces whatever listener the
     * llCiclefriend row had before.
     */
    public void setllCiclefriendLis(View.OnClickListener listener) {
        circleFriendLayout.setOnClickListener(listener);
    }

    public void setllFriendLis(View.OnClickListener listener) {
        friendLayout.setOnClickListener(listener);
    }


    /**
     * 隐藏好友
     */
    public void hideFriendLayout() {
        // GONE takes the row out of layout, so the other row can use the freed space instead of
        // leaving an empty slot.
        friendLayout.setVisibility(View.GONE);
    }

    /**
     * 隐藏朋友圈
     */
    public void hideCircleFriendLayout() {
        circleFriendLayout.setVisibility(View.GONE);
    }

    /**
     * 设置提示
     */
    public void setMessage(String message) {
        // Guards the case where tvMsg was not found in the layout.
        if (msgView == null) {
            return;
        }
        // A message that StringUtils2.isEmpty rejects leaves the current text unchanged; it does
        // not clear it.
        if (!StringUtils2.isEmpty(message)) {
            msgView.setText(message);
        }
    }

    public void setSubtitle(String subtitle) {

    }

}
