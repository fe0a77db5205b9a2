/*
 * Supplies one fixed row, the all-comments entry of a product page, as a section of a
 * DelegateAdapter. The row carries no data. onBindViewHolder only sets a click listener that opens
 * the product's reviews page in SHActionBrowserFragmentInner and then records the click with
 * SensorsDataAutoTrackHelper.
 */
package com.quarefen.tastyfood.adapter.goodsview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.ProductNavigator;
import unnamed.UrlConfig;

public class GoodViewVerticalCommentAllAdapter extends DelegateAdapter.Adapter<GoodViewVerticalCommentAllAdapter.ViewHolder> {


    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private ProductNavigator mGoodViewVerticalAction;
    private int productId;

    public GoodViewVerticalCommentAllAdapter(Context context, LayoutHelper layoutHelper, ProductNavigator action, int productId) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        mGoodViewVerticalAction = action;
        this.productId = productId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_list_cell_goods_view_comment_all, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // holder.itemView here resolves to the subclass's LinearLayout field that ButterKnife
        // bound by id, because the holder's static type is the inner ViewHolder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // productId is appended as text to the reviews base URL, e.g. 42 turns the base
                // into base + "42". The number 10001 and the label are passed to show unchanged.
                SHActionBrowserFragmentInner.show(mContext, UrlConfig.getReviewsUrl() + productId, 10001, "评论模块");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type 109 for this single row, distinct from the 111 used by the recipe section.
        return 109;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout itemView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
