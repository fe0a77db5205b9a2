/*
 * Lists a user's bank cards with a selection mark in a RecyclerView. Each cell comes from
 * list_cell_my_cards_manager and is bound from a UserBankCard. selectedBankCards then reads the
 * selection flags back from the adapter's items.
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

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseGeneralRecyclerAdapter;
import com.quarefen.tastyfood.bean.UserBankCard;

import java.util.ArrayList;
import java.util.List;

public class UserBankCardAdapter extends BaseGeneralRecyclerAdapter<UserBankCard> {
    public UserBankCardAdapter(AdapterConfig adapterConfig, Context context) {
        super(adapterConfig, 0);
        // mContext must be set here because onCreateDefaultViewHolder inflates through it.
        mContext = context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_my_cards_manager, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, UserBankCard item, int position) {
        ViewHolder target = (ViewHolder) holder;
        target.ivIcon.setImageResource(item.getBankIconResourceId());
        // The label joins bank name, card type name and the last four digits in parentheses, e.g.
        // card number 1234567890123456 gives "(3456)". A card number shorter than four characters
        // makes substring throw.
        target.tvBankName.setText(item.getBankName() + item.getBankCardTypeName() + "(" + item.getCardNo().substring(item.getCardNo().length() - 4, item.getCardNo().length()) + ")");
        target.ivCheck.setSelected(item.isSelected());
    }

    /**
     * Returns a new list of the selected items in adapter order; it is empty when nothing is
     * selected.
     */
    public List<UserBankCard> selectedBankCards() {
        List<UserBankCard> cards = new ArrayList<>();
        for (UserBankCard card : getItems()) {
            if (card.isSelected()) {
                cards.add(card);
            }
        }
        return cards;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivIcon;
        TextView tvBankName;
        ImageView ivCheck;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
