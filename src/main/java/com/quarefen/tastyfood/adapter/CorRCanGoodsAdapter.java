/*
 * Shows orders as a grouped list. Each UserOrderCanRC in mGroups gives one header row with its
 * order number, followed by one row per product from getReturnChangeProducts, with no footer. The
 * base GroupedRecyclerViewAdapter sizes the list through the count and layout callbacks, builds
 * holders through getViewHolder and then calls the bind methods per row. setData and clearData
 * both refresh the whole list themselves. Tapping a product's tvEvaluate posts that product as a
 * sticky EventBus event and calls UserOrderApplyCorRTypeListFragment.launch with its order and
 * product ids.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.GroupedRecyclerViewAdapter;
import com.quarefen.tastyfood.bean.UserOrderCanRC;
import com.quarefen.tastyfood.bean.UserOrderCanRCGoods;
import com.quarefen.tastyfood.fragments.UserOrderApplyCorRTypeListFragment;
import com.quarefen.tastyfood.util.StringUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CorRCanGoodsAdapter extends GroupedRecyclerViewAdapter {
    private List<UserOrderCanRC> mGroups = new ArrayList<>();

    public CorRCanGoodsAdapter(Context context) {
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
        // A group whose product list is null counts as zero children, so only its header row
        // shows.
        return mGroups.get(groupPosition).getReturnChangeProducts() == null ? 0 : mGroups.get(groupPosition).getReturnChangeProducts().size();
    }

    /**
     * A null list is ignored and the old data is kept. A non-null list is stored as the same
     * reference, not copied, so later changes by the caller, or clearData here, affect both sides.
     */
    public void setData(List<UserOrderCanRC> list) {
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
        TextView tvOrderNumber;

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
        ImageView ivImg;

        TextView tvTitel;

        TextView tvQuantity;

        TextView tvPrice;

        TextView tvEvaluate;

        TextView tvServiceTip;

        LinearLayout llServiceTipW;

        RecyclerView rvChildProduct;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int groupPosition) {
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        headerViewHolder.tvOrderNumber.setText(mGroups.get(groupPosition).getOrderNumber());
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int childPosition) {
        UserOrderCanRCGoods item = mGroups.get(groupPosition).getReturnChangeProducts().get(childPosition);
        // Links the product to its order before it can be posted on click, so the posted event
        // carries the order as well.
        item.setmUserOrderCanRC(mGroups.get(groupPosition));
        GoodsViewHolder childViewHolder = (GoodsViewHolder) holder;

        //设置子数据
        if (item.getChildProducts() == null || item.getChildProducts().isEmpty()) {
            childViewHolder.rvChildProduct.setVisibility(View.GONE);
            childViewHolder.tvEvaluate.setVisibility(View.VISIBLE);
        } else {
            childViewHolder.rvChildProduct.setVisibility(View.VISIBLE);
            childViewHolder.tvEvaluate.setVisibility(View.GONE);
            // A new nested adapter is built on every bind, with the product's whole order passed
            // in, and is then filled with the child products.
            ReturnSubGoodAdapter adapter = new ReturnSubGoodAdapter(mContext, 0, mGroups.get(groupPosition));
            childViewHolder.rvChildProduct.setAdapter(adapter);
            childViewHolder.rvChildProduct.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            adapter.addAll(item.getChildProducts());
        }


        childViewHolder.tvTitel.setText(item.getProductName());
        childViewHolder.tvPrice.setText("¥" + StringUtils2.formatPrice(item.getRealCalcPrice()));
        childViewHolder.tvQuantity.setText("x" + item.getQuantity());
        // The count text is always set but only shown above one. Quantity 3 shows x3; quantity 1
        // hides the label.
        childViewHolder.tvQuantity.setVisibility(item.getQuantity() > 1 ? View.VISIBLE : View.GONE);

        if (StringUtils2.isEmpty(item.getServiceTip())) {
            // INVISIBLE rather than GONE keeps the tip area's space in the row.
            childViewHolder.llServiceTipW.setVisibility(View.INVISIBLE);
        } else {
            childViewHolder.llServiceTipW.setVisibility(View.VISIBLE);
            childViewHolder.tvServiceTip.setText(item.getServiceTip());
        }
        // Products that are out of service get a disabled evaluate button and a disabled row. The
        // click listener below is attached either way.
        childViewHolder.tvEvaluate.setEnabled(!item.isOutService());
        childViewHolder.itemView.setEnabled(!item.isOutService());
        AppContext.displayImage(childViewHolder.ivImg, item.getPictureId(), 300, R.mipmap.default_goods, mContext);
        childViewHolder.tvEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // postSticky keeps this product as the latest event of its type in EventBus, so a
                // subscriber that registers after the post still receives it. The post happens
                // before launch is called.
                EventBus.getDefault().postSticky(item);
                UserOrderApplyCorRTypeListFragment.launch(mContext, item.getOrderId(), item.getProductId(), false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getHeaderLayout(int viewType) {
        // Headers, footers and children each use one fixed layout, whatever the view type.
        return R.layout.list_cell_rc_order_title;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.list_cell_home_dummy;
    }


    @Override
    public int getChildLayout(int viewType) {
        return R.layout.list_cell_rc_goods;
    }
}
