/*
 * Lets the user pick one sub item under one main item from two lists in a full-screen popup, then
 * reports the pair to an OnSelectListener and closes. Selection is stored as a type on each item,
 * where 100 marks the selected one and 101 the rest, and mainPosition and subPosition track the
 * indices. setData normalises the incoming bean so one main item and at most one of its sub items
 * carry 100, then fills both adapters. A main click moves the main selection and refills the sub
 * list. A sub click marks that item, calls the listener and dismisses the popup.
 */
package com.quarefen.tastyfood.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.CommonTwoLevelMainAdapter;
import com.quarefen.tastyfood.adapter.widget.CommonTwoLevelSubAdapter;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.bean.CommonTwoLevelSelectorDataBean;
import com.quarefen.tastyfood.util.StringUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 用法：
 * 1.构造两级数据源数据类CommonTwoLevelSelectorDataBean  并传入
 * 2.通过setSelectListener设置OnSelectListener
 */
public class CommonTwoLevelSelectorPopup extends PopupWindow {
    LinearLayout mainLayout;
    private View contentView;
    private CommonTwoLevelSelectorDataBean data;
    private OnSelectListener selectListener;
    /**
     * -1 means nothing is selected; setData resets both indices before recomputing them.
     */
    private int mainPosition = -1;
    private int subPosition = -1;
    private RecyclerView mainRecycler, subRecycler;
    private CommonTwoLevelMainAdapter mainAdapter;
    private CommonTwoLevelSubAdapter subAdapter;
    /**
     * A click on this view dismisses the popup, as a click on the close button does.
     */
    private View maskView;
    private ImageView closeButton;
    private TextView titleView;

    public CommonTwoLevelSelectorPopup(Activity activity) {
        super(activity);
        setOutsideTouchable(false);
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.common_two_level_selector_pop_layout, null);
        mainRecycler = contentView.findViewById(R.id.recyclerViewMain);
        subRecycler = contentView.findViewById(R.id.recyclerViewSub);
        maskView = contentView.findViewById(R.id.vMain);
        closeButton = contentView.findViewById(R.id.ivClose);
        titleView = contentView.findViewById(com.dordavio.zui.R.id.tvTitle);
        //关闭
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mainAdapter = new CommonTwoLevelMainAdapter(activity);
        subAdapter = new CommonTwoLevelSubAdapter(activity);
        mainRecycler.setLayoutManager(new LinearLayoutManager(activity));
        subRecycler.setLayoutManager(new LinearLayoutManager(activity));
        mainRecycler.setAdapter(mainAdapter);
        subRecycler.setAdapter(subAdapter);
        //点击主区域item
        mainAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId, View view) {
                // Clicking the current main item again changes nothing, and the sub list keeps its
                // contents.
                if (mainPosition == position)
                    return;
                // Clears the selected type on every main item; any exception here, such as one
                // from null data, is swallowed so the steps below still run.
                try {
                    for (CommonTwoLevelMainAdapter.MainItem itemO : data.getMainList()) {
                        itemO.setType(101);
                    }
                } catch (Exception e) {
                }

                // Unmarks the previous item through both the adapter and the data list, then
                // redraws its row.
                CommonTwoLevelMainAdapter.MainItem itemT = mainAdapter.getItem(mainPosition);
                if (itemT != null)
                    itemT.setType(101);
                data.getMainList().get(mainPosition).setType(101);
                mainAdapter.notifyItemChanged(mainPosition);

                // Marks the clicked item as selected and redraws its row.
                CommonTwoLevelMainAdapter.MainItem itemF = mainAdapter.getItem(position);
                if (itemF != null)
                    itemF.setType(100);
                mainAdapter.notifyItemChanged(position);

                // Replaces the sub list with the sub items of the newly selected main item.
                subAdapter.clear();
                subAdapter.addAll(data.getMainList().get(position).getSubItemList());

                mainPosition = position;
            }
        });
        //点击子区域item
        subAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId, View view) {
                // Unmarks sub items under every main item, not only the current one, so at most
                // one sub item in the whole tree stays marked.
                try {
                    for (CommonTwoLevelMainAdapter.MainItem itemL : data.getMainList()) {
                        for (CommonTwoLevelSubAdapter.SubItem itemO : itemL.getSubItemList()) {
                            itemO.setType(101);
                        }
                    }
                } catch (Exception e) {
                }

                CommonTwoLevelSubAdapter.SubItem itemF = subAdapter.getItem(position);
                if (itemF != null)
                    itemF.setType(100);
                subAdapter.notifyItemChanged(position);
                subPosition = position;
                // The listener gets the current main adapter item and the clicked sub item, and it
                // runs before the popup is dismissed.
                if (selectListener != null)
                    selectListener.onSelect(mainAdapter.getItem(mainPosition), subAdapter.getItem(subPosition));
                dismiss();
            }
        });

        mainLayout = (LinearLayout) contentView.findViewById(R.id.llMainA);
        mainLayout.startAnimation(
                AnimationUtils.loadAnimation(activity, R.anim.anim_bottom_in));
        setAnimationStyle(R.style.popwin_anim_style2);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public void setData(CommonTwoLevelSelectorDataBean data) {
        mainPosition = -1;
        subPosition = -1;
        this.data = data;
        // Worked case: main types [101, 100, 100] give mainPosition 1 from the first match. All
        // items are then reset to 101 and only index 1 is set back to 100, which yields [101, 100,
        // 101]. With no 100 at all, index 0 is selected.
        try {
            for (int i = 0; i < this.data.getMainList().size(); i++) {
                CommonTwoLevelMainAdapter.MainItem item = this.data.getMainList().get(i);
                if (item.getType() == 100) {
                    mainPosition = i;
                    break;
                }
            }
            //置空无效选项
            for (CommonTwoLevelMainAdapter.MainItem itemO : this.data.getMainList()) {
                itemO.setType(101);
            }
            //如果mainPosition没有选中，默认选中一个
            if (mainPosition == -1) {
                mainPosition = 0;
            }
            this.data.getMainList().get(mainPosition).setType(100);
        } catch (Exception e) {
            mainPosition = 0;
        }

        mainAdapter.clear();
        mainAdapter.addAll(this.data.getMainList());
        //子区域数据自动走
        if (this.data != null && this.data.getMainList() != null && this.data.getMainList().size() > 0) {
            subAdapter.clear();
            // Uses the same first-match rule as the main items but sets no default: if no sub item
            // has type 100, subPosition stays -1 and none is marked.
            for (int i = 0; i < this.data.getMainList().get(mainPosition).getSubItemList().size(); i++) {
                CommonTwoLevelSubAdapter.SubItem item = this.data.getMainList().get(mainPosition).getSubItemList().get(i);
                if (item.getType() == 100) {
                    subPosition = i;
                    break;
                }
            }
            for (CommonTwoLevelSubAdapter.SubItem itemO : this.data.getMainList().get(mainPosition).getSubItemList()) {
                itemO.setType(101);
            }
            if (subPosition != -1)
                this.data.getMainList().get(mainPosition).getSubItemList().get(subPosition).setType(100);
            subAdapter.addAll(data.getMainList().get(mainPosition).getSubItemList());
        }
    }

    public OnSelectListener getSelectListener() {
        return selectListener;
    }

    public void setSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * A missing title view, or a title that StringUtils2.isEmpty reports as empty, leaves the
     * current title unchanged.
     */
    public void setTitle(String title) {
        if (titleView == null || StringUtils2.isEmpty(title))
            return;
        titleView.setText(title);
    }

    public interface OnSelectListener {
        void onSelect(CommonTwoLevelMainAdapter.MainItem mainItem, CommonTwoLevelSubAdapter.SubItem subItem);
    }
}
