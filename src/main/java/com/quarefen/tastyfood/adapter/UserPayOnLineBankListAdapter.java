/*
 * Lists payment channels as selectable rows, each showing a name, up to two promotion labels, a
 * channel icon, a union-pay icon and a check mark. Selection lives in one shared field:
 * setSelectBank presets it, and tapping a row overwrites it. Either way every row is redrawn, so
 * each checks itself by comparing payTypeId with the selection. Tapping also reports the chosen
 * channel through the BankCallBack set by setBankSelectListener.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.kotlin.PayChannel;
import com.quarefen.tastyfood.util.StringUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class UserPayOnLineBankListAdapter extends RecyclerView.Adapter<UserPayOnLineBankListAdapter.ViewHolder> {
    private Context mContext;
    private List<PayChannel> mPayClass;
    /**
     * The currently selected channel, where null means no row is checked. Rows match it by
     * payTypeId rather than by identity, so every channel sharing that id shows as checked.
     */
    private PayChannel mBankInfo;
    private BankCallBack mCallBackListener;

    public interface BankCallBack {
        void result(PayChannel bankInfo);
    }

    public void setBankSelectListener(BankCallBack listener) {
        this.mCallBackListener = listener;
    }

    /**
     * Lets the caller preselect a channel, or pass null to clear all checks, then redraws the
     * rows; the listener is not called here.
     */
    public void setSelectBank(PayChannel payType) {
        this.mBankInfo = payType;
        notifyDataSetChanged();
    }

    public UserPayOnLineBankListAdapter(Context context, List<PayChannel> ayType) {
        this.mContext = context;
        // The list is kept by reference, so changes the caller makes to it show only after a
        // notify call.
        this.mPayClass = ayType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recycler_item_bank_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        PayChannel bankInfo = mPayClass.get(position);
        if (bankInfo != null) {
            viewHolder.mTvTitle.setText(bankInfo.getName());
            //活動
            if (bankInfo.getAds() != null && bankInfo.getAds().length != 0) {
                // Only the first two ads are shown: ["A","B","C"] fills both labels with "A" and
                // "B", while ["A"] fills the first and hides the second.
                if (bankInfo.getAds().length >= 2) {
                    viewHolder.mTvActive.setVisibility(View.VISIBLE);
                    viewHolder.mTvActive.setText(bankInfo.getAds()[0]);
                    viewHolder.mTvActive2.setVisibility(View.VISIBLE);
                    viewHolder.mTvActive2.setText(bankInfo.getAds()[1]);
                } else {
                    viewHolder.mTvActive.setVisibility(View.VISIBLE);
                    viewHolder.mTvActive.setText(bankInfo.getAds()[0]);
                    viewHolder.mTvActive2.setVisibility(View.GONE);

                }
            } else {
                viewHolder.mTvActive.setVisibility(View.GONE);
                viewHolder.mTvActive2.setVisibility(View.GONE);
            }

            //银行卡图标
            if (!StringUtils2.isEmpty(bankInfo.getPicUrl())) {
                AppContext.loadImageDefault(viewHolder.mIvIcon, bankInfo.getPicUrl());
            } else if (bankInfo.getPayTypeId() == 2) {
                viewHolder.mIvIcon.setImageResource(R.mipmap.cell_pay_weixin);
            } else if (bankInfo.getPayTypeId() == 4) {
                viewHolder.mIvIcon.setImageResource(R.mipmap.cell_pay_alipay);
            } else {
                viewHolder.mIvIcon.setImageDrawable(null);
            }

            //银联图标
            if (!StringUtils2.isEmpty(bankInfo.getPicUnionpayUrl())) {
                AppContext.loadImageDefault(viewHolder.mIvIconBank, bankInfo.getPicUnionpayUrl());
            } else {
                viewHolder.mIvIconBank.setImageDrawable(null);
            }

            // With no selection, or a different payTypeId, the check is turned off explicitly,
            // because a recycled holder may still be selected.
            if (mBankInfo != null) {
                if (mBankInfo.getPayTypeId() == bankInfo.getPayTypeId()) {
                    viewHolder.mIvThirdCheck.setSelected(true);
                } else {
                    viewHolder.mIvThirdCheck.setSelected(false);
                }
            } else {
                viewHolder.mIvThirdCheck.setSelected(false);
            }

        } else {
            viewHolder.mTvTitle.setText("");
            viewHolder.mTvActive.setVisibility(View.GONE);
            viewHolder.mTvActive2.setVisibility(View.GONE);
        }

        // A tap stores the channel at this bind's position and redraws all rows so only matching
        // ones stay checked. It then passes the channel to the listener, if one is set.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBankInfo = mPayClass.get(position);
                notifyDataSetChanged();
                if (mCallBackListener != null) {
                    mCallBackListener.result(mBankInfo);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before channels are loaded.
        return mPayClass == null ? 0 : mPayClass.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvIcon;

        TextView mTvTitle;

        TextView mTvActive;

        TextView mTvActive2;

        ImageView mIvThirdCheck;

        ImageView mIvIconBank;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
