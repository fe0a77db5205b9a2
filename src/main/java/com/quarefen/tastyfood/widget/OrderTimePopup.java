/*
 * Shows a full-width popup that lists an order's time sections through RorCTimeAdapter, with a
 * confirm view that closes it. Picks go from the adapter straight to the given
 * TimeSectionPickListener, and the popup itself never calls it.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.RorCTimeAdapter;
import com.quarefen.tastyfood.bean.OrderTimeSectionList;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.TimeSectionPickListener;

public class OrderTimePopup extends PopupWindow {

    private View contentView;

    private TextView okView;

    private ListViewForScrollView timeListView;

    private OrderTimeSectionList sectionList;

    private TimeSectionPickListener callback;

    /**
     * sectionList must be non-null, because its list is read here to build the adapter.
     */
    public OrderTimePopup(FragmentActivity context, OrderTimeSectionList sectionList, TimeSectionPickListener callback) {
        super(context);
        setOutsideTouchable(false);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.sectionList = sectionList;
        this.callback = callback;
        contentView = inflater.inflate(R.layout.rorctime_layout, null);
        okView = (TextView) contentView.findViewById(R.id.tvOk);
        timeListView = contentView.findViewById(R.id.lvTime);
        timeListView.setAdapter(new RorCTimeAdapter(context, this.sectionList.getList(), this.callback));
        okView.setOnClickListener(new View.OnClickListener() {

            // Default handler: closes the popup, then reports the click to the Sensors analytics
            // helper.
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        setAnimationStyle(R.style.popwin_anim_style);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // The drawable is fully transparent, so only the inflated layout shows.
        setBackgroundDrawable(new ColorDrawable(0x0000000));
    }

    /**
     * Replaces the default handler, so the new listener must call dismiss itself if the popup
     * should close, and the click is no longer reported to the analytics helper.
     */
    public void setOkOnClickListener(View.OnClickListener listener) {
        okView.setOnClickListener(listener);
    }

}
