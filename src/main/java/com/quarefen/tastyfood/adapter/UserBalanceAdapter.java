/*
 * Lists balance-change records in a RecyclerView. Each cell is inflated from list_cell_balance
 * into a ViewHolder filled by ButterKnife. Binding fills time, relative day, signed amount, icon,
 * remaining balance and remark from a UserBalance, and hides the bottom divider on the last item.
 */
package com.quarefen.tastyfood.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseGeneralRecyclerAdapter;
import com.quarefen.tastyfood.bean.UserBalance;
import com.quarefen.tastyfood.util.DateUtil;
import com.quarefen.tastyfood.util.StringUtils2;

public class UserBalanceAdapter extends BaseGeneralRecyclerAdapter<UserBalance> {

    public UserBalanceAdapter(AdapterConfig adapterConfig) {
        super(adapterConfig, 2);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_cell_balance,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, UserBalance item, int position) {
        ViewHolder mholder = (ViewHolder) holder;
        try {
            // The divider is first made visible so that a recycled holder which last showed the
            // final row gets it back. It is then hidden only when position is the last index, e.g.
            // position 4 of 5 items.
            mholder.vBottom.setVisibility(View.VISIBLE);
            try {
                if (getItems().size() - 1 == position) {
                    mholder.vBottom.setVisibility(View.GONE);
                }
            } catch (Exception e) {
            }
            mholder.tvDate.setVisibility(View.GONE);
            mholder.tvTime.setText(DateUtil.isoToHourMinute(item.getCreateTime()));
            mholder.tvMonth.setText(DateUtil.relativeDayText(item.getCreateTime()));
            // Type 2 gives a minus sign and the balance_pay icon; any other type gives a plus sign
            // and balance_in.
            mholder.tvMoney.setText(item.getType() == 2 ? "-" + StringUtils2.formatMoney(item.getMoney()) : "+" + StringUtils2.formatMoney(item.getMoney()));
            mholder.ivIcon.setImageResource(item.getType() == 2 ? R.mipmap.balance_pay : R.mipmap.balance_in);
            mholder.tvRemainMone.setText("余额："+getTwoDecimal(item.getRemainMoney()));
            mholder.tvRemark.setText(item.getRemark());

        }catch (Exception e){

        }
    }
    /**
     * Rounds to two decimals with String.format in the default locale, e.g. 3.456 becomes "3.46"
     * where the decimal separator is a dot.
     */
    private String getTwoDecimal(double d){
        return String.format("%.2f", d);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDate;
        TextView tvMonth;
        TextView tvTime;
        TextView tvRemark;
        TextView tvMoney;
        ImageView ivIcon;
        ImageView ivRightIcon;
        LinearLayout rlMain;
        View vBottom;
        TextView tvRemainMone;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
