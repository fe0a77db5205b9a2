package com.quarefen.tastyfood.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.GoodsSpuListener;

/**
 * Bottom popup explaining a price (unit price, presale) on the goods detail page: a title and the
 * explanation, closed by its close or cancel button, which also tells the page to drop its dim
 * background.
 */
public class UnitPriceExplainPop extends PopupWindow {
    private final GoodsSpuListener listener;

    public UnitPriceExplainPop(Activity activity, GoodsSpuListener listener, String title, String explain) {
        super(activity);
        this.listener = listener;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_good_view_explain_layout, null);
        TextView titleView = contentView.findViewById(R.id.tvTitle);
        // Without a title the title line is hidden and only the explanation shows.
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }
        ((TextView) contentView.findViewById(R.id.tvDescription)).setText(explain);
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        contentView.findViewById(R.id.ivClose).setOnClickListener(close);
        contentView.findViewById(R.id.TvCancel).setOnClickListener(close);

        this.setAnimationStyle(R.style.popwin_anim_style);
        this.setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    private void close() {
        if (listener != null) {
            listener.onPopWindowHinde();
        }
        dismiss();
    }
}
