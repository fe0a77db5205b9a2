/*
 * Supplies one fixed cell to a vlayout DelegateAdapter: a cart icon with an unread-count badge
 * that opens the user's cart screen when tapped. The most recently created or bound holder is kept
 * in mViewHolder. setCartNum uses it to refresh the count later without a rebind. On every bind,
 * the icon view is also handed to the CarAddListener.
 */
package com.quarefen.tastyfood.adapter;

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
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.fragments.UserCarFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.AccountHelper;
import unnamed.CarAddListener;

public class GoToCartIconAdapter extends DelegateAdapter.Adapter<GoToCartIconAdapter.ViewHolder> {
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    /**
     * Stays null until onCreateViewHolder first runs, which is why setCartNum checks it.
     */
    private ViewHolder mViewHolder;
    private CarAddListener empleyGoodsAddAction;

    public GoToCartIconAdapter(Context context, LayoutHelper layoutHelper, CarAddListener empleyGoodsAddAction) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        this.empleyGoodsAddAction=empleyGoodsAddAction;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mViewHolder = new ViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.list_cell_search_empty_gotocart, parent, false));
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The holder bound here can differ from the one last created, so the reference is updated
        // for setCartNum to use the view that is actually displayed.
        this.mViewHolder = holder;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserCarFragment.launch(mContext);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The listener receives the icon view again on every bind.
        empleyGoodsAddAction.empleyGoodsToCar(holder.ivCarIcon);
        AccountHelper.showUnreadCount(mContext,holder.tvCarCount);
    }

    /**
     * Does nothing before a holder exists. Any exception thrown while refreshing the count is
     * caught and dropped, so callers never see it.
     */
    public void setCartNum() {
        try {
            if (mViewHolder != null) {
                AccountHelper.showUnreadCount(mContext,mViewHolder.tvCarCount);
            }
        } catch (Exception e) {

        }

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        // This delegate always contributes exactly one cell.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1000;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCarIcon;
        TextView  tvCarCount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
