/*
 * Lists the goods of one order as rows inflated from order_child_product_item, on top of
 * BaseRecyclerAdapter. Each bound row shows the product name, the quantity and a status label that
 * appears only for variant status 2 or 3. The holder saves the label's layout text when it is
 * created, so later binds can fall back to it.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.bean.Goods;

public class OrderDetailChildProductAdapter extends BaseRecyclerAdapter<Goods> {
    private Context context;

    public OrderDetailChildProductAdapter(Context context, int updateConfig) {
        super(context, updateConfig);
        this.context = context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.order_child_product_item, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Goods data, int pos) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Other statuses hide the label with GONE, so it takes no space. Visibility is set on both
        // branches because holders are reused.
        if (data.getProductVariantStatus() == 2 || data.getProductVariantStatus() == 3){
            viewHolder.tvSaleOut.setVisibility(View.VISIBLE);
            // Status 3 always uses the fixed label. Status 2 uses the name sent with the item, and
            // a null name shows the label text from the layout.
            if (data.getProductVariantStatus() == 3){
                viewHolder.tvSaleOut.setText("退货");
            }else{
                if (data.getProductVariantStatusName() != null){
                    viewHolder.tvSaleOut.setText(data.getProductVariantStatusName());
                }else{
                    viewHolder.tvSaleOut.setText(viewHolder.defaultSaleOutText);
                }
            }
        }else{
            viewHolder.tvSaleOut.setVisibility(View.GONE);
        }
        // The quantity becomes text by string concatenation, so 4 becomes "4". Passing the int
        // straight to setText would be read as a resource id.
        viewHolder.tvCount.setText(data.getQuantity() + "");
        viewHolder.tvName.setText(data.getProductName());
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        TextView tvName;
        TextView tvCount;
        TextView tvSaleOut;
        CharSequence defaultSaleOutText;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This is read right after binding and before any setText, so it holds the label text
            // from the layout. That lets status 2 with a null name fall back to it even on a
            // reused holder.
            defaultSaleOutText = tvSaleOut.getText();
        }

    }
}
