/*
 * Shows a list of recharge amount choices, one of which, the item whose money is -1, is a
 * custom-amount cell that swaps its label for an input when selected. Clicking any amount label
 * marks only that item selected, posts it on the default EventBus and redraws the list, so
 * selection state lives in the PayMoneyItem beans rather than in the views. Text typed into the
 * custom input is kept in num, which all rows share, and is passed to the PayOnLineListener after
 * each edit. Every getView call inflates a new cell, and the stored num refills the custom cell on
 * each redraw.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.PayMoneyItem;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.util.StringUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PreMoneyAdapter extends BaseAdapter {

    private Activity mContext;
    private List<PayMoneyItem> list;
    private int PayMoneyItemCount;
    private PayOnLineListener mListener;
    /**
     * Last text typed in the custom-amount input; it is shared across rows and written back into
     * the -1 row each time the list redraws.
     */
    private String num = "";


    public PreMoneyAdapter(Activity mContext, List<PayMoneyItem> list, PayOnLineListener listener, int PayMoneyItemCount) {
        this.mContext = mContext;
        this.list = list;
        this.PayMoneyItemCount = PayMoneyItemCount;
        this.mListener = listener;
    }

    @Override
    public int getCount() {
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is ignored and a new cell is inflated on every call, so the listeners below
        // are always attached to a fresh view and never pile up on a recycled one.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.list_cell_pay_select_money, null);
        final ViewHolder holder = new ViewHolder(convertView);


        final PayMoneyItem bean = list.get(position);

        // A money value of -1 marks the custom-amount row: it shows a hint while num is empty,
        // otherwise num with a unit suffix. For example, num "50" becomes "50元", and only the last
        // character, 元, gets the absolute size from DensityUtil.toPixels(14).
        if (bean.getMoney() == -1) {
            if (StringUtils2.isEmpty(num)) {
                holder.tvMoney.setHint("其他金额");
                holder.mEdMoney.setHint("其他金额");
            } else {
                SpannableStringBuilder builder = new SpannableStringBuilder(num + "元");
                builder.setSpan(new AbsoluteSizeSpan((int) DensityUtil.toPixels(14.0F)), builder.length() - 1, builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.tvMoney.setText(builder);
                // The input is filled here, before its TextWatcher is added below, so restoring
                // num does not call pay again.
                holder.mEdMoney.setText(num);
            }

            // When selected, the input replaces the label, takes focus and opens the soft keyboard
            // from a posted runnable that runs after this call returns. When unselected, the
            // keyboard is hidden for the activity and the label is shown instead.
            if (bean.isSelected()) {
                holder.mEdMoney.setVisibility(View.VISIBLE);
                holder.mEdMoney.requestFocus();
                holder.tvMoney.setVisibility(View.GONE);
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                //显示输入法
                holder.mEdMoney.post(() -> imm.showSoftInput(holder.mEdMoney, InputMethodManager.SHOW_FORCED));
            } else {
                AppContext.getInstance().hideKeyboardForActivity(mContext);
                holder.mEdMoney.setVisibility(View.GONE);
                holder.tvMoney.setVisibility(View.VISIBLE);

            }
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder(bean.getMoney() + "元");
            builder.setSpan(new AbsoluteSizeSpan((int) DensityUtil.toPixels(14.0F)), builder.length() - 1, builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.tvMoney.setText(builder);
        }

        // The label's selected drawable state follows the item's flag.
        holder.tvMoney.setSelected(bean.isSelected());

        // Activity type 1 shows 首, type 4 shows 赠, and any other type shows 礼; a row with no
        // recharge activity hides the badge.
        if (bean.getmRechargeActivity() != null) {
            holder.txtHint.setVisibility(View.VISIBLE);
            if (bean.getmRechargeActivity().getAcivityType() == 1) {
                holder.txtHint.setText("首");
            } else if (bean.getmRechargeActivity().getAcivityType() == 4) {
                holder.txtHint.setText("赠");
            } else {
                holder.txtHint.setText("礼");
            }

        } else {
            holder.txtHint.setVisibility(View.GONE);
        }


        // Clears every item's flag and then selects this one, so at most one item is selected. It
        // also drops focus from the input, posts the chosen item on the default EventBus, and
        // redraws all rows so the -1 row switches between label and input.
        holder.tvMoney.setOnClickListener(v -> {
            for (PayMoneyItem item : list) {
                item.setSelected(false);
            }

            list.get(position).setSelected(true);
            holder.mEdMoney.getParent().clearChildFocus(holder.mEdMoney);
            holder.mEdMoney.clearFocus();
            EventBus.getDefault().post(list.get(position));
            notifyDataSetChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        holder.mEdMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // num is stored before the listener runs so that any later redraw refills the
                // rebuilt custom row with the same text.
                num = s.toString();
                if (mListener != null)
                    mListener.pay(s);
            }
        });

        Log.e("---->", position + "\n" + bean.toString());
        return convertView;
    }

    static class ViewHolder {
        TextView txtHint;
        TextView tvMoney;
        EditText mEdMoney;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the live custom-amount text after every edit of the input.
     */
    public interface PayOnLineListener {
        void pay(Editable editable);
    }
}
