/*
 * Lists products as specification rows through the project's BaseRecyclerAdapter, which passes
 * each GoodViewProduct and its position to onBindDefaultViewHolder. Each row shows the name,
 * number, standard, place, store and count. It shows or hides the quantity, brand and labor-name
 * parts depending on the data. The divider is hidden on the last row only.
 */
package com.quarefen.tastyfood.adapter.goodsview2;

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

public class GoodSpecificationItemAdapter2 extends BaseRecyclerAdapter<GoodViewProduct> {
    private final Context context;

    public GoodSpecificationItemAdapter2(Context context, int isSuperAddress) {
        super(context, 0);
        this.context = context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_list_cell_goods_view_specification2, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, GoodViewProduct product, int position) {
        // The cast relies on onCreateDefaultViewHolder always creating this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvProductName.setText(product.getProductName());
        viewHolder.tvNumber.setText(product.getNumber());
        viewHolder.tvPvStandard.setText(product.getPvStandard());
        viewHolder.tvPlace.setText(product.getPlace());
        viewHolder.tvStoreName.setText(product.getStoreName());
        viewHolder.tvCount.setText(String.valueOf(product.getCount()));
        // A count of 3 shows x3. A count of zero or less hides this label, while tvCount still
        // shows the raw number.
        if(product.getCount() > 0){
            viewHolder.tvGoodCount.setVisibility(View.VISIBLE);
            viewHolder.tvGoodCount.setText("x" + product.getCount());
        }else{
            viewHolder.tvGoodCount.setVisibility(View.GONE);
        }


        // Only null hides the brand; an empty string keeps the label visible with no text.
        if(product.getBrand() != null){
            viewHolder.tvProductBrand.setVisibility(View.VISIBLE);
            viewHolder.tvProductBrand.setText(product.getBrand());
        }else{
            viewHolder.tvProductBrand.setVisibility(View.GONE);
        }

        // Each branch sets visibility explicitly, because a recycled holder may still carry the
        // state a previous product left.
        if (!StringUtils2.isEmpty(product.getLaborName())) {
            viewHolder.llLaborName.setVisibility(View.VISIBLE);
            viewHolder.tvLaborName.setText(  StringUtils2.formatText(product.getLaborName()));
        } else {
            viewHolder.llLaborName.setVisibility(View.GONE);
        }
        //如果item是最后一项的话就不显示分割线
        if (getCount() - 1 == position) {
            viewHolder.vLine.setVisibility(View.GONE);
        } else {
            // Rows that are not last show the divider again even if they were recycled from a last
            // row, and draw it with a software layer.
            viewHolder.vLine.setVisibility(View.VISIBLE);
            viewHolder.vLine.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
