/*
 * Lists the account cards a user can pick while submitting an order, under one header row. Each
 * card row shows its limit text, its expiry date and its active money, split into an integer part
 * and a decimal part. It also shows whether the card is usable and whether it is selected. Every
 * tap is handed to the AccountCardOption given to the constructor, and the header's help row opens
 * a browser page. The adapter registers itself as the base class's header callback, which supplies
 * onCreateHeaderHolder and onBindHeaderHolder.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseGeneralRecyclerAdapter;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.bean.AccountCard;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.DateUtil;
import com.quarefen.tastyfood.util.StringUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.UrlConfig;

/**
 * 提交订单时选择账户卡的列表
 */
public class SubmitOrderSelectedAccountCardAdapter extends BaseGeneralRecyclerAdapter<AccountCard> implements BaseRecyclerAdapter.OnLoadingHeaderCallBack {

    private Context mContext;
    private AccountCardOption mAccountCardOption;

    public SubmitOrderSelectedAccountCardAdapter(Context context, AdapterConfig adapterConfig, AccountCardOption accountCardOption) {
        // The second base argument is 1 for this adapter, and the header callback is set at once
        // so the base adapter can build the header row.
        super(adapterConfig, 1);
        mContext = context;
        mAccountCardOption = accountCardOption;

        setOnLoadingHeaderCallBack(this);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_account_card, parent, false));
    }


    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, final AccountCard item, final int position) {
        final ViewHolder h = (ViewHolder) holder;
        // Any exception in this block is caught and ignored, so the steps after the failing line
        // are skipped for that row. The ll_show listener below is still attached, because it sits
        // outside the try.
        try {
            h.tvLimitNames.setText(StringUtils2.textOrEmpty(item.getLimitDescription()));
            h.tvEndTime.setText(DateUtil.isoToDateSimple(item.getEndTime()) + "到期");

            String fullText = StringUtils2.formatMoney(item.getActiveMoney());
            // The last three characters are taken as the decimal part. "1,234.50" shows as "1,234"
            // and ".50". A string shorter than three characters makes substring throw, and the
            // catch ends the block.
            String intText = fullText.substring(0, fullText.length() - 3);
            String pointText = fullText.substring(fullText.length() - 3, fullText.length());
            h.tvActiveMoney.setText(intText);
            h.tvActiveMoney1.setText(pointText);

            // A usable card shows its check box and hides the unavailable notice. It also gets
            // back the background captured when the holder was made, because a recycled holder may
            // still carry the unavailable background.
            if (item.isCanUse()) {
                h.ivCheck.setVisibility(View.VISIBLE);
                h.ll_show.setVisibility(View.GONE);
                h.llAccountCardWhole.setBackground(h.defaultBackground);
            } else {
                h.ivCheck.setVisibility(View.GONE);
                h.ll_show.setVisibility(View.VISIBLE);
                h.llAccountCardWhole.setBackground(ContextCompat.getDrawable(AppContext.getAppContext(), R.mipmap.shopcard_list_bg_whole_unavailable));
            }
            // Selection state is read from the item on each bind, so after onCheck changes it the
            // list has to be rebound to show it.
            h.ivCheck.setSelected(item.isSelected());

            h.ivCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one captured when this row was bound.
                    mAccountCardOption.onCheck(item, position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            h.ivRecord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mAccountCardOption.onRecord(item);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            h.tvLimitNames.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mAccountCardOption.onLimit(item);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        } catch (Exception e) {
        }

        h.ll_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAccountCardOption.CheckErrorDetails(item.getCardId(), view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_show;
        LinearLayout llHeadLine;
        TextView tvEndTime;
        ImageView ivRecord;
        TextView tvActiveMoney;
        TextView tvActiveMoney1;
        TextView tvLimitNames;
        ImageView ivCheck;
        LinearLayout llAccountCardWhole;
        Drawable defaultBackground;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The layout's own background is kept right after binding, so usable cards can restore
            // it after a row showed the unavailable image.
            defaultBackground = llAccountCardWhole.getBackground();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderHolder(ViewGroup parent) {
        HeaderViewHolder headerViewHolder = new HeaderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.header_account_cards_order_selected, parent, false));
        return headerViewHolder;
    }

    @Override
    public void onBindHeaderHolder(RecyclerView.ViewHolder holder, int position) {
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        headerViewHolder.llAccountCardsHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the link that UrlConfig returns for index 16, with the title "粮票须知".
                SHActionBrowserFragmentInner.show(mContext, UrlConfig.getLinkUrl(16), "粮票须知");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * The header holder finds its one view directly rather than through ButterKnife.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llAccountCardsHelp;

        public HeaderViewHolder(View view) {
            super(view);
            llAccountCardsHelp = (LinearLayout) view.findViewById(R.id.llAccountCardsHelp);

        }
    }

    /**
     * The host screen implements these callbacks. The adapter calls onCheck with the card and its
     * bound position. It calls onRecord or onLimit with the card, and CheckErrorDetails with the
     * card id and the tapped view.
     */
    public interface AccountCardOption {
        void onCheck(AccountCard accountCard, int position);

        void onRecord(AccountCard accountCard);

        void onLimit(AccountCard accountCard);

        void CheckErrorDetails(int cardId, View view);
    }
}
