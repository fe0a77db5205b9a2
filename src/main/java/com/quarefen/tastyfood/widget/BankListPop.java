/*
 * Full-screen popup that lists a balance row followed by one row per payment channel, and reports
 * a channel when OK is tapped. The adapter keeps the choice as a pay type id plus the matching
 * channel object. Tapping a row updates both and redraws the list, and binding derives each check
 * mark from the id. OK passes getSelectedChannel to the listener and then dismisses; the close
 * button and the view with id vMain only dismiss.
 */
package com.quarefen.tastyfood.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.PaymentChannelsClass;
import com.quarefen.tastyfood.util.DecimalUtils;
import com.quarefen.tastyfood.util.StringUtils2;

import java.util.List;

public class BankListPop extends PopupWindow{

    /**
     * Adapter position of the balance row; channel rows are shifted by one, so position p shows
     * channels.get(p - 1).
     */
    public static final int BALANCE_INDEX = 0;

    private RelativeLayout mainLayout;
    private RecyclerView recyclerView;
    private View contentView;
    private Adapter adapter;
    private List<PaymentChannelsClass> channels;
    Context context;


    public BankListPop(Activity context, List<PaymentChannelsClass> channels, double balance,int selectedPayTypeId,boolean SelectVisibale, OnChannelSelectedListener listener) {
        super(context);
        setOutsideTouchable(false);//触摸蒙层区域不弹窗
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.channels = channels;
        this.context = context;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = mInflater.inflate(R.layout.bank_list_pop_layout, null);
        mainLayout = contentView.findViewById(R.id.relMainA);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
        adapter = new Adapter(this.context, this.channels,balance,selectedPayTypeId,SelectVisibale);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        recyclerView.setAdapter(adapter);

        contentView.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BankListPop.this.dismiss();
            }
        });

        contentView.findViewById(R.id.vMain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BankListPop.this.dismiss();
            }
        });

        contentView.findViewById(R.id.tvOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSelected(adapter.getSelectedChannel());
                }
                BankListPop.this.dismiss();
            }
        });

        // The slide-in plays on the inner layout when the popup is built, apart from the window
        // animation style set next.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_bottom_in);
        mainLayout.startAnimation(animation);
        this.setAnimationStyle(R.style.popwin_anim_style2);
        this.setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /**
     * Row count is channels.size() + 1 because position 0 is always the balance row; with a null
     * list only that row shows.
     */
    public static class Adapter extends RecyclerView.Adapter {

        private Context context;
        private double balance;
        private int selectedPayTypeId;
        private List<PaymentChannelsClass> channels;
        /**
         * Set when a channel row is tapped, or when a row whose pay type id equals
         * selectedPayTypeId is bound while selectable. Tapping the balance row resets it to null.
         */
        private PaymentChannelsClass selectedChannel;

        /**
         * When false, check marks are disabled instead of selected, but tapping a row still
         * changes the selection.
         */
        private boolean selectable;

        public Adapter(Context context, List<PaymentChannelsClass> channels, double balance, int selectedPayTypeId,boolean selectable) {
            this.context = context;
            this.channels = channels;
            this.balance = balance;
            this.selectedPayTypeId = selectedPayTypeId;
            this.selectable = selectable;
        }

        public PaymentChannelsClass getSelectedChannel() {
            return selectedChannel;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.recycler_item_bank_list, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((ViewHolder) holder, position);
        }

        public void bindItem(ViewHolder holder, final int position) {
            // The sign label comes from DecimalUtils.roundToTwoDecimals(balance), while the amount
            // shown is the absolute value. For example, -12.5 shows the negative label followed by
            // the formatted 12.5.
            if (position == BALANCE_INDEX) {
                holder.mIvIcon.setImageResource(R.mipmap.icon_balance);
                holder.mTvTitle.setText((DecimalUtils.roundToTwoDecimals(balance) >= 0 ? "余额¥" : "余额 -¥") + StringUtils2.formatMoney(Math.abs(balance)));
                if(selectable) {
                    // The balance counts as chosen when selectedPayTypeId is 0, the same value a
                    // tap on it stores.
                    holder.mIvThirdCheck.setSelected(selectedPayTypeId == 0);
                }else {
                    holder.mIvThirdCheck.setEnabled(false);
                }
            } else {
                PaymentChannelsClass item = channels.get(position - 1);
                if (item != null) {
                    holder.mTvTitle.setText(item.getName());
                    if (item.getAds().length > 0) {
                        // Each ad is followed by three spaces, trailing ones included; for
                        // example, ads "A" and "B" give "A   B   ".
                        String temp = "";
                        for (String ad : item.getAds()) {
                            temp = temp + ad + "   ";
                        }
                        holder.mTvActive.setText(temp);
                        holder.mTvActive.setVisibility(View.VISIBLE);
                    } else {
                        holder.mTvActive.setVisibility(View.GONE);
                    }

                    AppContext.loadImageDefault(holder.mIvIcon, item.getPicUrl());
                    if (!StringUtils2.isEmpty(item.getPicUnionpayUrl())) {
                        AppContext.loadImageDefault(holder.mIvIconBank, item.getPicUnionpayUrl());
                        holder.mIvIconBank.setVisibility(View.VISIBLE);
                    } else {
                        holder.mIvIconBank.setVisibility(View.GONE);
                    }

                    // Binding a matching row also records it as selectedChannel. A preselected id
                    // therefore yields a channel for OK only once that row has been bound.
                    if(selectable) {
                        if (selectedPayTypeId == item.getPayTypeId()) {
                            selectedChannel = item;
                            holder.mIvThirdCheck.setSelected(true);
                        } else {
                            holder.mIvThirdCheck.setSelected(false);
                        }
                    }else {
                        holder.mIvThirdCheck.setEnabled(false);
                    }
                } else {
                    // A null entry clears the title and hides the ad text and the second icon.
                    holder.mTvTitle.setText("");
                    holder.mTvActive.setVisibility(View.GONE);
                    holder.mIvIconBank.setVisibility(View.GONE);
                }
            }

            // position is fixed when the row is bound; notifyDataSetChanged rebinds every row, so
            // each tap leaves listeners with current positions.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == BALANCE_INDEX) {
                        selectedChannel = null;
                        selectedPayTypeId = 0;
                    } else {
                        selectedChannel = channels.get(position - 1);
                        selectedPayTypeId = selectedChannel.getPayTypeId();
                    }

                    // Redraws every row so the old check mark clears and the new one is set from
                    // selectedPayTypeId.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return channels != null ? channels.size() + 1 : 1;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            ImageView mIvIcon;
            TextView mTvTitle;
            TextView mTvActive;
            ImageView mIvThirdCheck;
            ImageView mIvIconBank;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the five fields through the matching ViewBinder class, which finds them by
                // id in the item layout.
                ButterKnife.bind(this, itemView);
            }

        }
    }

    /**
     * Receives the chosen channel when OK is tapped; it is null when the balance row is chosen.
     */
    public interface OnChannelSelectedListener {
        void onSelected(PaymentChannelsClass channel);
    }

}
