/*
 * Shows the user's invoice qualifications, each a company with an optional tax number and an audit
 * status, plus a dummy item that appears as an add button. Binding branches on isDummy. The dummy
 * row hides the details and posts a CodeValue event on click. A real row fills in the details and,
 * when its detail icon is tapped, posts the item itself, marked with an event type, as a sticky
 * EventBus event. The Sensors Data helper records each click after its event is posted.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseGeneralRecyclerAdapter;
import com.quarefen.tastyfood.bean.UserInvoiceQuafication;
import com.quarefen.tastyfood.util.StringUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.CodeValue;

public class UserInvoiceQuaficationAdapter extends BaseGeneralRecyclerAdapter<UserInvoiceQuafication> {

    public UserInvoiceQuaficationAdapter(AdapterConfig config, Context mContext) {
        super(config, 0);
        this.mContext = mContext;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_user_invoice_qualifcation, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder rHolder, final UserInvoiceQuafication item, int position) {
        ViewHolder holder = (ViewHolder) rHolder;

        // Dummy and real rows share one layout, so each branch sets the visibility of both rlMain
        // and tvAdd to undo whatever a recycled holder showed.
        if (item.isDummy()) {
            //创建
            holder.rlMain.setVisibility(View.GONE);
            holder.tvAdd.setVisibility(View.VISIBLE);
            holder.tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new CodeValue(112));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            //显示
            holder.rlMain.setVisibility(View.VISIBLE);
            holder.tvAdd.setVisibility(View.GONE);

            //公司名称
            holder.tvCompanyName.setText(item.getCompanyName());
            // An empty tax number hides the line instead of showing the label with nothing after
            // it.
            if (StringUtils2.isEmpty(item.getTaxNumber())) {
                holder.tvTaxNumber.setVisibility(View.GONE);
            } else {
                holder.tvTaxNumber.setVisibility(View.VISIBLE);
                //编号
                holder.tvTaxNumber.setText("纳税人编号：" + item.getTaxNumber());
            }

            holder.ivDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener changes the captured item before posting it, so the event type
                    // stays set on the list's own object afterwards. postSticky keeps the item as
                    // the latest event of its class for subscribers that register later.
                    item.setEventType(2);
                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(item);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // tvDes is hidden first so that only status 2 shows the audit description. Status 0 is
            // shown as under review in red and 1 as passed in green; any other value sets no
            // status text.
            holder.tvDes.setVisibility(View.GONE);
            switch (item.getAuditStatus()) {
                case 0:
                    //待审核
                    holder.tvStatus.setText("审核中…");
                    holder.tvStatus.setTextColor(AppContext.getAppResources().getColor(R.color.red));
                    break;
                case 1:
                    //已通过
                    holder.tvStatus.setText("已通过");
                    holder.tvStatus.setTextColor(AppContext.getAppResources().getColor(R.color.main_green));
                    break;
                case 2:
                    //未通过
                    holder.tvStatus.setText("未通过");
                    holder.tvStatus.setTextColor(AppContext.getAppResources().getColor(R.color.red));
                    holder.tvDes.setVisibility(View.VISIBLE);
                    holder.tvDes.setText(item.getAuditDiscription());
                    break;
            }
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlMain;
        TextView tvAdd;
        TextView tvCompanyName;
        TextView tvTaxNumber;
        TextView tvStatus;
        TextView tvDes;
        ImageView ivDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
