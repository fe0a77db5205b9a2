/*
 * Binds a list of MyMessage entries to rows inflated from list_cell_my_message, on top of
 * BaseGeneralRecyclerAdapter, which supplies mContext and calls the two default-holder hooks.
 * onCreateDefaultViewHolder inflates a row and wraps it in ViewHolder, whose widgets ButterKnife
 * fills. onBindDefaultViewHolder then writes the title, icon, latest-message text and unread count
 * into that holder.
 */
package com.quarefen.tastyfood.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseGeneralRecyclerAdapter;
import com.quarefen.tastyfood.bean.MyMessage;
import com.quarefen.tastyfood.util.StringUtils2;

public class MyMessageAtapter extends BaseGeneralRecyclerAdapter<MyMessage>{

    public MyMessageAtapter(AdapterConfig updateConfig) {
        super(updateConfig, 0);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_my_message, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, MyMessage entity, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvTitle.setText(entity.getTitle());
        AppContext.loadGoodsImage(viewHolder.ivIcon, entity.getIconUrl(), mContext);
        // The latest message can be absent or have an empty description, and both cases clear the
        // text so a reused row does not keep the previous entry's message. A present description
        // is rendered through Html.fromHtml, so its markup is interpreted rather than shown.
        if (entity.getLastestMessage() != null && !StringUtils2.isEmpty(entity.getLastestMessage().getDescription())){
            viewHolder.tvDescription.setText(Html.fromHtml(entity.getLastestMessage().getDescription()));
        }else{
            viewHolder.tvDescription.setText("");
        }
        viewHolder.tvCount.setText(String.valueOf(entity.getUnReadCount()));
        // The count is always set but only shown when positive. INVISIBLE rather than GONE keeps
        // its space, so a row with 0 unread lays out like a row with 3.
        viewHolder.tvCount.setVisibility(entity.getUnReadCount() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {


        LinearLayout llMain;
        TextView tvTitle;
        TextView tvDescription;
        ImageView ivIcon;

        TextView tvCount;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
