/*
 * Shows a list of invoice application records, one row per UserInvoiceRecord, on top of
 * BaseGeneralRecyclerAdapter. The base class asks for default holders through
 * onCreateDefaultViewHolder, which inflates the invoice row layout and wraps it in a ViewHolder
 * whose constructor binds its views. onBindDefaultViewHolder then copies a record's title, status
 * name, formatted creation time, billed content, price and type label into that holder. Beyond
 * what the base adapter holds, such as mContext, no state is kept.
 */
package com.quarefen.tastyfood.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseGeneralRecyclerAdapter;
import com.quarefen.tastyfood.bean.UserInvoiceRecord;
import com.quarefen.tastyfood.util.DateUtil;
import com.quarefen.tastyfood.util.StringUtils2;

/**
 * 发票记录适配器
 */

public class UserInvoiceRecordAdapter extends BaseGeneralRecyclerAdapter<UserInvoiceRecord> {
    public UserInvoiceRecordAdapter(AdapterConfig config) {
        super(config, 0);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that the RecyclerView, not the inflater, adds the row to
        // parent, while parent still supplies the layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_cell_invoice_recored,parent,false);
        return new UserInvoiceRecordAdapter.ViewHolder(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, final UserInvoiceRecord data, int position) {
        // The cast relies on onCreateDefaultViewHolder returning this ViewHolder for every default
        // row.
        ViewHolder holder1 = (ViewHolder)holder;
        holder1.tvInvoiceTitle.setText(data.getInvoiceTitle());//单位名称
        holder1.tvApplyStatusName.setText(data.getApplyStatusName());//申请状态
        holder1.tvCreateTime.setText(DateUtil.isoToDefaultDate(data.getCreateTime()));//申请时间
        holder1.tvInvoiceConentStr.setText(data.getInvoiceConentStr());//开票账单
        // The yuan sign is prepended to whatever StringUtils2.formatPrice returns, so the look of
        // the number itself is decided there.
        holder1.tvInvoicePrice.setText("¥"+StringUtils2.formatPrice(data.getInvoicePrice()));//开票金额
        // Only types 2, 3 and 4 set a label. Any other value clears tvInvoiceType's text.
        int type = data.getInvoiceType();
        switch (type){
            case 2:
                holder1.tvInvoiceType.setText("纸质发票-增值税专用发票");break;
            case 3:
                holder1.tvInvoiceType.setText("纸质发票-增值税普通发票");break;
            case 4:
                holder1.tvInvoiceType.setText("电子发票-增值税普通发票");break;
            default:
                holder1.tvInvoiceType.setText("");break;
        }
    }

    /**
     * Holds the six text views of one row; the fields stay package-private so that the binder in
     * the same package can assign and clear them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvInvoiceTitle;
        TextView tvApplyStatusName;
        TextView tvCreateTime;
        TextView tvInvoiceType;
        TextView tvInvoiceConentStr;
        TextView tvInvoicePrice;
        public ViewHolder(View view) {
            super(view);
            // Binding in the constructor fills every field before onBindDefaultViewHolder touches
            // them; a layout missing one of the ids fails here, when the holder is created.
            ButterKnife.bind(this, view);
        }
    }
}
