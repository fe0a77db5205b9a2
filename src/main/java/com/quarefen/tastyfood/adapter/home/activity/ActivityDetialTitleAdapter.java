/*
 * Shows a single header cell for an ActivityDetialTitle inside a vlayout DelegateAdapter. The cell
 * holds the header's image, name and end time. The layout helper is returned unchanged, and the
 * header object is read on every bind.
 */
package com.quarefen.tastyfood.adapter.home.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.ActivityDetialTitle;
import com.quarefen.tastyfood.util.DateUtil;

/**
 * 描述： 活动详情标题栏
 */
public class ActivityDetialTitleAdapter extends DelegateAdapter.Adapter<ActivityDetialTitleAdapter.ViewHolder> {
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private ActivityDetialTitle mActivityDetialTitle;

    public ActivityDetialTitleAdapter(Context context, LayoutHelper layoutHelper, ActivityDetialTitle activityDetialTitle) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mActivityDetialTitle = activityDetialTitle;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_tab_activity_des_title, viewGroup, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // The image loads at size 640 with bg_white as the fallback. Unlike the subtitle adapter,
        // there is no check on the picture id.
        AppContext.loadGoodsImageByCodeWithRes(viewHolder.ivIcon, mActivityDetialTitle.getPictureId(), 640, R.mipmap.bg_white, mContext);
        viewHolder.tvName.setText(mActivityDetialTitle.getName());
        // The end time is converted from its ISO form by DateUtil.isoToDefaultDate before it is
        // shown.
        viewHolder.tvTime.setText(DateUtil.isoToDefaultDate(mActivityDetialTitle.getEndTime()));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        // The header is a single cell.
        return 1;
    }


    @Override
    public int getItemViewType(int position) {
        // Returns 100, which keeps header holders apart from the subtitle (101) and goods (102)
        // holders.
        return 100;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvName;
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
