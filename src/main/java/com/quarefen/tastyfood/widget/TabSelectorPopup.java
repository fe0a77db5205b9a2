/*
 * Presents tabs in a four-column grid inside a full-screen popup. Choosing a tab reports its
 * position to the listener and then closes the popup. The tab list is added to the adapter once,
 * at construction. On Android 7.0 and later, both showAsDropDown overloads shrink the height to
 * the space below the anchor before the superclass shows the window.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.TabSelectorAdapter;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.bean.HomeFixedGoodsSections;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import unnamed.OnChangeListener;

public class TabSelectorPopup extends PopupWindow {

    private OnChangeListener listener;

    /**
     * Full-screen mask behind the grid; a tap on it dismisses the popup.
     */
    LinearLayout llMask;
    private View contentView;

    private RecyclerView rvTabs;
    private List<HomeFixedGoodsSections> tabs;
    private TabSelectorAdapter adapter;

    public TabSelectorPopup(Context context, List<HomeFixedGoodsSections> tabs, OnChangeListener call) {
        super(context);
        this.tabs = tabs;
        this.listener = call;

        // Overridden by setOutsideTouchable(true) below; the last call wins.
        this.setOutsideTouchable(false);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.tab_selector_layout, null);

        llMask = contentView.findViewById(R.id.llMask);
        rvTabs = contentView.findViewById(R.id.recyclerView);
        rvTabs.setLayoutManager(new GridLayoutManager(context, 4));
        adapter = new TabSelectorAdapter(context);
        rvTabs.setAdapter(adapter);
        adapter.addAll(this.tabs);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id, View v) {
                // The listener runs before dismiss and is used without a null check, so the
                // constructor needs a non-null listener.
                listener.change(position);
                dismiss();
            }
        });
        llMask.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.popwin_anim_style);

        this.setContentView(contentView);
        // 设置弹出窗体的宽

        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);

        // 设置弹出窗体的高
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);

        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);

        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

    }

    @Override
    public void showAsDropDown(View anchor) {
        // 高度取锚点下方到屏幕底部的距离
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Example: on a screen 1920 pixels tall, with the anchor's visible bottom at 400, the
            // height becomes 1520. It is recomputed on every call, so a moved anchor gets a new
            // height. Below API 24 the MATCH_PARENT height from the constructor stays.
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }

        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Uses the same height calculation as the one-argument overload; xoff and yoff go only
            // to the superclass and do not enter the height.
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }
}
