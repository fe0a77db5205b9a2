/*
 * Shows a product's specification as one row holding a nested vertical list, inside a vLayout
 * delegate adapter. For a product group the list starts with the first child only, and an
 * expand/collapse toggle is shown unless the group has exactly one child. For a plain product the
 * product itself is listed and the toggle is hidden. Tapping the toggle swaps the list between all
 * children and the first child, and collapsing also calls the ActionClose callback.
 */
package com.quarefen.tastyfood.adapter.goodsview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.GoodViewProduct;
import com.quarefen.tastyfood.bean.GoodsView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 描述：规格说明
 */

public class GoodViewVerticalSpecificationAdapter extends DelegateAdapter.Adapter<GoodViewVerticalSpecificationAdapter.ViewHolder> {
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private GoodsView mGoodsView;

    private ActionClose actionClose;

    /**
     * The expanded state belongs to the adapter, not to the holder, and is reset to collapsed on
     * every bind.
     */
    private boolean isShowAll = false;

    public interface ActionClose {

        public void closeSpecification();

    }

    public GoodViewVerticalSpecificationAdapter(Context context, LayoutHelper layoutHelper, GoodsView goodsView, ActionClose actionClose) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mGoodsView = goodsView;
        this.actionClose = actionClose;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.good_detail_specification_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder vh, int position) {
        // When the goods data or its product info is missing, the method returns before touching
        // the holder's views.
        if (mGoodsView == null) return;
        final GoodViewProduct descPro = mGoodsView.getProductInfo();
        if (descPro == null) return;
        vh.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // A fresh inner adapter is created on each bind, so items from an earlier bind never carry
        // over.
        final GoodSpecificationItemAdapter adapter = new GoodSpecificationItemAdapter(mContext, 0);
        vh.recyclerView.setAdapter(adapter);
        // The flag, label and arrow are reset together so that the first tap always expands.
        isShowAll = false;
        vh.tvMore.setText("展开");
        vh.ivMore.setImageResource(R.mipmap.arrow_down);

        if (descPro.isProductGroup()) {
            // Only a group with exactly one child hides the toggle and divider, since there is
            // nothing more to show.
            if (descPro.getChildren().size() != 1) {
                vh.llMore.setVisibility(View.VISIBLE);
                vh.vLine.setVisibility(View.VISIBLE);
            } else {
                vh.llMore.setVisibility(View.GONE);
                vh.vLine.setVisibility(View.GONE);
            }
            // For a group of three children, child 0 is shown first, and one tap then lists all
            // three.
            adapter.addItem(descPro.getChildren().get(0));
        } else {
            vh.llMore.setVisibility(View.GONE);
            vh.vLine.setVisibility(View.GONE);
            adapter.addItem(descPro);
        }

        vh.llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodViewVerticalSpecificationAdapter.this.isShowAll = !GoodViewVerticalSpecificationAdapter.this.isShowAll;
                // The list is cleared before refilling so the two states never stack items.
                adapter.clear();
                if (GoodViewVerticalSpecificationAdapter.this.isShowAll) {
                    adapter.addAll(descPro.getChildren());
                    vh.tvMore.setText("收起");
                    vh.ivMore.setImageResource(R.mipmap.arrow_up);
                } else {
                    adapter.addItem(descPro.getChildren().get(0));
                    vh.tvMore.setText("展开");
                    vh.ivMore.setImageResource(R.mipmap.arrow_down);
                    // The close callback fires only when collapsing, never when expanding.
                    actionClose.closeSpecification();
                }
                // The click is reported to the Sensors Data analytics SDK after the list, label
                // and arrow have been updated.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        // The whole specification block is always exactly one row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A constant view type means every row of this adapter uses the same holder layout.
        return 102;
    }

    /**
     * The fields are filled by ButterKnife.bind through the generated binder and are left null
     * until then.
     */
    class ViewHolder extends RecyclerView.ViewHolder {


        RecyclerView recyclerView;
        LinearLayout llMore;
        ImageView ivMore;
        View vLine;
        TextView tvMore;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
