/*
 * Copies the views of one slide-goods item layout into the holder's fields when the holder is
 * built, and clears them again on unbind. Every lookup is required, so ButterKnife fails at bind
 * time if any listed id is missing from the inflated view.
 */
package com.quarefen.tastyfood.adapter.home.newver.config;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class HomeConfigSlideGoodsSubAdapter$ViewHolder$$ViewBinder<T extends HomeConfigSlideGoodsSubAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each line finds the view by id and then casts it to the field's declared type, so a
        // layout with the wrong widget type fails here rather than later in the adapter.
        target.llMain = finder.castView((View) finder.findRequiredView(source, R.id.llMain, "field 'llMain'"), R.id.llMain, "field 'llMain'");
        target.rlIConW = finder.castView((View) finder.findRequiredView(source, R.id.rlIConW, "field 'rlIConW'"), R.id.rlIConW, "field 'rlIConW'");
        // ivIcon's id comes from com.dordavio.share.R, not the app R. The layout must use that id.
        target.ivIcon = finder.castView((View) finder.findRequiredView(source, com.dordavio.share.R.id.ivIcon, "field 'ivIcon'"), com.dordavio.share.R.id.ivIcon, "field 'ivIcon'");
        target.ivTip = finder.castView((View) finder.findRequiredView(source, R.id.ivTip, "field 'ivTip'"), R.id.ivTip, "field 'ivTip'");
        target.tvName = finder.castView((View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
        target.tvPrice = finder.castView((View) finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'"), R.id.tvPrice, "field 'tvPrice'");
        target.tvWeight = finder.castView((View) finder.findRequiredView(source, R.id.tvWeight, "field 'tvWeight'"), R.id.tvWeight, "field 'tvWeight'");
        target.ivAddIcon = finder.castView((View) finder.findRequiredView(source, R.id.ivAddIcon, "field 'ivAddIcon'"), R.id.ivAddIcon, "field 'ivAddIcon'");
        target.tvActivityLabel = finder.castView((View) finder.findRequiredView(source, R.id.tvActivityLabel, "field 'tvActivityLabel'"), R.id.tvActivityLabel, "field 'tvActivityLabel'");
        // view_stub is bound while it is still un-inflated. The adapter inflates it later and
        // keeps the result in llAll, ivMore and tvMore, which this binder never sets.
        target.view_stub = finder.castView((View) finder.findRequiredView(source, R.id.view_stub, "field 'view_stub'"), R.id.view_stub, "field 'view_stub'");
    }

    @Override
    public void unbind(T target) {
        // Only the ten fields set in bind are cleared. The fields filled from the stub are left as
        // they are.
        target.llMain = null;
        target.rlIConW = null;
        target.ivIcon = null;
        target.ivTip = null;
        target.tvName = null;
        target.tvPrice = null;
        target.tvWeight = null;
        target.ivAddIcon = null;
        target.tvActivityLabel = null;
        target.view_stub = null;
    }
}
