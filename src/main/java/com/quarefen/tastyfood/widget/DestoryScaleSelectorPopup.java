/*
 * Shows a full-screen popup listing DestoryScaleSelector items in a ListViewForScrollView that
 * sits over a mask view. The constructor hands the list, the selection listener and this popup to
 * DestoryScaleSelectorAdapter. It makes both the mask and the close icon dismiss the popup and
 * report the click to SensorsData auto-tracking, starts a bottom-in animation on the content
 * block, then sets size, focus and a transparent background. getSelectedIndex reads the selection
 * flags on the same list the adapter was given.
 */
package com.quarefen.tastyfood.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.DestoryScaleSelectorAdapter;
import com.quarefen.tastyfood.bean.DestoryScaleSelector;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class DestoryScaleSelectorPopup extends PopupWindow {

    private ListViewForScrollView listView;
    /**
     * Kept for reference; the constructor passes its listener argument straight to the adapter,
     * and this class never calls it.
     */
    private OnScaleSelectedListener listener;
    private ImageView closeButton;
    LinearLayout mainLayout;
    private View mainMask;
    /**
     * The same list instance given to the adapter, which is what lets getSelectedIndex see the
     * item flags.
     */
    private List<DestoryScaleSelector> items;
    private View contentView;

    public DestoryScaleSelectorPopup(FragmentActivity activity, List<DestoryScaleSelector> data, OnScaleSelectedListener listener) {
        super(activity);
        this.setOutsideTouchable(false);
        this.listener = listener;
        // ADJUST_RESIZE makes the window resize when the soft keyboard appears instead of being
        // covered by it.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        this.items = data;
        contentView = inflater.inflate(R.layout.destory_scale_selector_pop_layout, null);
        closeButton = contentView.findViewById(R.id.ivClose);
        mainMask = contentView.findViewById(R.id.vMain);
        listView = contentView.findViewById(R.id.lvSingleSelector);
        // The adapter receives the listener and this popup, so it holds both the item callback and
        // a reference to the window.
        listView.setAdapter(new DestoryScaleSelectorAdapter(activity, items, listener, this));
        // The popup fills the screen, so the mask stands in for the outside area, and tapping it
        // closes the popup.
        mainMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DestoryScaleSelectorPopup.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                DestoryScaleSelectorPopup.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 播放内容区域的进入动画
        mainLayout = contentView.findViewById(R.id.llMainA);
        Animation translateAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_bottom_in);
        // This view animation slides the content block in when the popup is built, independent of
        // the window animation style set below.
        mainLayout.startAnimation(translateAnimation);
        // 设置弹出窗体的动画效果
        this.setAnimationStyle(R.style.popwin_anim_style2);
        // 设置弹出窗体的布局
        this.setContentView(contentView);
        // 设置弹出窗体的宽和高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Full height lets the mask cover the whole screen behind the list.
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
    }

    public interface OnScaleSelectedListener {
        void onSelected(DestoryScaleSelector item);
    }

    /**
     * Returns the position of the first item whose isSelected is true, or -1 when no item is
     * selected or the list is empty. With flags [false, true, true] it returns 1. The list must
     * not be null, because size() is called on it.
     */
    public int getSelectedIndex() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelected()) {
                return i;
            }
        }
        return -1;
    }
}
