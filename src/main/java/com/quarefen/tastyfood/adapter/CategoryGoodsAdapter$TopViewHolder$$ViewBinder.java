/*
 * Fills the top holder's pb_footer, tv_footer and pb_main fields the same way as the footer
 * binder, because the adapter inflates the same layout for both rows; unbind sets them back to
 * null.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class CategoryGoodsAdapter$TopViewHolder$$ViewBinder<T extends CategoryGoodsAdapter.TopViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // A missing id or a wrong view type stops binding, and the fields assigned by later lines
        // stay unset.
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
