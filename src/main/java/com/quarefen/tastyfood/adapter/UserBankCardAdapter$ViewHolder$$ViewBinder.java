/*
 * Copies the three views of a bank-card cell into a UserBankCardAdapter.ViewHolder and nulls them
 * again. bind looks up each required view in the source and casts it into the matching field.
 * unbind clears the same fields.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dordavio.share.R;

/**
 * ivIcon resolves against the imported com.dordavio.share.R. tvBankName and ivCheck use
 * com.quarefen.tastyfood.R. Any missing id throws from findRequiredView.
 */
public class UserBankCardAdapter$ViewHolder$$ViewBinder<T extends UserBankCardAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        T holder = target;
        View view = finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'");
        holder.ivIcon = (ImageView) finder.castView(view, R.id.ivIcon, "field 'ivIcon'");
        view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvBankName, "field 'tvBankName'");
        holder.tvBankName = (TextView) finder.castView(view, com.quarefen.tastyfood.R.id.tvBankName, "field 'tvBankName'");
        view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.ivCheck, "field 'ivCheck'");
        holder.ivCheck = (ImageView) finder.castView(view, com.quarefen.tastyfood.R.id.ivCheck, "field 'ivCheck'");
    }

    @Override
    public void unbind(T target) {
        T holder = target;
        // Clearing all three fields drops the holder's references to the cell's views, so a field
        // added to bind needs a matching null here.
        holder.ivIcon = null;
        holder.tvBankName = null;
        holder.ivCheck = null;
    }
}
