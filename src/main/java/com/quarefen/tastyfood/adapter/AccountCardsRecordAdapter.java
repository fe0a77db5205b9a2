/*
 * Binds card records through the base adapter's default-holder hooks. onCreateDefaultViewHolder
 * inflates the row binding, and onBindDefaultViewHolder fills its four text views from one record.
 */
package com.quarefen.tastyfood.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.tastyfood.base.adapter.BaseGeneralRecyclerAdapter;
import com.quarefen.tastyfood.bean.AccountCardsRecord;
import com.quarefen.tastyfood.databinding.ListCellAccountCardsRecordBinding;
import com.quarefen.tastyfood.util.StringUtils2;

/**
 * The transactions of one food stamp card: each row shows the amount, the order it was used on,
 * the money left on the card afterwards and the time.
 */
public class AccountCardsRecordAdapter extends BaseGeneralRecyclerAdapter<AccountCardsRecord> {

    public AccountCardsRecordAdapter(AdapterConfig config) {
        super(config, NEITHER);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        // attachToRoot is false, so RecyclerView attaches the row itself while the row still takes
        // the parent's layout params.
        return new ViewHolder(ListCellAccountCardsRecordBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, AccountCardsRecord item, int position) {
        ListCellAccountCardsRecordBinding binding = ((ViewHolder) holder).binding;
        // Every bind sets all four text views, so a recycled row keeps nothing from the record it
        // showed before.
        binding.tvAmount.setText(item.getAmount());
        // When StringUtils2.isEmpty rejects the order number, the record's message takes this
        // line. Otherwise the label is prefixed, so order number A1 shows 订单号：A1.
        binding.tvOrderNo.setText(StringUtils2.isEmpty(item.getOrderNo()) ? item.getMessage() : "订单号：" + item.getOrderNo());
        binding.tvRemainActiveMoney.setText("余额：¥" + StringUtils2.formatMoney(item.getRemainActiveMoney()));
        binding.tvTime.setText(item.getTime());
    }

    /**
     * Keeps the binding so each bind reaches the views without looking them up again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ListCellAccountCardsRecordBinding binding;

        ViewHolder(ListCellAccountCardsRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
