/*
 * Builds a centred confirmation dialog with no title: a scrollable message, a left button, a right
 * button and a divider between them, all taken from one inflated layout. Both constructors run
 * initView, so every setter below can be called right after construction and before show(). By
 * default, tapping the container or the left button dismisses the dialog. The right button does
 * nothing until a listener is supplied. Each built-in handler also reports the click to the
 * Sensors Data tracker, and callers can hang any object on the tag field to recognise the dialog
 * later.
 */
package com.quarefen.tastyfood.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class NoTitleSelectorDialog extends Dialog {

    private LinearLayout container;

    private TextView message, btnRight, btnLeft;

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

    /**
     * Uses the caller's theme instead of R.style.MyDialog; the views are wired when the
     * constructor returns.
     */
    public NoTitleSelectorDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        initView(context);
    }

    @SuppressWarnings("deprecation")
    public NoTitleSelectorDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with a null parent drops the root's XML layout params, so the MATCH_PARENT
        // params passed to setContentView below set its size instead.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_custom_notitle_selector_layout, null);
        setCanceledOnTouchOutside(true);
        container = (LinearLayout) view.findViewById(R.id.container);
        // Tapping the container dismisses the dialog, on top of the cancel-on-touch-outside
        // behaviour switched on just above.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        message = (TextView) view.findViewById(R.id.message);
        // Lets the message scroll inside its view when the text is taller than the space it is
        // given.
        message.setMovementMethod(new ScrollingMovementMethod());
        // Giving the message a listener makes it clickable, so a tap on the text is consumed here
        // and does not fall through to an enclosing clickable view such as the container, which
        // would dismiss.
        message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(message);
            }
        });
        split = view.findViewById(R.id.vSplit);
        // btnRight gets no listener here, so tapping it does nothing until
        // setMybtnRightOnClickListener supplies one.
        btnRight = (TextView) view.findViewById(R.id.btnRight);
        btnLeft = (TextView) view.findViewById(R.id.btnLeft);
        // Default left action is dismiss. setMybtnLeftOnClickListener replaces this listener, so a
        // replacement must call dismiss() itself if the dialog should close.
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(btnLeft);
            }
        });
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.getWindow().setGravity(Gravity.CENTER);
        setContentView(view, layoutParams);
    }

    public void setMybtnLeftOnClickListener(View.OnClickListener onClickListener) {
        // A null listener is ignored, which keeps the current one: the dismiss default on the
        // left, none on the right.
        if (onClickListener != null)
            btnLeft.setOnClickListener(onClickListener);
    }

    public void setMybtnRightOnClickListener(View.OnClickListener onClickListener) {
        if (onClickListener != null)
            btnRight.setOnClickListener(onClickListener);
    }

    /**
     * 设置左边按钮的文本
     */
    public void setLeftText(String left) {
        // Null or empty text keeps the label the layout already shows; for example,
        // setLeftText("") changes nothing.
        if (left != null && !left.equals(""))
            btnLeft.setText(left);
    }

    /**
     * 设置右边按钮的文本
     */
    public void setRightText(String right) {
        if (right != null && !right.equals(""))
            btnRight.setText(right);
    }

    /**
     * 设置左边按钮的文本颜色
     */
    public void setLeftTextColor(int color) {
        // Treats the int first as a colour resource id. If the lookup throws, for example for a
        // literal ARGB value that names no resource, the same int is used directly as the colour.
        try {
            btnLeft.setTextColor(context.getResources().getColor(color));
        } catch (Exception e) {
            btnLeft.setTextColor(color);
        }
    }

    /**
     * 设置右边按钮的文本颜色
     */
    public void setRightTextColor(int color) {
        try {
            btnRight.setTextColor(context.getResources().getColor(color));
        } catch (Exception e) {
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
     * 应用大的对话框样式
     */
    public void applyLargeMessageStyle() {
        // The size is in dp, so it follows screen density but not the user's font-scale setting.
        message.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        message.setTextColor(0xff030303);
    }

    /**
     * 应用小字信息和按钮边距样式
     */
    public void applyButtonStyle() {
        message.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        message.setTextColor(0xff575757);
        // The casts require the button to sit directly in a LinearLayout. setMargins takes raw
        // pixels, so these gaps look smaller on denser screens. Setting the params back makes the
        // change take effect.
        LinearLayout.LayoutParams lpNegativeBtn = (LinearLayout.LayoutParams) btnRight.getLayoutParams();
        lpNegativeBtn.setMargins(14, 16, 13, 16);
        btnRight.setLayoutParams(lpNegativeBtn);
        LinearLayout.LayoutParams lpPositiveBtn = (LinearLayout.LayoutParams) btnLeft.getLayoutParams();
        lpPositiveBtn.setMargins(9, 16, 8, 16);
        btnLeft.setLayoutParams(lpPositiveBtn);
    }

    /**
     * 信息文本左对齐
     */
    public void setMessageGravityLeft() {
        // With no vertical part given, TextView adds TOP, so the text also moves to the top of the
        // view.
        message.setGravity(Gravity.LEFT);
    }

    public void setMessageSpannable(SpannableString message2) {
        if (message2 != null && !message2.equals(""))
            message.setText(message2);
    }

    /**
     * 隐藏左边的按钮
     */
    public void hideLeftButton() {
        btnLeft.setVisibility(View.GONE);
        // The divider is hidden too, so no line is left beside the single remaining button.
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
