/*
 * Lists bank cards in an AdapterView and draws a UserBankCard with id -1 as an add-card row. Each
 * row is inflated fresh and bound through a ButterKnife ViewHolder. Tapping either section sets
 * event type 1 on the card, posts it on the default EventBus, asks the DismissCallback to dismiss,
 * and reports the click to the analytics helper.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.UserBankCard;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.DismissCallback;

/**
 * Adapter listing the user's bank cards
 */
public class MyBankCardsAdapter extends BaseAdapter {

    private List<UserBankCard> list;

    private Context context;

    private DismissCallback mOnDoSomethingListener;

    /**
     * The listener is invoked on every row tap, so it must be non-null whenever rows can be
     * clicked.
     */
    public MyBankCardsAdapter(Context market, List<UserBankCard> list,  DismissCallback onDoSomethingListener){
        this.list = list;
        this.context = market;
        this.mOnDoSomethingListener = onDoSomethingListener;

    }

    @Override
    public int getCount() {
        if (list == null){
            return 0;
        }
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // convertView is ignored and a new row is inflated on every call, so the visibility set
        // below always starts from the layout's defaults.
        convertView = inflater.inflate(R.layout.list_cell_my_cards, null);
        ViewHolder holder = new ViewHolder(convertView);
        UserBankCard info = list.get(position);

        if (info.getId() == -1){
            holder.llMain.setVisibility(View.GONE);
            holder.llAdd.setVisibility(View.VISIBLE);
        }else{
            holder.llMain.setVisibility(View.VISIBLE);
            holder.llAdd.setVisibility(View.GONE);
            holder.ivIcon.setImageResource(info.getBankIconResourceId());
            // The label joins the bank name, the card type name and the last four characters of
            // the card number in parentheses. For example, a number ending 6789 gives "...(6789)".
            // getCardNo must have at least four characters, or substring throws.
            holder.tvBankName.setText(info.getBankName() + info.getBankCardTypeName() + "(" + info.getCardNo().substring(info.getCardNo().length() - 4, info.getCardNo().length()) + ")");
        }

        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // info is captured per row, so the event posted is this row's own card object,
                // with its event type changed in place.
                info.setEventType(1);
                EventBus.getDefault().post(info);
                mOnDoSomethingListener.onDismissRequest();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        holder.llAdd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The add section posts the same card object with the same event type 1, so
                // subscribers must tell the two apart by the id of -1.
                info.setEventType(1);
                EventBus.getDefault().post(info);

                mOnDoSomethingListener.onDismissRequest();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    static class ViewHolder {
        LinearLayout llMain;
        ImageView ivIcon;
        TextView tvBankName;
        LinearLayout llAdd;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
