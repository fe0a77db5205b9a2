/*
 * Shows a bottom popup listing the service entries of a product detail in a ListView, backed by
 * GoodsServicesAdapter2. The close icon and a tap on the root layout both dismiss it and record
 * the click for analytics. The window fills the screen width and takes 60% of its height, is
 * focusable, and closes on outside touches.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.GoodsServicesAdapter2;
import com.quarefen.tastyfood.bean.GoodsDetail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ServiceInfoPopup extends PopupWindow {
    private View contentView;
    private ListView serviceList;
    private RelativeLayout rootLayout;
    private ImageView closeButton;

    private Context context;

    /**
     * Handed unchanged to the adapter; the popup itself never reads or changes the list.
     */
    List<GoodsDetail.ServiceAndSpu.ServiceInfo> serviceInfos;

    public ServiceInfoPopup(Context context, List<GoodsDetail.ServiceAndSpu.ServiceInfo> serviceInfos) {
        super(context);
        this.context = context;
        this.serviceInfos = serviceInfos;
        initView(context);
    }

    private void initView(Context context) {

        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.dialog_goods_service_layout, null);

        serviceList = contentView.findViewById(R.id.listview);
        closeButton = contentView.findViewById(R.id.ivClose);
        rootLayout = contentView.findViewById(R.id.rlRoot);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // rootLayout wraps the whole popup content, so a tap that reaches it and not a child
        // dismisses the popup.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        GoodsServicesAdapter2 adapter = new GoodsServicesAdapter2(context, serviceInfos);
        serviceList.setAdapter(adapter);


        //设置弹出窗体的动画效果
        this.setAnimationStyle(R.style.popwin_anim_style);

        //设置弹出窗体的View
        this.setContentView(contentView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Height example: a 2000 px tall display gives a 1200 px popup.
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        //设置弹出窗体的高（占屏幕的60%）
        this.setHeight((int) (wm.getDefaultDisplay().getHeight() * 0.6));
        //设置弹出窗体可点击
        this.setFocusable(true);
        // Together with focusable, this lets a touch outside the window dismiss it; the
        // transparent background set next lets the inflated layout provide all visible
        // backgrounds.
        this.setOutsideTouchable(true);

        //实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
    }

}
