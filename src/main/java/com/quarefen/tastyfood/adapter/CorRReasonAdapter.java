/*
 * Shows reasons as an expandable grouped list. Each CorRReason is a header with its category name
 * and an arrow icon. Its sub-reasons appear as child rows only while that reason is expanded. The
 * expanded flag is stored on the CorRReason model, and getChildrenCount reads it, so toggling
 * means setting the flag and then asking the base adapter to refresh. Tapping a header toggles its
 * group, and tapping a child posts that CorRReasonSub as a sticky EventBus event.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.GroupedRecyclerViewAdapter;
import com.quarefen.tastyfood.bean.CorRReason;
import com.quarefen.tastyfood.bean.CorRReasonSub;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CorRReasonAdapter extends GroupedRecyclerViewAdapter {
    private List<CorRReason> mGroups = new ArrayList<>();

    public CorRReasonAdapter(Context context) {
        super(context);
    }


    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed group reports no children even when it has sub-reasons. An expanded group
        // with a null list also reports zero.
        return isExpand(groupPosition) ? (mGroups.get(groupPosition).getRcGoodsReasonTypeInfos() == null ? 0 : mGroups.get(groupPosition).getRcGoodsReasonTypeInfos().size()) : 0;
    }

    public boolean isExpand(int groupPosition) {
        // Reads the flag from the model, so expansion state follows the objects passed to setData,
        // not the rows.
        return mGroups.get(groupPosition).isExpand();
    }

    /**
     * A null list is ignored. A non-null list is kept by reference, together with each item's
     * current expanded flag.
     */
    public void setData(List<CorRReason> list) {
        if (list != null) {
            this.mGroups = list;
            notifyDataSetChanged();
        }
    }

    public void clearData() {
        mGroups.clear();
        notifyDataSetChanged();
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
        // Any view type other than these three returns null.
        switch (viewType) {
            case R.integer.type_header:
                return new HeaderViewHolder(view);
            case R.integer.type_footer:
                return new FooterViewHolder(view);
            case R.integer.type_child:
                return new GoodsViewHolder(view);
        }

        return null;
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ImageView ivIcon;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class GoodsViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, final int groupPosition) {
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        CorRReason item = mGroups.get(groupPosition);

        headerViewHolder.tvName.setText(item.getReasonCategoryTypeName());
        // Holders are recycled, so the rotation is set in both cases: 180 degrees when expanded, 0
        // when collapsed.
        if (item.isExpand()) {
            headerViewHolder.ivIcon.setRotation(180);
        } else {
            headerViewHolder.ivIcon.setRotation(0);
        }

        headerViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read at click time, not at bind time, so each tap toggles from the
                // current state.
                if (item.isExpand()) {
                    collapseGroup(groupPosition);
                } else {
                    expandGroup(groupPosition);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 折叠一个item
     */
    public void collapseGroup(int groupPosition) {
        // Header taps use this overload, which refreshes through changeDataSet instead of
        // removeChildren.
        collapseGroup(groupPosition, false);
    }

    /**
     * 折叠一个item
     */
    public void collapseGroup(int groupPosition, boolean animate) {
        // The flag is changed before the refresh call because getChildrenCount derives the child
        // count from it.
        mGroups.get(groupPosition).setExpand(false);
        if (animate) {
            removeChildren(groupPosition);
        } else {
            changeDataSet();
        }
    }

    /**
     * 展开一个item
     */
    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, false);
    }

    /**
     * 展开一个item
     */
    public void expandGroup(int groupPosition, boolean animate) {

        // Setting the flag first lets getChildrenCount return the sub-reason count when
        // insertChildren or changeDataSet runs. For example, a reason with 4 sub-reasons goes from
        // 0 to 4 children.
        mGroups.get(groupPosition).setExpand(true);
        if (animate) {
            insertChildren(groupPosition);
        } else {
            changeDataSet();
        }
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int childPosition) {
        GoodsViewHolder childViewHolder = (GoodsViewHolder) holder;

        CorRReasonSub mCorRReasonSub = mGroups.get(groupPosition).getRcGoodsReasonTypeInfos().get(childPosition);
        // Links the sub-reason to its parent reason before it can be posted, so the event also
        // carries the category.
        mCorRReasonSub.setmCorRReason(mGroups.get(groupPosition));

        childViewHolder.tvName.setText(mCorRReasonSub.getName());
        childViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // postSticky keeps the latest CorRReasonSub in EventBus, so a subscriber that
                // registers after the tap still receives it. The list itself is not changed.
                EventBus.getDefault().postSticky(mCorRReasonSub);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getHeaderLayout(int viewType) {
        // The header and child layouts differ. A footer layout is declared, but hasFooter returns
        // false for every group.
        return R.layout.list_cell_rc_reason;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.list_cell_home_dummy;
    }


    @Override
    public int getChildLayout(int viewType) {
        return R.layout.list_cell_rc_reason_sub;
    }
}
