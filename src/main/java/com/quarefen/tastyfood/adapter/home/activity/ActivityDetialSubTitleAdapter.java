/*
 * Shows a single subtitle cell for one ActivityDetial inside a vlayout DelegateAdapter. The cell
 * holds the activity's name and, when the activity has a picture, its icon. The layout helper is
 * returned as given.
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
import com.quarefen.tastyfood.bean.ActivityDetial;

/**
 * 描述： 活动详情副标题
 */
public class ActivityDetialSubTitleAdapter extends DelegateAdapter.Adapter<ActivityDetialSubTitleAdapter.ViewHolder> {
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private ActivityDetial mActivityDetial;

    public ActivityDetialSubTitleAdapter(Context context, LayoutHelper layoutHelper, ActivityDetial activityDetial) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mActivityDetial = activityDetial;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates list_cell_tab_activity_sub_title without attaching it, so RecyclerView can add
        // it itself.
        ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_tab_activity_sub_title, viewGroup, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.tvTitel.setText(mActivityDetial.getName());
        // A picture id above zero loads the icon at size 640, with default_goods as the fallback
        // image. Zero or a negative id hides the icon instead.
        if (mActivityDetial.getPictureId() > 0) {
            AppContext.loadGoodsImageByCodeWithRes(viewHolder.ivTitleIcon, mActivityDetial.getPictureId(), 640, R.mipmap.default_goods, mContext);
        } else {
            viewHolder.ivTitleIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        // Always one cell, whatever the activity data holds.
        return 1;
    }


    @Override
    public int getItemViewType(int position) {
        // Returns 101, which sets this cell apart from the title (100) and goods (102) cells in
        // the same page.
        return 101;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivTitleIcon;
        TextView tvTitel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
