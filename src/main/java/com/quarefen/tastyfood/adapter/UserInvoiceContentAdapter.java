/*
 * Lists the items a user can put on an invoice and adds a spending summary under the last row.
 * Each item is shown either as an empty placeholder or as a product line with a price and a
 * selection icon. Row state comes from each UserInvoiceContent, while the summary reads the shared
 * UserInvoiceInfo passed to the constructor. Selection is held on the items themselves:
 * isSelectedAll reports it, and switchSelecteAll flips it for every eligible item and rebinds all
 * rows. An item is eligible only when isCanApply is true and its price is above zero.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseGeneralRecyclerAdapter;
import com.quarefen.tastyfood.bean.UserInvoiceContent;
import com.quarefen.tastyfood.bean.UserInvoiceInfo;
import com.quarefen.tastyfood.util.StringUtils2;

import java.util.List;

/**
 * 发票内容
 */
public class UserInvoiceContentAdapter extends BaseGeneralRecyclerAdapter<UserInvoiceContent> {
    /**
     * Summary figures for the footer, read without a null check whenever the last position is
     * bound.
     */
    public UserInvoiceInfo mUserInvoiceInfo;

    public UserInvoiceContentAdapter(AdapterConfig config, Context mContext, UserInvoiceInfo userInvoiceInfo) {
        super(config, 0);
        this.mContext = mContext;
        this.mUserInvoiceInfo = userInvoiceInfo;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int mViewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_invoive_content, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder rHolder, UserInvoiceContent item, int position) {
        final ViewHolder holder = (ViewHolder) rHolder;
        // Holders are recycled, so all three sections are hidden first and only the one matching
        // this item is shown afterwards; a null item returns with all three hidden and skips the
        // summary step.
        holder.llEmptyInvoiceContainer.setVisibility(View.GONE);
        holder.llInvoiceContainer.setVisibility(View.GONE);
        holder.divider.setVisibility(View.GONE);
        if (item == null) {
            return;
        }

        if (item.isEmpty()) {
            holder.llEmptyInvoiceContainer.setVisibility(View.VISIBLE);
            // Removes any click listener left on the placeholder container.
            holder.llEmptyInvoiceContainer.setOnClickListener(null);
        } else {
            holder.llInvoiceContainer.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.VISIBLE);
            //商品名称
            holder.tvFinanceCName.setText(item.getFinanceCName());
            holder.tvPrice.setText("¥" + StringUtils2.formatMoney(item.getPrice()));

            // Ineligible items are greyed out and their icon is disabled; a price of 0, for
            // example, fails the > 0 test even when isCanApply is true. Because the test is
            // written as !(price > 0), a NaN price also counts as ineligible.
            if (!item.isCanApply() || !(item.getPrice() > 0d)) {
                holder.tvFinanceCName.setTextColor(AppContext.getAppResources().getColor(R.color.gray999));
                holder.tvPrice.setTextColor(AppContext.getAppResources().getColor(R.color.gray999));
                holder.ivIcon.setEnabled(false);
            } else {
                holder.tvFinanceCName.setTextColor(AppContext.getAppResources().getColor(R.color.gray333));
                holder.tvPrice.setTextColor(AppContext.getAppResources().getColor(R.color.gray333));
                holder.ivIcon.setEnabled(true);
                // The icon's selected state mirrors the item's flag, which switchSelecteAll
                // changes.
                holder.ivIcon.setSelected(item.isSelected());
            }
        }

        // tvMyTime starts hidden on every bind, so a recycled row never keeps text shown by an
        // earlier bind.
        holder.tvMyTime.setVisibility(View.GONE);
        // Only the row at the last index gets the summary panel: when getItemCount() returns 5,
        // position 4 shows it and positions 0 to 3 hide it in the else branch.
        if (getItemCount() == position + 1) {
            holder.llShow.setVisibility(View.VISIBLE);
            holder.llShow.setOnClickListener(null);
            // The summary text depends on which payment amounts are non-zero: both, only the
            // recharge card, only the grain ticket, or neither. Each variant lists total
            // consumption, the payments present, the amount still available to apply for and the
            // amount already applied for, highlighted with Html font tags. For example, a grain
            // ticket amount of 0 with a card amount of 20 falls to the second branch.
            if (mUserInvoiceInfo.getGrainTicketAmount() != 0 && mUserInvoiceInfo.getRechargeCardAmount() != 0) {
                //两个都有
                holder.tvDetails.setText(Html.fromHtml("实际消费：<font color= '#49AA34'>¥" + StringUtils2.formatMoney(mUserInvoiceInfo.getLastMonthConsume()) + "</font> ，其中粮票支付：<font color= '#49AA34'>¥" + StringUtils2.formatMoney(mUserInvoiceInfo.getGrainTicketAmount()) + "</font> ，" +
                        "福利卡支付：<font color= '#49AA34'>¥" + StringUtils2.formatMoney(mUserInvoiceInfo.getRechargeCardAmount()) + "</font> ，可申请额度：<font color= '#49AA34'>¥" + StringUtils2.formatMoney(mUserInvoiceInfo.getCanAppliyInvoiceAmt()) + "</font> ，已申请：<font color= '#49AA34'>¥" + StringUtils2.formatMoney(mUserInvoiceInfo.getAppliedInvoiceAmt()) + "</font> "));
            } else if (mUserInvoiceInfo.getGrainTicketAmount() == 0 && mUserInvoiceInfo.getRechargeCardAmount() != 0) {
                //只有福利卡支付
                holder.tvDetails.setText(Html.fromHtml("实际消费：<font color= '#49AA34'>¥" + StringUtils2.formatMoney(mUserInvoiceInfo.getLastMonthConsume()) + "</font> ，福利卡支付：<font color= '#49AA34'>¥" + StringUtils2.formatMoney(mUserInvoiceInfo.getRechargeCardAmount()) + "</font> ，" +
                        "可申请额度：<font color= '#49AA34'>¥" + StringUtils2.formatMoney(mUserInvoiceInfo.getCanAppliyInvoiceAmt()) + "</font> ，已申请：<font color= '#49AA34'>¥" + StringUtils2.formatMoney(mUserInvoiceInfo.getAppliedInvoiceAmt()) + "</font> "));
            } else if (mUserInvoiceInfo.getGrainTicketAmount() != 0 && mUserInvoiceInfo.getRechargeCardAmount() == 0) {
                //只有粮票支付
                holder.tvDetails.setText(Html.fromHtml("实际消费：<font color= '#49AA34'>¥" + StringUtils2.formatMoney(mUserInvoiceInfo.getLastMonthConsume()) + "</font> ，其中粮票支付：<font color= '#49AA34'>¥" + StringUtils2.formatMoney(mUserInvoiceInfo.getGrainTicketAmount()) + "</font> ，" +
                        "可申请额度：<font color= '#49AA34'>¥" + StringUtils2.formatMoney(mUserInvoiceInfo.getCanAppliyInvoiceAmt()) + "</font> ，已申请：<font color= '#49AA34'>¥" + StringUtils2.formatMoney(mUserInvoiceInfo.getAppliedInvoiceAmt()) + "</font> "));
            } else if (mUserInvoiceInfo.getGrainTicketAmount() == 0 && mUserInvoiceInfo.getRechargeCardAmount() == 0) {
                // When both amounts are zero, the text leaves out both payment parts.
                holder.tvDetails.setText(Html.fromHtml("实际消费：<font color= '#49AA34'>¥" + StringUtils2.formatMoney(mUserInvoiceInfo.getLastMonthConsume()) + "</font> ，" +
                        "可申请额度：<font color= '#49AA34'>¥" + StringUtils2.formatMoney(mUserInvoiceInfo.getCanAppliyInvoiceAmt()) + "</font> ，已申请：<font color= '#49AA34'>¥" + StringUtils2.formatMoney(mUserInvoiceInfo.getAppliedInvoiceAmt()) + "</font> "));
            } else {
                holder.tvDetails.setText(Html.fromHtml("实际消费：<font color= '#49AA34'>¥" + StringUtils2.formatMoney(mUserInvoiceInfo.getLastMonthConsume()) + "</font> ，" +
                        "可申请额度：<font color= '#49AA34'>¥" + StringUtils2.formatMoney(mUserInvoiceInfo.getCanAppliyInvoiceAmt()) + "</font> ，已申请：<font color= '#49AA34'>¥" + StringUtils2.formatMoney(mUserInvoiceInfo.getAppliedInvoiceAmt()) + "</font> "));
                try {
                    String item1String = mUserInvoiceInfo.getConsumePeriod().getItem1().substring(0, 10);
                    String item2String = mUserInvoiceInfo.getConsumePeriod().getItem2().substring(0, 10);
                    String mstr = "此次开票内容为" + item1String + " ~ " + item2String + "完成的订单商品，";
                    String mstr2 = mstr + "其中好味粮票支付与福利卡支付不支持开票，鲜肉蛋禽与蔬菜豆菇不支持开具增值税专用发票";
                    holder.tvMyTime.setVisibility(View.VISIBLE);
                    holder.tvMyTime.setText(mstr2);
                } catch (Exception e) {

                }

            }
        } else {
            // Rows other than the last hide the panel, so a recycled holder that was once the last
            // row does not keep showing it.
            holder.llShow.setVisibility(View.GONE);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvFinanceCName;
        TextView tvPrice;
        ImageView ivIcon;
        LinearLayout llShow;
        TextView tvDetails;
        TextView tvMyTime;
        LinearLayout llEmptyInvoiceContainer;
        LinearLayout llInvoiceContainer;
        View divider;

        /**
         * ButterKnife.bind fills the nine fields from itemView here, so they are ready before the
         * first bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns true when every eligible item is selected and ignores ineligible ones. An empty
     * list, or one with no eligible item, also gives true because the loop never finds an
     * unselected item.
     */
    public boolean isSelectedAll() {
        boolean isExitUnslectedItem = false;
        List<UserInvoiceContent> items = getItems();
        for (UserInvoiceContent item : items) {
            if (!item.isCanApply() || !(item.getPrice() > 0d)) {
                continue;
            }
            if (!item.isSelected()) {
                isExitUnslectedItem = true;
                break;
            }
        }
        return !isExitUnslectedItem;
    }

    public void switchSelecteAll() {
        // A first pass checks whether any eligible item is unselected, and that flag becomes the
        // new state of every eligible item. For example, with three eligible items of which two
        // are selected, all three become selected; if all three were already selected, all are
        // cleared. Ineligible items keep their flag.
        boolean isExitUnslectedItem = false;
        List<UserInvoiceContent> items = getItems();
        for (UserInvoiceContent item : items) {
            if (!item.isCanApply() || !(item.getPrice() > 0d)) {
                continue;
            }

            if (!item.isSelected()) {
                isExitUnslectedItem = true;
                break;
            }
        }
        for (UserInvoiceContent item : items) {
            if (!item.isCanApply() || !(item.getPrice() > 0d)) {
                continue;
            }

            item.setSelected(isExitUnslectedItem);
        }
        // Rebinding every row refreshes each icon's selected state from the changed flags.
        notifyDataSetChanged();
    }

}
