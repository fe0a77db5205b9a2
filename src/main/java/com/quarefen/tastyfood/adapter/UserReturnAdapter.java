/*
 * Shows one row per return, exchange or refund application (a Goods bean). Each row gets the
 * number, the product name, the apply time, an apply-type label, a colored status line and the
 * product picture. All text and images are set on every bind, driven only by the bean's fields.
 */
package com.quarefen.tastyfood.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseGeneralRecyclerAdapter;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.util.DateUtil;
import com.quarefen.tastyfood.util.StringUtils2;

public class UserReturnAdapter extends BaseGeneralRecyclerAdapter<Goods> {

    public UserReturnAdapter(AdapterConfig config) {
        super(config, 0);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_return_or_change, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Goods bean, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvNumber.setText(bean.getNumber());
        viewHolder.tvProductName.setText(bean.getProductName());
        // The ISO create time goes through DateUtil.isoToDateTime and gets the "申请时间：" prefix.
        viewHolder.tvTime.setText("申请时间："+ DateUtil.isoToDateTime(bean.getCreateTime()));
        // applyType 1, 2 and 3 map to "退货", "换货" and "退款". Any other value leaves tvType's text as
        // it was.
        switch (bean.getApplyType()) {
            case 1:
                viewHolder.tvType.setText("退货");
                break;
            case 2:
                viewHolder.tvType.setText("换货");
                break;
            case 3:
                viewHolder.tvType.setText("退款");
                break;
        }
        // The status line joins the display form of applyTypeName with statusName, for example
        // "<type>, 审核通过".
        viewHolder.tvStatusName.setText(StringUtils2.toDisplayText(bean.getApplyTypeName()) + ", " + bean.getStatusName());
        // Any exception thrown while choosing the color is caught, and the status text keeps its
        // previous color.
        try {
            // Only the exact status text "审核通过" turns the status green; every other status is red.
            // A null status name is treated like any other status and turns red.
            if ("审核通过".equals(bean.getStatusName())) {
                viewHolder.tvStatusName.setTextColor(AppContext.getInstance().getColor(R.color.main_green));
            } else {
                viewHolder.tvStatusName.setTextColor(AppContext.getInstance().getColor(R.color.red));
            }
        } catch (Exception e) {

        }
        // Loads the product picture by its id into the row's icon.
        AppContext.loadPicture(viewHolder.ivIcon, bean.getPictureId(), 200, mContext);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvNumber;
        TextView tvStatusName;
        ImageView ivIcon;
        TextView tvProductName;
        TextView tvQuantity;
        TextView tvTime;
        TextView tvType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
