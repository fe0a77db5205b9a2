/*
 * Shows payment channels and keeps one chosen channel in mSelected. onBindViewHolder fills each
 * row from mChannels and checks the row whose pay type id matches the chosen one. A tap stores the
 * channel at the holder's current position, rebinds every row so the old check clears, then
 * reports the choice to the listener. The caller's list is held by reference, so edits to it show
 * only after the caller notifies the adapter.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.PaymentChannelsClass;
import com.quarefen.tastyfood.util.StringUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * The order cashier's payment channels with a single selection, drawn like
 * UserPayOnLineBankListAdapter: name, up to two activity lines, the channel and UnionPay icons and
 * a check mark. A tap selects the row and hands its channel to the listener.
 */
public class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.ViewHolder> {
    private final Context mContext;
    private final List<PaymentChannelsClass> mChannels;
    /**
     * The chosen channel. It is null until the first tap, so no row starts checked. Rows are
     * matched to it by pay type id, not by identity.
     */
    private PaymentChannelsClass mSelected;
    /**
     * Optional. Taps still select a row when no listener is set.
     */
    private BankSelectListener mListener;

    public interface BankSelectListener {
        void onBankSelected(PaymentChannelsClass paymentChannel);
    }

    public BankListAdapter(Context context, List<PaymentChannelsClass> channels) {
        this.mContext = context;
        this.mChannels = channels;
    }

    public void setBankSelectListener(BankSelectListener listener) {
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recycler_item_bank_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PaymentChannelsClass channel = mChannels.get(position);
        if (channel != null) {
            holder.tvTitle.setText(channel.getName());
            String[] ads = channel.getAds();
            // The number of ads decides the lines. Null or none hides both lines. One ad shows
            // only the first line. Two or more fill both lines and ignore the rest, so three ads
            // show ads[0] and ads[1].
            holder.tvActive.setVisibility(ads != null && ads.length >= 1 ? View.VISIBLE : View.GONE);
            holder.tvActive2.setVisibility(ads != null && ads.length >= 2 ? View.VISIBLE : View.GONE);
            if (ads != null && ads.length >= 1) holder.tvActive.setText(ads[0]);
            if (ads != null && ads.length >= 2) holder.tvActive2.setText(ads[1]);
            // Icon fallback order: a picture URL wins. Without one, pay type 2 or 4 gets a bundled
            // mipmap. Any other type clears the image, so a recycled row shows no earlier icon.
            if (!StringUtils2.isEmpty(channel.getPicUrl())) {
                AppContext.loadImageDefault(holder.ivIcon, channel.getPicUrl());
            } else if (channel.getPayTypeId() == 2) {
                holder.ivIcon.setImageResource(R.mipmap.cell_pay_weixin);
            } else if (channel.getPayTypeId() == 4) {
                holder.ivIcon.setImageResource(R.mipmap.cell_pay_alipay);
            } else {
                holder.ivIcon.setImageDrawable(null);
            }
            // Cleared when there is no URL, for the same recycling reason.
            if (!StringUtils2.isEmpty(channel.getPicUnionpayUrl())) {
                AppContext.loadImageDefault(holder.ivIconBank, channel.getPicUnionpayUrl());
            } else {
                holder.ivIconBank.setImageDrawable(null);
            }
            holder.ivThirdCheck.setSelected(mSelected != null && mSelected.getPayTypeId() == channel.getPayTypeId());
        } else {
            // A null entry still gets a row: the title is blanked, both activity lines are hidden
            // and the check is cleared.
            holder.tvTitle.setText("");
            holder.tvActive.setVisibility(View.GONE);
            holder.tvActive2.setVisibility(View.GONE);
            holder.ivThirdCheck.setSelected(false);
        }
        // The click listener is set again on each bind. It reads getAdapterPosition at tap time,
        // so a row that has moved selects its current channel. notifyDataSetChanged rebinds all
        // rows, which moves the check. Tapping a null entry stores null and passes null to the
        // listener.
        holder.itemView.setOnClickListener(v -> {
            mSelected = mChannels.get(holder.getAdapterPosition());
            notifyDataSetChanged();
            if (mListener != null) {
                mListener.onBankSelected(mSelected);
            }
            // Reports the click to the Sensors analytics SDK after the listener has run.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mChannels == null ? 0 : mChannels.size();
    }

    /**
     * Finds the six views once per holder, so binding does no lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivIcon;
        final ImageView ivIconBank;
        final ImageView ivThirdCheck;
        final TextView tvTitle;
        final TextView tvActive;
        final TextView tvActive2;

        ViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.ivIcon);
            ivIconBank = itemView.findViewById(R.id.ivIconBank);
            ivThirdCheck = itemView.findViewById(R.id.ivThirdCheck);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvActive = itemView.findViewById(R.id.tvActive);
            tvActive2 = itemView.findViewById(R.id.tvActive2);
        }
    }
}
