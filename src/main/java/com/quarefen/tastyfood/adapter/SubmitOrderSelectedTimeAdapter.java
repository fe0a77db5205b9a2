/*
 * Shows a RecyclerView of OrderTimeSection items on the order submission screen. Each item is
 * either a tip row or a date section. A tip row hides the date layout and opens the delivery time
 * terms page in an in-app browser when tapped. A date section shows the date, a relative day label
 * with the weekday, and a nested list of time periods driven by OrderSubTimeAdapter.
 */
package com.quarefen.tastyfood.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppSettings;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.OrderSubTimeAdapter;
import com.quarefen.tastyfood.base.adapter.BaseGeneralRecyclerAdapter;
import com.quarefen.tastyfood.bean.OrderTimeSection;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.widget.ListViewForScrollView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class SubmitOrderSelectedTimeAdapter extends BaseGeneralRecyclerAdapter<OrderTimeSection> {
    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(this.mContext).inflate(R.layout.list_cell_submit_order_time, parent, false));
    }

    public SubmitOrderSelectedTimeAdapter(AdapterConfig adapterConfig) {
        // The 0 is passed unchanged to the base adapter, which defines its meaning.
        super(adapterConfig, 0);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ListViewForScrollView listview;
        LinearLayout llMain;
        LinearLayout llTip;
        TextView tvDate;
        TextView tvWeek;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder viewHolder, final OrderTimeSection orderTimeSection, int position) {
        ViewHolder sectionHolder = (ViewHolder) viewHolder;
        // A tip row shows only llTip. It returns early, so the date fields and the nested list are
        // left as they were.
        if (orderTimeSection.isTip()) {
            sectionHolder.llMain.setVisibility(View.GONE);
            sectionHolder.llTip.setVisibility(View.VISIBLE);
            sectionHolder.llTip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String url;
                    // The AppSettings.debug flag selects the test page address instead of the
                    // production one.
                    if (AppSettings.debug) {
                        url = "https://test.shop.example/mart/#/order/receiveTimeProtocol";
                    } else {
                        url = "https://shop.example/mart/#/order/receiveTimeProtocol";
                    }
                    // Opens the chosen page in the in-app browser with this adapter's context. The
                    // 10001 and the title are passed through to SHActionBrowserFragmentInner.
                    SHActionBrowserFragmentInner.show(SubmitOrderSelectedTimeAdapter.this.mContext, url, 10001, "Sample Grocer");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            return;
        }
        // Both layouts' visibility is set again here, because this holder may last have shown a
        // tip row.
        sectionHolder.llMain.setVisibility(View.VISIBLE);
        sectionHolder.llTip.setVisibility(View.GONE);
        sectionHolder.tvDate.setText(orderTimeSection.getDate());
        sectionHolder.tvWeek.setText(orderTimeSection.getRelativeToday() + " " + orderTimeSection.getWeek());
        // A new OrderSubTimeAdapter is created on every bind, built from the section's period list
        // and its relative day label.
        sectionHolder.listview.setAdapter(new OrderSubTimeAdapter(orderTimeSection.getPeriodList(), orderTimeSection.getRelativeToday()));
    }
}
