/*
 * Fills one list row for each good in a submitted order. The row shows the image, the name, an
 * optional promotion tip, a reason the good cannot ship, its price text, a unit price split into
 * whole and fraction parts, the quantity, a max label and a coupon hint. Rows are inflated once
 * per holder and then rebound as they recycle. Every optional view is therefore given a visibility
 * in both branches, so one good's state never leaks into another row.
 */
package com.quarefen.tastyfood.adapter;

import android.text.TextUtils;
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
import com.quarefen.tastyfood.bean.UserSubmitOrderGood;
import com.quarefen.tastyfood.util.StringUtils2;

public class UserSubmitOrderGoodsAdapter extends BaseGeneralRecyclerAdapter<UserSubmitOrderGood> {

    /**
     * The second argument to the base constructor is fixed at 0 for this adapter.
     */
    public UserSubmitOrderGoodsAdapter(AdapterConfig adapterConfig) {
        super(adapterConfig, 0);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, so the parent supplies layout params while
        // RecyclerView itself attaches the row.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_submit_order_good, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, UserSubmitOrderGood bean, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // If the good has no picture, or while it loads, the default_goods mipmap is passed as the
        // fallback resource.
        AppContext.loadGoodsImageByCodeWithRes(viewHolder.ivIcon, bean.getPictureId(),300,R.mipmap.default_goods, mContext);
        viewHolder.tvName.setText(bean.getName());
        // Only null hides the tip; an empty promotion name still shows the view, with no text.
        if(bean.getPromotionTypeName() != null) {
            viewHolder.tvTip.setVisibility(View.VISIBLE);
            viewHolder.tvTip.setText(bean.getPromotionTypeName());
        } else {
            viewHolder.tvTip.setVisibility(View.GONE);
        }

        // Unlike the tip above, the ship-reason view is hidden for both null and an empty string.
        if(bean.getCannotShippingReason() != null && !bean.getCannotShippingReason().equals("")) {
            viewHolder.tvCutData.setVisibility(View.VISIBLE);
            viewHolder.tvCutData.setText(bean.getCannotShippingReason());
        } else {
            viewHolder.tvCutData.setVisibility(View.GONE);
        }

        String unitPrice = "";
        // For standard goods, the price label reads per the good's own unit and the large display
        // uses the price. Otherwise the label reads per 500g and the large display uses
        // getUnitPrice instead.
        if(bean.isStandard()) {
            unitPrice = StringUtils2.formatPrice(bean.getPrice());
            viewHolder.tvPrice.setText("¥" + StringUtils2.formatPrice(bean.getPrice()) + "/" + bean.getUnit());
        }else{
            unitPrice = StringUtils2.formatPrice(bean.getUnitPrice());
            viewHolder.tvPrice.setText("¥" + StringUtils2.formatPrice(bean.getPrice()) + "/500g");
        }
        // The regex "[.]" matches a literal dot. The formatted price must contain one, because
        // index 1 is read below. For "12.50" the parts are "12" and "50", so the two views read
        // "12." and "50".
        String[] spitStr = unitPrice.split("[.]");
        viewHolder.tvUnitPrice.setText(spitStr[0]+".");
        viewHolder.tvUnitPrice1.setText(spitStr[1]);
        // Shows, for example, "x3" for a quantity of 3.
        viewHolder.tvGoodCount.setText("x" + bean.getQuantity());
        if (bean.isShowMaxLabel()){
            viewHolder.tvMax.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvMax.setVisibility(View.GONE);
        }
        // The hint appears only when the unlimited coupon cannot be used and a tip text exists; an
        // empty tip hides it even then.
        if(!bean.getCanUseUnlimitedCoupon() && !TextUtils.isEmpty(bean.getCannotUseUnlimitedCouponTip())){
            viewHolder.tvConstraintHint.setVisibility(View.VISIBLE);
            viewHolder.tvConstraintHint.setText(bean.getCannotUseUnlimitedCouponTip());
        }else {
            viewHolder.tvConstraintHint.setVisibility(View.GONE);
        }
    }

    /**
     * ButterKnife.bind fills these fields through the generated ViewBinder for this holder, right
     * after super stores the row view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvName;
        TextView tvPrice;
        TextView tvUnitPrice;
        TextView tvUnitPrice1;
        TextView tvMax;
        TextView tvGoodCount;
        TextView tvTip;
        TextView tvCutData;
        TextView tvConstraintHint;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
