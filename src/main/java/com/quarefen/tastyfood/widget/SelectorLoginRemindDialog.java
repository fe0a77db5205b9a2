/*
 * Builds a centred one-button reminder: a scrollable message above a single right button, plus a
 * divider that can be hidden separately. Both constructors run initView, which wires the views, so
 * setters work as soon as the object exists. Unlike the two-button dialogs, here the right button
 * dismisses by default. Tapping the container also dismisses, and every built-in handler reports
 * the click to the Sensors Data tracker.
 */
package com.quarefen.tastyfood.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class SelectorLoginRemindDialog extends Dialog {

    private LinearLayout container;

    private TextView message, btnRight;

    private View split;
    private Context context;

    /**
     * Caller-owned value, separate from any View tag; nothing in this class reads it.
     */
    private Object tag;

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public SelectorLoginRemindDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        initView(context);
    }

    @SuppressWarnings("deprecation")
    public SelectorLoginRemindDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        // A null parent drops the root's XML layout params, so the MATCH_PARENT params given to
        // setContentView decide its size.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_custom_selector_login_remind_layout, null);
        setCanceledOnTouchOutside(true);
        container = (LinearLayout) view.findViewById(R.id.container);
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        message = (TextView) view.findViewById(R.id.message);
        // Lets the message scroll within its view when the text is taller than the space it is
        // given.
        message.setMovementMethod(new ScrollingMovementMethod());
        // Making the message clickable consumes taps on the text, so they do not reach an
        // enclosing clickable view such as the dismissing container.
        message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        split = view.findViewById(R.id.vSplit);
        btnRight = (TextView) view.findViewById(R.id.btnRight);
        // Default action is dismiss. A listener from setMybtnRightOnClickListener replaces it, so
        // that listener must call dismiss() itself if the dialog should close.
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.getWindow().setGravity(Gravity.CENTER);
        setContentView(view, layoutParams);
    }

    public void setMybtnRightOnClickListener(View.OnClickListener onClickListener) {
        // A null listener is ignored, keeping the dismiss default.
        if (onClickListener != null)
            btnRight.setOnClickListener(onClickListener);
    }


    /**
     * 设置右边按钮的文本
     */
    public void setRightText(String right) {
        // Null or empty text keeps the label the layout already shows.
        if (right != null && !right.equals(""))
            btnRight.setText(right);
    }

    /**
     * 设置右边按钮的文本颜色
     */
    public void setRightTextColor(int color) {
        // Tries the int as a colour resource id first; if the lookup throws, the int is used
        // directly as a literal colour.
        try {
            btnRight.setTextColor(context.getResources().getColor(color));
        }catch (Exception e){
            btnRight.setTextColor(color);
        }
    }

    /**
     * 设置信息文本
     */
    public void setMessage(Spanned info) {
        // A null argument leaves the current message unchanged.
        if (info != null && !info.equals(""))
            message.setText(info);
    }

    /**
     * 设置信息文本
     */
    public void setMessageText(String info) {
        if (info != null && !info.equals(""))
            message.setText(info);
    }

    /**
     * 信息文本左对齐
     */
    public void setMessageGravityLeft() {
        // With no vertical part given, TextView adds TOP, so the text also aligns to the top of
        // the view.
        message.setGravity(Gravity.LEFT);
    }

    public void setMessageSpannable(SpannableString message2) {
        if (message2 != null && !message2.equals(""))
            message.setText(message2);
    }

    /**
     * 设置信息文本颜色
     */
    public void setMessageTextColor(int color) {
        // Takes a literal colour only; no resource lookup is done.
        message.setTextColor(color);
    }

    /**
     * 隐藏按钮上的分割线
     */
    public void hideSplit() {
        // Only the divider is hidden; the button stays.
        split.setVisibility(View.GONE);
    }

    /**
     * 隐藏信息
     */
    public void hideMessage() {
        // GONE removes the message from layout, so it takes no space.
        message.setVisibility(View.GONE);
    }
}
