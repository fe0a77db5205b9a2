/*
 * Fills the footer holder's pb_footer, tv_footer and pb_main fields from the inflated row when the
 * holder's constructor calls ButterKnife.bind, and sets them back to null in unbind.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class CategoryGoodsAdapter$FootViewHolder$$ViewBinder<T extends CategoryGoodsAdapter.FootViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // Each id must exist in the row and match the field's view type; a missing id or a wrong
        // type stops binding with an error that names the field.
        target.pb_footer = finder.castView((View) finder.findRequiredView(source, R.id.pb_footer, "field 'pb_footer'"), R.id.pb_footer, "field 'pb_footer'");
        target.tv_footer = finder.castView((View) finder.findRequiredView(source, R.id.tv_footer, "field 'tv_footer'"), R.id.tv_footer, "field 'tv_footer'");
        target.pb_main = finder.castView((View) finder.findRequiredView(source, R.id.pb_main, "field 'pb_main'"), R.id.pb_main, "field 'pb_main'");
    }

    @Override
    public void unbind(T target) {
        target.pb_footer = null;
        target.tv_footer = null;
        target.pb_main = null;
    }
}
