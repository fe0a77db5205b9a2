/*
 * Shows a popup for a list of stations. The first station's name, address and freeze-box icon fill
 * a header, and the whole list goes to an adapter below. The map icon starts route planning to
 * that first station and the close icon dismisses the popup. The confirm view does nothing until
 * settvOkListener gives it a listener. The tip row appears only for non-empty text.
 */
package com.quarefen.tastyfood.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.WorkStationsAdapter;
import com.quarefen.tastyfood.bean.SHStation;
import com.quarefen.tastyfood.fragments.SHStationMapRoutePlanFragment;
import com.quarefen.tastyfood.util.StringUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class WorkStationPopup extends PopupWindow {

    private View contentView;
    private ListViewForScrollView listView;
    private WorkStationsAdapter adapter;
    private TextView tvOk, tvStationName, tvAddress, tvTip;
    LinearLayout llTip;
    ImageView ivClose, ivMap, ivFreezeBox;

    /**
     * The first station of the list passed in; both the header and route planning read it.
     */
    SHStation station = null;

    public WorkStationPopup(final Activity context, List<SHStation> workStations, String tip) {
        super(context);

        // The list must not be empty; get(0) throws otherwise.
        station = workStations.get(0);
        // Overridden by setOutsideTouchable(true) below; the last call wins.
        this.setOutsideTouchable(false);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        contentView = inflater.inflate(R.layout.workstations_layout, null);
        tvOk = contentView.findViewById(R.id.tvOk);
        tvTip = contentView.findViewById(R.id.tvTip);
        llTip = contentView.findViewById(R.id.llTip);
        ivClose = contentView.findViewById(R.id.ivClose);

        tvStationName = contentView.findViewById(R.id.tvStationName);
        tvAddress = contentView.findViewById(R.id.tvAddress);
        ivMap = contentView.findViewById(R.id.ivAddress);
        ivFreezeBox = contentView.findViewById(R.id.ivFreezeBox);

        tvStationName.setText(station.getName());
        tvAddress.setText(station.getAddress());
        // Picks one of two icons based on the station's freeze-box flag.
        ivFreezeBox.setImageResource(station.isHasFreezeBox() ? R.mipmap.address_b : R.mipmap.address_g);

        ivMap.setOnClickListener(v -> {
            // The address argument joins the city name, area name and address with single spaces.
            SHStationMapRoutePlanFragment.startRoutePlan(context,
                    station.getLatitude(),
                    station.getLongitude(),
                    station.getName(),
                    station.getCityName() + " " + station.getAreaName() + " " + station.getAddress(),
                    station.getWorkStationId(),
                    station.getCity());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        listView = contentView.findViewById(R.id.listview);
        adapter = new WorkStationsAdapter(context, workStations);
        listView.setAdapter(adapter);

        // A null or empty tip hides the whole tip row, not just the text.
        if (StringUtils2.isEmpty(tip)) {
            llTip.setVisibility(View.GONE);
        } else {
            tvTip.setText(tip);
        }

        ivClose.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        this.setAnimationStyle(R.style.popwin_anim_style);
        this.setContentView(contentView);
        // 设置弹出窗体的宽

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        // 设置弹出窗体的高
         this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);

        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
    }

    public void settvOkListener(View.OnClickListener listener) {
        // Sets the only click action of the confirm view. It does not dismiss the popup unless the
        // listener does.
        tvOk.setOnClickListener(listener);
    }
}
