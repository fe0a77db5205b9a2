/*
 * Shows combo offers as expandable groups in a RecyclerView, one group per ComboActivity. A
 * group's header is always shown, while its product rows and its price footer appear only while
 * the activity's expand flag is set. The base GroupedRecyclerViewAdapter reads the list's shape
 * from getGroupCount, getChildrenCount, hasHeader and hasFooter, takes a layout for each item
 * kind, and calls the three onBind methods. Tapping a header flips the flag through expandGroup or
 * collapseGroup. Tapping a product or a footer posts that object on the default EventBus.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.ComboProductsPreviewsAdapter;
import com.quarefen.tastyfood.base.adapter.GroupedRecyclerViewAdapter;
import com.quarefen.tastyfood.bean.ComboActivity;
import com.quarefen.tastyfood.bean.ComboProducts;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.widget.NoScrollGridView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ComboActivityAdapter extends GroupedRecyclerViewAdapter {

    /**
     * After setData this field holds the caller's list itself, not a copy, so clearData empties
     * that same list.
     */
    private List<ComboActivity> mGroups = new ArrayList<>();

    public ComboActivityAdapter(Context context) {
        super(context);
    }

    @Override
    public int getGroupCount() {

        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed group reports no children, so only its header is laid out. A group with a
        // null product list also yields zero.
        if (!isExpand(groupPosition))
            return 0;
        return mGroups.get(groupPosition).getComboProducts() != null ?
                mGroups.get(groupPosition).getComboProducts().size() : 0;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside mGroups, as the other per-group
     * lookups do.
     */
    public boolean isExpand(int groupPosition) {
        return mGroups.get(groupPosition).isExpand();
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        // The footer follows the same flag as the children, so a collapsed group is a single
        // header row.
        return mGroups.get(groupPosition).isExpand();
    }

    /**
     * A null list is ignored and the current groups stay on screen.
     */
    public void setData(List<ComboActivity> list) {
        if (list != null) {
            this.mGroups = list;
            notifyDataSetChanged();
        }
    }

    public void clearData(){
        mGroups.clear();
        notifyDataSetChanged();
    }


    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
        // Each case is an R.integer resource id, so viewType has to be one of these three values.
        // Any other type yields null.
        switch (viewType) {
            case R.integer.type_child:
                return new GoodsViewHolder(view);
            case R.integer.type_footer:
                return new FooterViewHolder(view);
            case R.integer.type_header:
                return new HeaderViewHolder(view);
            default:
                return null;
        }
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, final int groupPosition) {
        final ComboActivity comboActivity = mGroups.get(groupPosition);
        HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
        // Groups are numbered from one, so group 0 named "A" shows "套餐1 A".
        String name = "套餐" + (groupPosition + 1) + " " + comboActivity.getActivityName();
        viewHolder.tvName.setText(name);
        viewHolder.tvPrice.setText("¥" + StringUtils2.format(comboActivity.getReduceAmt()));
        // The grid gets its own copy of the product list, which is empty when the activity has
        // none, so the preview adapter is never handed null.
        List<ComboProducts> comboProductsList = new ArrayList<>();
        if (comboActivity.getComboProducts() != null) {
            comboProductsList.addAll(comboActivity.getComboProducts());
        }

        try {
            viewHolder.gridview.setAdapter(new ComboProductsPreviewsAdapter(mContext, comboProductsList));
        } catch (Exception e) {
        }

        // While expanded, the arrow is turned 180 degrees and the preview grid is hidden, because
        // the product rows below list the same items. While collapsed, the grid shows them
        // instead.
        if (comboActivity.isExpand()) {
            viewHolder.ivIcon.setRotation(180);
            viewHolder.gridview.setVisibility(View.GONE);
        } else {
            viewHolder.ivIcon.setRotation(0);
            viewHolder.gridview.setVisibility(View.VISIBLE);
        }

        // The listener captures this activity and groupPosition as they were at bind time.
        // Toggling always takes the non-animated path.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (comboActivity.isExpand()) {
                    collapseGroup(groupPosition);
                } else {
                    expandGroup(groupPosition);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    /**
     * Collapses without animation.
     */
    public void collapseGroup(int groupPosition) {
        collapseGroup(groupPosition, false);
    }


    public void collapseGroup(int groupPosition, boolean animate) {
        // The flag is set before notifying, so getChildrenCount and hasFooter already report the
        // collapsed shape when removeChildren or changeDataSet runs.
        mGroups.get(groupPosition).setExpand(false);
        if (animate) {
            removeChildren(groupPosition);
        } else {
            changeDataSet();
        }
    }


    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, false);
    }


    /**
     * Mirrors collapseGroup. The flag becomes true first, then the children are either inserted
     * with animation or the whole set is refreshed.
     */
    public void expandGroup(int groupPosition, boolean animate) {
        mGroups.get(groupPosition).setExpand(true);
        if (animate) {
            insertChildren(groupPosition);
        } else {
            changeDataSet();
        }
    }


    @Override
    public void onBindChildViewHolder(RecyclerView.ViewHolder holder, final int groupPosition, int childPosition) {
        GoodsViewHolder goodsViewHolder = (GoodsViewHolder) holder;
        // Only reached for expanded groups whose product list is non-null, because
        // getChildrenCount returns zero otherwise.
        final ComboProducts comboProducts = mGroups.get(groupPosition).getComboProducts().get(childPosition);
        // Links the product back to its activity before the click handler posts it, so the event
        // object carries its combo.
        comboProducts.setmComboActivity(mGroups.get(groupPosition));
        AppContext.loadGoodsImageByCodeWithRes(
                goodsViewHolder.ivGoods, comboProducts.getPictureId(),
                300, R.mipmap.default_goods, mContext);

        goodsViewHolder.tvCount.setText("x" + comboProducts.getQuantity());

        // A product that isn't standard gets " 约", its formatted weight and "g" added after its
        // name. A standard product shows only its name.
        if (comboProducts.isStandard()) {
            goodsViewHolder.tvProductName.setText(comboProducts.getProductName());
        } else {
            goodsViewHolder.tvProductName.setText(comboProducts.getProductName() + " 约" + StringUtils2.format(comboProducts.getWeight()) + "g");
        }


        try {
            goodsViewHolder.tvPvStandard.setText(comboProducts.getPvStandard());
        } catch (Exception e) {
        }

        // The formatted price is split so its last three characters, such as ".50" in "12.50", go
        // to tvPrice2 and the rest to tvPrice. A string shorter than three characters makes
        // substring throw, and the whole price then goes to tvPrice.
        String price = StringUtils2.format(comboProducts.getUnitPeriodMoney());
        try {
            goodsViewHolder.tvPrice.setText(price.substring(0, price.length() - 3));
            goodsViewHolder.tvPrice2.setText(price.substring(price.length() - 3, price.length()));
        } catch (Exception e) {
            goodsViewHolder.tvPrice.setText(StringUtils2.format(comboProducts.getUnitPeriodMoney()));
        }
        goodsViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the product itself, with its activity set above, to subscribers of the
                // default EventBus.
                EventBus.getDefault().post(comboProducts);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, final int groupPosition) {
        FooterViewHolder viewHolder = (FooterViewHolder) holder;
        final ComboActivity comboActivity = mGroups.get(groupPosition);
        // OR-ing in the strike-through flag keeps the paint's other flags, and repeating it on a
        // recycled footer changes nothing.
        viewHolder.tvRawPrice.setText("原价¥" + StringUtils2.format(comboActivity.getOldPrice()));
        viewHolder.tvRawPrice.getPaint().setFlags(viewHolder.tvRawPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Same split as the child price: the last three characters go to tvSumPrice2. If the
        // string is too short, all of it goes to tvSumPrice1.
        String price = StringUtils2.format(comboActivity.getGroupPrice());
        try {
            viewHolder.tvSumPrice1.setText(price.substring(0, price.length() - 3));
            viewHolder.tvSumPrice2.setText(price.substring(price.length() - 3, price.length()));
        } catch (Exception e) {
            viewHolder.tvSumPrice1.setText(StringUtils2.format(comboActivity.getGroupPrice()));
        }

        // b becomes true at the first product that isn't standard, which shows the bottom tip. An
        // all-standard or empty list hides the tip. A null list throws in the loop, so the tip
        // keeps its previous visibility.
        boolean b = false;

        try {
            for (ComboProducts comboProducts : comboActivity.getComboProducts()) {
                if (!comboProducts.isStandard()) {
                    b = true;
                    break;
                }
            }
            viewHolder.tvBottomTip.setVisibility(b ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the whole activity rather than a product. EventBus dispatches by event
                // class, so subscribers can tell a footer tap from a product tap.
                EventBus.getDefault().post(comboActivity);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Layouts don't depend on the group; every group uses the same three cell layouts.
     */
    @Override
    public int getChildLayout(int groupPosition) {
        return R.layout.list_cell_combo_activity_goods;
    }

    @Override
    public int getFooterLayout(int groupPosition) {
        return R.layout.list_cell_combo_activity_footer;
    }

    @Override
    public int getHeaderLayout(int groupPosition) {
        return R.layout.list_cell_combo_activity_titel;
    }

    /**
     * Every group has a header, even one whose product list is null or empty.
     */
    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }


    /**
     * These fields can't be private, because the matching ViewBinder assigns them directly when
     * ButterKnife.bind runs in the constructor.
     */
    static class GoodsViewHolder extends RecyclerView.ViewHolder {
        ImageView ivGoods;
        TextView tvProductName;
        TextView tvPvStandard;
        TextView tvPrice;
        TextView tvPrice2;
        TextView tvCount;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvSumPrice1;
        TextView tvSumPrice2;
        TextView tvRawPrice;
        TextView tvBottomTip;
        TextView tvAdd;

        public FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvPrice;
        ImageView ivIcon;
        NoScrollGridView gridview;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
