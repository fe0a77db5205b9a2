/*
 * Copies the views of a balance-history cell into a UserBalanceAdapter.ViewHolder and releases
 * them again. bind looks up each required view in the source, casts it to the holder field's
 * widget type and stores it. unbind sets each of the same ten fields back to null. Most ids come
 * from com.quarefen.tastyfood.R.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserBalanceAdapter$ViewHolder$$ViewBinder<T extends UserBalanceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        T holder = target;
        // findRequiredView throws when the source has no view with the id, so each of these ids
        // must exist in the cell layout. The description string names the field in that error.
        View view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
        holder.tvDate = (TextView) finder.castView(view, R.id.tvDate, "field 'tvDate'");
        view = finder.findRequiredView(source, R.id.tvMonth, "field 'tvMonth'");
        holder.tvMonth = (TextView) finder.castView(view, R.id.tvMonth, "field 'tvMonth'");
        view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
        holder.tvTime = (TextView) finder.castView(view, R.id.tvTime, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tvRemark, "field 'tvRemark'");
        holder.tvRemark = (TextView) finder.castView(view, R.id.tvRemark, "field 'tvRemark'");
        view = finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
        holder.tvMoney = (TextView) finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
        // The ivIcon id comes from com.dordavio.share.R, while the other fields use
        // com.quarefen.tastyfood.R. The view in the layout must carry that id.
        view = finder.findRequiredView(source, com.dordavio.share.R.id.ivIcon, "field 'ivIcon'");
        holder.ivIcon = (ImageView) finder.castView(view, com.dordavio.share.R.id.ivIcon, "field 'ivIcon'");
        view = finder.findRequiredView(source, R.id.ivRightIcon, "field 'ivRightIcon'");
        holder.ivRightIcon = (ImageView) finder.castView(view, R.id.ivRightIcon, "field 'ivRightIcon'");
        view = finder.findRequiredView(source, R.id.rlMain, "field 'rlMain'");
        holder.rlMain = (LinearLayout) finder.castView(view, R.id.rlMain, "field 'rlMain'");
        // vBottom is stored as a plain View, so no cast is made.
        holder.vBottom = finder.findRequiredView(source, R.id.vBottom, "field 'vBottom'");
        view = finder.findRequiredView(source, R.id.tvRemainMone, "field 'tvRemainMone'");
        holder.tvRemainMone = (TextView) finder.castView(view, R.id.tvRemainMone, "field 'tvRemainMone'");
    }

    @Override
    public void unbind(T target) {
        T holder = target;
        // Nulling every bound field drops the holder's references to the cell's views, so a field
        // added to bind needs a matching line here.
        holder.tvDate = null;
        holder.tvMonth = null;
        holder.tvTime = null;
        holder.tvRemark = null;
        holder.tvMoney = null;
        holder.ivIcon = null;
        holder.ivRightIcon = null;
        holder.rlMain = null;
        holder.vBottom = null;
        holder.tvRemainMone = null;
    }
}
