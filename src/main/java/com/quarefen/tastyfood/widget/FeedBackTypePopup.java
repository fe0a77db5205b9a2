/*
 * Shows a full-width, content-height popup that lists FeedBackType items above an OK button. The
 * constructor gives the list to FeedBackTypeAdapter and sets the animation, size, focus and a
 * transparent background; it attaches no click handling of its own. Callers set the OK action with
 * setOkOnClickListener and read the choice with getSelectedIndex.
 */
package com.quarefen.tastyfood.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.FeedBackTypeAdapter;
import com.quarefen.tastyfood.bean.FeedBackType;

import java.util.List;

public class FeedBackTypePopup extends PopupWindow {

    private ListViewForScrollView listView;
    /**
     * The same list instance the adapter shows; getSelectedIndex reads its flags.
     */
    private List<FeedBackType> items;
    private View contentView;
    private TextView okButton;

    public FeedBackTypePopup(FragmentActivity activity, List<FeedBackType> data) {
        super(activity);
        this.setOutsideTouchable(false);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        this.items = data;
        contentView = inflater.inflate(R.layout.feed_back_type_layout, null);
        okButton = contentView.findViewById(R.id.tvOk);
        listView = contentView.findViewById(R.id.lvSingleSelector);
        listView.setAdapter(new FeedBackTypeAdapter(activity, items));
        // 设置弹出窗体的动画效果
        this.setAnimationStyle(R.style.popwin_anim_style);
        // 设置弹出窗体的布局
        this.setContentView(contentView);
        // 设置弹出窗体的宽和高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // This true replaces the earlier false, so with focus and a background an outside tap
        // dismisses the popup.
        this.setOutsideTouchable(true);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
    }


    /**
     * Replaces any earlier OK listener. Nothing here dismisses the popup, so the supplied listener
     * must call dismiss if the popup should close.
     */
    public void setOkOnClickListener(View.OnClickListener okOnClickListener) {
        okButton.setOnClickListener(okOnClickListener);
    }

    /**
     * Returns the first item with isSelected true, or -1 when none is set or the list is empty, so
     * callers must check before indexing.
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
