/*
 * Builds a centered dialog with a scrollable message and two text buttons. All views are inflated
 * once in the constructor; callers then adjust the dialog through setters before showing it. The
 * left button and the full-window container dismiss by default, and the right button does nothing
 * until a listener is set. The text and listener setters ignore null or empty input, so an earlier
 * value stays in place. Style setters act on the same views, so when two of them touch the message
 * text, the one called last wins.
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

import unnamed.DensityUtil;

public class MessageDialog extends Dialog {

    private TextView tvMessage;
    private TextView tvLeftButton, tvRightButton;
    private View vSplit;
    private LinearLayout llContainer;

    /**
     * Kept so the color setters can resolve resource IDs after construction.
     */
    private Context context;

    /**
     * Data owned by the caller that travels with the dialog; the dialog itself never reads it.
     */
    private Object tag;

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public MessageDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        initView(context);
    }

    public MessageDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        // Inflated without a parent; the MATCH_PARENT params passed to setContentView below give
        // it its size.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_login_no_select_pro_layout, null);

        setCanceledOnTouchOutside(true);

        llContainer = (LinearLayout) contentView.findViewById(R.id.llMask);
        // A tap on the container itself, one that no child consumes, dismisses the dialog.
        llContainer.setOnClickListener(view -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        tvMessage = (TextView) contentView.findViewById(R.id.message);
        // Caps the message at 197 dp. With the scrolling movement method set next, longer text
        // scrolls inside the view instead of making the dialog taller.
        tvMessage.setMaxHeight(DensityUtil.dp2px(197f));
        tvMessage.setMovementMethod(ScrollingMovementMethod.getInstance());

        vSplit = contentView.findViewById(R.id.vSplit);

        tvRightButton = (TextView) contentView.findViewById(R.id.btnRight);
        tvLeftButton = (TextView) contentView.findViewById(R.id.btnLeft);
        // Default left action. setMybtnLeftOnClickListener replaces it, so a replacement listener
        // must call dismiss itself if the dialog should close.
        tvLeftButton.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.getWindow().setGravity(Gravity.CENTER);
        this.setContentView(contentView, layoutParams);
    }

    /**
     * A null listener is ignored, keeping the current one.
     */
    public void setMybtnLeftOnClickListener(View.OnClickListener l) {
        if (l != null) {
            tvLeftButton.setOnClickListener(l);
        }
    }

    public void setMybtnRightOnClickListener(View.OnClickListener l) {
        if (l != null) {
            tvRightButton.setOnClickListener(l);
        }
    }

    public void setLeftText(String leftStr) {
        if (leftStr != null && !leftStr.equals(""))
            tvLeftButton.setText(leftStr);
    }

    public void setRightText(String RightStr) {
        if (RightStr != null && !RightStr.equals(""))
            tvRightButton.setText(RightStr);
    }

    // 参数可为颜色资源ID，也可为颜色值
    public void setLeftTextColor(int leftColorID) {
        try {
            // getColor throws for a value that is not a color resource, such as an ARGB literal
            // like 0xFF030303; the catch then applies the value directly as a color.
            tvLeftButton.setTextColor(context.getResources().getColor(leftColorID));

        } catch (Exception ex) {

            tvLeftButton.setTextColor(leftColorID);
        }
    }

    public void setRightTextColor(int rightColorID) {

        try {
            // Uses the same fallback as setLeftTextColor: resource first, then the raw color.
            tvRightButton.setTextColor(context.getResources().getColor(rightColorID));
        } catch (Exception ex) {
            tvRightButton.setTextColor(rightColorID);
        }
    }

    public void setMessage(Spanned htmlText) {
        if (htmlText != null && !htmlText.equals("")) {
            tvMessage.setText(htmlText);
        }
    }

    public void setMessageText(String text) {
        if (text != null && !text.equals("")) {
            tvMessage.setText(text);
        }
    }

    public void applyMessageStyle() {
        tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f);
        tvMessage.setTextColor(0xFF030303);
    }

    /**
     * Also resets the message to 14 dp, overriding applyMessageStyle if that ran earlier.
     * setMargins takes pixels, so these button margins do not scale with screen density, unlike
     * the dp text sizes.
     */
    public void applyButtonLayout() {
        tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
        tvMessage.setTextColor(0xFF575757);

        LinearLayout.LayoutParams btnRightLp = (LinearLayout.LayoutParams)tvRightButton.getLayoutParams();
        btnRightLp.setMargins(14,16,13,16);
        tvRightButton.setLayoutParams(btnRightLp);

        LinearLayout.LayoutParams btnLeftLp = (LinearLayout.LayoutParams)tvLeftButton.getLayoutParams();
        btnLeftLp.setMargins(9,16,8,16);
        tvLeftButton.setLayoutParams(btnLeftLp);
    }


    public void setMessageGravityStart() {
        // Gravity.LEFT is absolute, so the text aligns to the left edge whatever the layout
        // direction.
        tvMessage.setGravity(Gravity.LEFT);
    }

    public void setMessageSpannable(SpannableString spannableString) {
        if (spannableString != null && !spannableString.equals("")) {
            tvMessage.setText(spannableString);
        }
    }

    public void hideLeftButton() {
        // GONE, so the button takes no space in the layout; the split view is removed along with
        // it.
        tvLeftButton.setVisibility(View.GONE);
        vSplit.setVisibility(View.GONE);
    }

    public void hideMessage() {
        // GONE, so the message takes no space in the layout.
        tvMessage.setVisibility(View.GONE);
    }
}
