/*
 * Shows a one-row header above recommended goods that reports how a goods refresh is going.
 * changeState only stores the state, and onBindViewHolder turns it into banner visibility and text
 * the next time the row is bound. The state field is shared between those two and the delayed
 * runnables, which set it back to STATE_REFRESH_GONE one second after a fail or end message so a
 * later bind hides the banner.
 */
package com.quarefen.tastyfood.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.CarDelegateAdapter;

public class HomeRecommendHeaderAdapter extends CarDelegateAdapter.Adapter<HomeRecommendHeaderAdapter.ViewHolder> {
    public static final int STATE_REFRESHING = 0;//刷新中
    public static final int STATE_REFRESH_END = 1;//刷新结束
    public static final int STATE_REFRESH_GONE = 2;//刷新隐藏
    public static final int STATE_REFRESH_FAIL = 3;//刷新失败-网络异常

    /**
     * Starts hidden, so no banner shows until changeState picks another state.
     */
    private int state = STATE_REFRESH_GONE;//状态

    private Context mContext;


    public HomeRecommendHeaderAdapter(Context context) {
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_floor_recommend_good_header, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // A value outside the four constants matches no case and leaves the views as they were.
        switch (state) {
            case STATE_REFRESHING://刷新中
                holder.llRefresh.setVisibility(View.VISIBLE);
                holder.tvRefreshing.setVisibility(View.VISIBLE);
                holder.tvRefreshing.setText("商品更换中...");
                holder.llRefreshEnd.setVisibility(View.GONE);
                break;
            case STATE_REFRESH_FAIL://刷新失败-网络原因
                holder.llRefresh.setVisibility(View.VISIBLE);
                holder.tvRefreshing.setVisibility(View.VISIBLE);
                holder.tvRefreshing.setText("网络异常，更换失败...");
                holder.llRefreshEnd.setVisibility(View.GONE);

                // After 1000 ms the failure text is hidden and the state goes back to gone,
                // whatever the state is at that time.
                holder.llRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (holder != null && holder.llRefresh != null) {
                            holder.llRefresh.setVisibility(View.GONE);
                            state = STATE_REFRESH_GONE;
                        }
                    }
                }, 1000);
                break;

            case STATE_REFRESH_END://刷新结束
                holder.llRefresh.setVisibility(View.VISIBLE);
                holder.tvRefreshing.setVisibility(View.GONE);
                holder.llRefreshEnd.setVisibility(View.VISIBLE);
                holder.llRefreshEnd.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The state check stops this timer from hiding a banner whose state was
                        // changed away from STATE_REFRESH_END within the second.
                        if (holder != null && holder.llRefreshEnd != null && state == STATE_REFRESH_END) {

                            holder.llRefresh.setVisibility(View.GONE);
                            state = STATE_REFRESH_GONE;
                        }
                    }
                }, 1000);
                break;
            case STATE_REFRESH_GONE://刷新隐藏
                holder.llRefresh.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        return 118;
    }

    @Override
    public int getItemCount() {
        // Always exactly one header row.
        return 1;
    }


    /**
     * Stores the state without redrawing; the banner changes only when the row is bound again.
     */
    public void changeState(int state) {
        this.state = state;
    }

    /**
     * Holds the banner container, its progress text and the finished view, filled in by
     * ButterKnife.bind through the matching ViewBinder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llRefresh;
        TextView tvRefreshing;
        LinearLayout llRefreshEnd;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
