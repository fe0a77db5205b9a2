/*
 * Binds each UserOrderUnZiti to a reused row, building the order-number text, status and password
 * visibility from the item's nested order list and box info. Null nested data leads to hidden or
 * blank views rather than exceptions. The copy button's listener captures the row's password and
 * puts it on the system clipboard.
 */
package com.quarefen.tastyfood.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.UserOrder;
import com.quarefen.tastyfood.bean.UserOrderUnZiti;

/**
 * One row per station where orders wait to be picked up: the station and its address, when they
 * arrive, how many orders and their numbers, and the pick-up password, which a tap copies.
 */
public class UserOrderUnzitiAdapter extends ListBaseAdapter<UserOrderUnZiti> {

    public UserOrderUnzitiAdapter(Context context) {
        mContext = context;
    }

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // Any tag that is not a ViewHolder, including null, forces a fresh inflate, so the cast in
        // the else branch cannot fail.
        if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.list_cell_user_order_unziti, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        UserOrderUnZiti item = mDatas.get(position);
        vh.tvWhere.setText(item.getWorkStationName());
        vh.tvDetiallAddress.setText(item.getReceiveAddress());
        // A non-empty slot is appended after a space. For example, time "A" with slot "B" shows "A
        // B", while an empty slot shows just "A".
        vh.tvAddressTime.setText(TextUtils.isEmpty(item.getShippingTimeSlot()) ? item.getShippingTime()
                : item.getShippingTime() + " " + item.getShippingTimeSlot());
        // A null order list counts as zero. The loop and the llOrderNum visibility both rely on
        // this count, so getOrderInfos is read inside the loop only when it is non-null.
        int count = item.getOrderInfos() == null ? 0 : item.getOrderInfos().size();
        vh.tvCount.setText("共" + count + "个订单");
        StringBuilder numbers = new StringBuilder();
        String status = "";
        // Order numbers are joined by newlines, with none before the first. For example, orders
        // "X" and "Y" give "订单编号：X\n订单编号：Y".
        for (int i = 0; i < count; i++) {
            UserOrder order = item.getOrderInfos().get(i);
            numbers.append(i == 0 ? "" : "\n").append("订单编号：").append(order.getOrderNumber());
            // Each pass overwrites status, so the label shows the last order's status. With no
            // orders it stays empty, and a null status is shown as empty too.
            status = order.getOrderStatus();
        }
        vh.tvOrderNum.setText(numbers);
        vh.llOrderNum.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        vh.tvOrderStatus.setText(status == null ? "" : status);
        // Missing box info gives a null password. A null or empty password hides both the password
        // text and the copy button and clears the text.
        final String password = item.getOrderBoxInfo() == null ? null : item.getOrderBoxInfo().getPassword();
        boolean hasPassword = !TextUtils.isEmpty(password);
        vh.tvPwd.setText(hasPassword ? "取货密码：" + password : "");
        vh.tvPwd.setVisibility(hasPassword ? View.VISIBLE : View.GONE);
        vh.tvCopy.setVisibility(hasPassword ? View.VISIBLE : View.GONE);
        // The listener is replaced on every bind and captures this row's password. It can only be
        // tapped while the button is visible, that is, when a password exists.
        vh.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clipboard service is taken from the tapped view's context, and the clip is
                // labelled "password" before the confirmation toast.
                ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("password", password));
                AppContext.showToast("取货密码已复制");
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.llMain)
        LinearLayout llMain;
        @InjectView(R.id.tvWhere)
        TextView tvWhere;
        @InjectView(R.id.tvOrderStatus)
        TextView tvOrderStatus;
        @InjectView(R.id.tvDetiallAddress)
        TextView tvDetiallAddress;
        @InjectView(R.id.tvAddressTime)
        TextView tvAddressTime;
        @InjectView(R.id.tvCount)
        TextView tvCount;
        @InjectView(R.id.llOrderNum)
        LinearLayout llOrderNum;
        @InjectView(R.id.tvOrderNum)
        TextView tvOrderNum;
        @InjectView(R.id.tvPwd)
        TextView tvPwd;
        @InjectView(R.id.tvCopy)
        TextView tvCopy;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
