/*
 * Builds a centered payment dialog that shows an amount, a payment type name and icon, and two
 * buttons. The left button dismisses by default; the right button has no action until
 * setMybtnRightOnClickListener is called. The setters write straight into the inflated views, so
 * they can be called at any time after construction.
 */
package com.quarefen.tastyfood.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class PayDialog extends Dialog {

    private TextView tvAmountInt, tvAmountDecimal, tvPayType;
    private ImageView ivPayIcon;

    private TextView btnRight, btnLeft;

    /**
     * Used by the color setters to resolve color resources.
     */
    private Context context;

    public PayDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        initView(context);
    }

    public PayDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {

        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_user_pay_layout, null);

        btnRight = (TextView) contentView.findViewById(R.id.btnRight);
        btnLeft = (TextView) contentView.findViewById(R.id.btnLeft);

        tvAmountInt = (TextView) contentView.findViewById(R.id.tvAmountInt);
        tvAmountDecimal = contentView.findViewById(R.id.tvAmount1);
        tvPayType = contentView.findViewById(R.id.tvPayTypeName);
        ivPayIcon = contentView.findViewById(R.id.ivPayTypeIcon);

        btnLeft.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The content is sized to the full display in pixels, so the inflated layout spans the
        // screen.
        int widthPixels = wm.getDefaultDisplay().getWidth();
        int heightPixels = wm.getDefaultDisplay().getHeight();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(widthPixels, heightPixels);
        this.getWindow().setGravity(Gravity.CENTER);
        this.setContentView(contentView, layoutParams);
    }


    // 金额拆分为整数部分和末尾三位（小数点及两位小数）
    public void setAmount(String value) {
        // Example: "128.50" gives "128" and ".50", and "123" gives "" and "123". A null value, or
        // one shorter than three characters, throws inside substring; the empty catch swallows the
        // error and both views keep their previous text.
        try {
            tvAmountInt.setText(value.substring(0, value.length() - 3));
            tvAmountDecimal.setText(value.substring(value.length() - 3, value.length()));

        } catch (Exception ex) {

        }
    }

    public void setPayTypeName(String name) {
        tvPayType.setText(name);
    }

    public void setPayIcon(int iconId) {
        ivPayIcon.setImageResource(iconId);
    }

    /**
     * Replaces the default dismiss action, so the listener must call dismiss if the dialog should
     * close; null is ignored.
     */
    public void setMybtnLeftOnClickListener(View.OnClickListener l) {
        if (l != null) {
            btnLeft.setOnClickListener(l);
        }
    }

    public void setMybtnRightOnClickListener(View.OnClickListener l) {
        if (l != null) {
            btnRight.setOnClickListener(l);
        }
    }

    /**
     * Null or empty text keeps the current label.
     */
    public void setLeftText(String leftStr) {
        if (leftStr != null && !leftStr.equals(""))
            btnLeft.setText(leftStr);
    }

    public void setRightText(String RightStr) {
        if (RightStr != null && !RightStr.equals(""))
            btnRight.setText(RightStr);
    }

    public void setLeftTextColorDefault(int resId) {
        btnLeft.setTextColor(context.getResources().getColor(R.color.blue));
    }

    public void setLeftTextColor(int leftColorID) {
        // There is no raw-color fallback here: the argument must be a color resource ID, or
        // getColor throws.
        btnLeft.setTextColor(context.getResources().getColor(leftColorID));
    }

    public void setRightTextColorDefault(int resId) {
        btnRight.setTextColor(context.getResources().getColor(R.color.blue));
    }

    public void setRightTextColor(int rightColorID) {
        btnRight.setTextColor(context.getResources().getColor(rightColorID));
    }

}
