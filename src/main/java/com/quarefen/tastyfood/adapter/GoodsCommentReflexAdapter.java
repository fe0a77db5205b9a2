/*
 * Shows the replies to a product review in a RecyclerView. Each row has who replied, the reply
 * text, how long ago it was posted, and an avatar. onCreateDefaultViewHolder inflates the reply
 * row and the ViewHolder binds its views through ButterKnife; onBindDefaultViewHolder fills them
 * from one GoodsCommentReflex. The constructor does not set mContext, which is inherited.
 */
package com.quarefen.tastyfood.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseGeneralRecyclerAdapter;
import com.quarefen.tastyfood.bean.GoodsCommentReflex;
import com.quarefen.tastyfood.util.DateUtil;
import com.quarefen.tastyfood.widget.PortraitView;

/**
 * 商品评论回复适配器
 */
public class GoodsCommentReflexAdapter extends BaseGeneralRecyclerAdapter<GoodsCommentReflex> {

    public GoodsCommentReflexAdapter(AdapterConfig config) {
        super(config, 0);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        PortraitView ivIcon;
        TextView tvCustomerId;
        TextView tvDiscussContext;
        TextView tvCreateTime;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.list_cell_goods_commnet_reflex, parent, false);
        ViewHolder holder = new ViewHolder(convertView);

        return holder;
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, GoodsCommentReflex item, int position) {
        ViewHolder vh = (ViewHolder) holder;

        // A codeId of "1" shows a fixed staff label in red instead of the customer name in gray.
        // equals is called on the value, so codeId must not be null. Both branches set the colour
        // so a recycled row never keeps the other one.
        if (item.getCodeId().equals("1")) {
            vh.tvCustomerId.setText("示例客服");
            vh.tvCustomerId.setTextColor(
                    mContext.getResources().getColor(R.color.red));
        } else {
            vh.tvCustomerId.setText(item.getCustomerName());
            vh.tvCustomerId.setTextColor(
                    mContext.getResources().getColor(R.color.gray333));
        }
        vh.tvDiscussContext.setText(item.getDiscussContext());

        // The time is shown relative to now, as in the review list.
        vh.tvCreateTime.setText(DateUtil.timeAgoText(item.getCreateTime()));
        // 图片加载
        vh.ivIcon.setup(item.getCustomerFace());

    }
}
