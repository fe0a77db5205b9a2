/*
 * Shows a list of GoodViewProduct entries, one row per product with name, number, standard, place,
 * store and count. BaseRecyclerAdapter drives it: it asks onCreateDefaultViewHolder for rows
 * inflated from the specification layout, whose fields ButterKnife fills through the ViewHolder
 * binder. It then passes each entity to onBindDefaultViewHolder, which sets the texts and shows or
 * hides the optional views.
 */
package com.quarefen.tastyfood.adapter.goodsview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.bean.GoodViewProduct;
import com.quarefen.tastyfood.util.StringUtils2;

public class GoodSpecificationItemAdapter extends BaseRecyclerAdapter<GoodViewProduct> {

    private Context context;

    public GoodSpecificationItemAdapter(Context context, int mItemsCount) {
        super(context, 0);
        this.context = context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {


        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_list_cell_goods_view_specification, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, GoodViewProduct entity, int position) {
        ViewHolder vh = (ViewHolder) holder;
        vh.tvProductName.setText(entity.getProductName());
        vh.tvNumber.setText(entity.getNumber());
        vh.tvPvStandard.setText(entity.getPvStandard());
        vh.tvPlace.setText(entity.getPlace());
        vh.tvStoreName.setText(entity.getStoreName());
        // The count appears raw in tvCount. Only when it is above zero does it appear again in
        // tvGoodCount, e.g. a count of 3 gives "x3". A count of 0 or below hides tvGoodCount with
        // GONE, so it takes no space.
        vh.tvCount.setText(String.valueOf(entity.getCount()));
        if (entity.getCount() > 0) {
            vh.tvGoodCount.setVisibility(View.VISIBLE);
            vh.tvGoodCount.setText("x"+String.valueOf(entity.getCount()));
        } else {
            vh.tvGoodCount.setVisibility(View.GONE);
        }
        // Only a null brand hides the brand view; an empty non-null brand still shows it. The
        // labor name below is tested through StringUtils2.isEmpty instead.
        if (entity.getBrand() != null) {
            vh.tvProductBrand.setVisibility(View.VISIBLE);
            vh.tvProductBrand.setText(entity.getBrand());
        } else {
            vh.tvProductBrand.setVisibility(View.GONE);
        }

        // Visibility is switched on the llLaborName container, so tvLaborName itself never changes
        // visibility here.
        if (!StringUtils2.isEmpty(entity.getLaborName())) {
            vh.llLaborName.setVisibility(View.VISIBLE);
            vh.tvLaborName.setText(StringUtils2.safeString(entity.getLaborName()));
        } else {
            vh.llLaborName.setVisibility(View.GONE);
        }
        // Rows are recycled, so both branches must set vLine's visibility explicitly. The last row
        // hides the divider and all others show it, e.g. with 5 items only position 4 hides it.
        // Shown dividers are also given a software layer.
        if (this.getCount() - 1 == position) {
            vh.vLine.setVisibility(View.GONE);
        } else {
            vh.vLine.setVisibility(View.VISIBLE);
            vh.vLine.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvProductName;
        TextView tvNumber;
        TextView tvPvStandard;
        TextView tvPlace;
        TextView tvStoreName;
        LinearLayout llLaborName;
        TextView tvLaborName;
        TextView tvCount;
        View vLine;
        TextView tvProductBrand;
        TextView tvGoodCount;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);


        }
    }
}
