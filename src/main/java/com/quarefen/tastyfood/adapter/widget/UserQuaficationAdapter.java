/*
 * Backs a ListView of invoice qualifications: each row shows the company name and its tax number,
 * and shows a check icon only when the entry is selected. Tapping a row tags the entry, posts it
 * as a sticky EventBus event and then calls the supplied DismissCallback's onDismissRequest, so
 * the list works as a one-tap picker whose choice reaches subscribers through EventBus.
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
import com.quarefen.tastyfood.bean.UserInvoiceQuafication;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.DismissCallback;

public class UserQuaficationAdapter extends BaseAdapter {
    private Context context;
    private List<UserInvoiceQuafication> list;
    /**
     * Optional; when it is null a tap still posts the event, but no callback is made.
     */
    private DismissCallback mOnDoSomethingListener;

    public UserQuaficationAdapter(Context context, List<UserInvoiceQuafication> list, DismissCallback mOnDoSomethingListener) {
        this.list = list;
        this.context = context;
        this.mOnDoSomethingListener = mOnDoSomethingListener;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, giving zero rows.
        return list == null ? 0 : list.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row and holder are built on every call; convertView is not reused, so each row
        // is bound from scratch.
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_cell_my_quafication, null);
        ViewHolder holder = new ViewHolder(view);
        final UserInvoiceQuafication item = list.get(position);
        holder.tvName.setText(item.getCompanyName());
        // The tax number is shown after a fixed label, e.g. a tax number of 123 shows as the label
        // followed by 123.
        holder.tvTax.setText("纳税人编号:" + item.getTaxNumber());
        holder.ivIcon.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);

        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is tagged with event type 1 before posting, so subscribers receive this
                // same object with that type set.
                item.setEventType(1);
                // postSticky keeps this item as the latest sticky event of its type, so
                // subscribers that register afterwards still receive it.
                EventBus.getDefault().postSticky(item);
                if (mOnDoSomethingListener != null) {
                    mOnDoSomethingListener.onDismissRequest();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return view;
    }

    static class ViewHolder {
        LinearLayout llMain;
        TextView tvName;
        TextView tvTax;
        ImageView ivIcon;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
