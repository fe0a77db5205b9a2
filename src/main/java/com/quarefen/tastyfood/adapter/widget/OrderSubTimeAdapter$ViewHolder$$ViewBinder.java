/*
 * Fills the four view fields of an OrderSubTimeAdapter.ViewHolder for ButterKnife. bind finds each
 * required id in the row, casts the view to the field's type and stores it. unbind sets those
 * fields back to null.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dordavio.share.R;

public class OrderSubTimeAdapter$ViewHolder$$ViewBinder<T extends OrderSubTimeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // R.id constants from two R classes are mixed here. Each must resolve to an id present in
        // the inflated layout.
        view = (View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.llMain, "field 'llMain'");
        // findRequiredView throws when the id has no view in the row, and castView throws when the
        // view is not a LinearLayout, so layout mismatches fail at bind time rather than later.
        target.llMain = (LinearLayout) finder.castView(view, com.quarefen.tastyfood.R.id.llMain, "field 'llMain'");
        view = (View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvName, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, com.quarefen.tastyfood.R.id.tvName, "field 'tvName'");
        view = (View) finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'");
        target.ivIcon = (ImageView) finder.castView(view, R.id.ivIcon, "field 'ivIcon'");
        view = (View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvTip, "field 'tvTip'");
        target.tvTip = (TextView) finder.castView(view, com.quarefen.tastyfood.R.id.tvTip, "field 'tvTip'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields after unbinding stops the holder from keeping references to the
        // row's views.
        target.llMain = null;
        target.tvName = null;
        target.ivIcon = null;
        target.tvTip = null;
    }

}
