/*
 * Assigns the five row views of a WorkStationsAdapter holder from source through ButterKnife's
 * Finder, and sets them back to null on unbind.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dordavio.share.R;

/**
 * Imports com.dordavio.share.R, so a bare R.id here resolves there. Only ivIcon uses it; the other
 * IDs name com.quarefen.tastyfood.R explicitly or use a numeric literal.
 */
public class WorkStationsAdapter$ViewHolder$$ViewBinder<T extends WorkStationsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.ivIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'"), R.id.ivIcon, "field 'ivIcon'");
        target.ivFreezeBox = (ImageView) finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.ivFreezeBox, "field 'ivFreezeBox'"), com.quarefen.tastyfood.R.id.ivFreezeBox, "field 'ivFreezeBox'");
        // tvName is looked up with the same numeric ID as tvName in UserQuaficationAdapter's
        // binder, so both row layouts must give their name view that ID.
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, 2131298997, "field 'tvName'"), 2131298997, "field 'tvName'");
        target.tvDistance = (TextView) finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvDistance, "field 'tvDistance'"), com.quarefen.tastyfood.R.id.tvDistance, "field 'tvDistance'");
        target.tvAddress = (TextView) finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvAddress, "field 'tvAddress'"), com.quarefen.tastyfood.R.id.tvAddress, "field 'tvAddress'");
    }

    @Override
    public void unbind(T target) {
        // Every field bound above is cleared, so the holder keeps no view after unbind until it is
        // bound again.
        target.ivIcon = null;
        target.ivFreezeBox = null;
        target.tvName = null;
        target.tvDistance = null;
        target.tvAddress = null;
    }
}
