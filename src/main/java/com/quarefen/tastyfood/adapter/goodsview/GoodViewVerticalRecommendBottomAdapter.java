/*
 * Supplies one static footer row beneath the recommendation section, choosing between two layouts.
 * The constructor fixes type, and getItemViewType returns it as the row's view type.
 * onCreateViewHolder inflates the goods-detail layout for 1 and the order-pay layout for any other
 * value. The one-argument constructor always picks the goods-detail layout.
 */
package com.quarefen.tastyfood.adapter.goodsview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.quarefen.tastyfood.R;

public class GoodViewVerticalRecommendBottomAdapter extends DelegateAdapter.Adapter<GoodViewVerticalRecommendBottomAdapter.ViewHolder> {
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    /**
     * 1 使用商品详情页的底部布局，其他值使用订单支付页的底部布局
     */
    private int type = 1;

    public GoodViewVerticalRecommendBottomAdapter(Context context, LayoutHelper layoutHelper) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.type = 1;
    }

    public GoodViewVerticalRecommendBottomAdapter(Context context, LayoutHelper layoutHelper, int type) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.type = type;
    }


    /**
     * A callback with a single method, for reacting when the recommendation title is shown.
     */
    public static interface RecommendTitleShow {
        public void onRecommendTitleShow();

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is what getItemViewType returned, that is, the type field, so this test picks
        // the layout from the constructor argument.
        if (viewType==1) {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_list_cell_goods_view_recommand_bottom, parent, false));
        }else {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_order_pay_list_cell_goods_view_recommand_bottom, parent, false));
        }
    }

    /**
     * Both layouts are static, so binding sets nothing.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        return type;
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
