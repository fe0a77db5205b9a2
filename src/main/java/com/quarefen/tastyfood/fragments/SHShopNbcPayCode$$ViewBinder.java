/*
 * Copies the pay-code page's views out of an inflated layout into the fragment's package-visible
 * fields, and clears them again. bind looks up each view by resource id as a required view and
 * casts it to the field's widget type. unbind nulls the same seven fields, so the fragment holds
 * no views once it is unbound.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class SHShopNbcPayCode$$ViewBinder<T extends SHShopNbcPayCode> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The balance label is found by a literal id rather than an R.id constant. The confirm
        // page binder uses the same literal for its tvBalance.
        view = (View) finder.findRequiredView(source, 2131298623, "field 'tvBalance'");
        target.tvBalance = (TextView) finder.castView(view, 2131298623, "field 'tvBalance'");
        view = (View) finder.findRequiredView(source, R.id.ivBarCode, "field 'ivBarCode'");
        target.ivBarCode = (ImageView) finder.castView(view, R.id.ivBarCode, "field 'ivBarCode'");
        view = (View) finder.findRequiredView(source, R.id.tvBarCodeStr, "field 'tvBarCodeStr'");
        target.tvBarCodeStr = (TextView) finder.castView(view, R.id.tvBarCodeStr, "field 'tvBarCodeStr'");
        view = (View) finder.findRequiredView(source, R.id.ivTwoDBarCode, "field 'ivTwoDBarCode'");
        target.ivTwoDBarCode = (ImageView) finder.castView(view, R.id.ivTwoDBarCode, "field 'ivTwoDBarCode'");
        view = (View) finder.findRequiredView(source, R.id.tvTips, "field 'tvTips'");
        target.tvTips = (TextView) finder.castView(view, R.id.tvTips, "field 'tvTips'");
        view = (View) finder.findRequiredView(source, R.id.tvTimeTear, "field 'tvTimeTear'");
        target.tvTimeTear = (TextView) finder.castView(view, R.id.tvTimeTear, "field 'tvTimeTear'");
        view = (View) finder.findRequiredView(source, R.id.pbWait, "field 'pbWait'");
        target.pbWait = (ProgressBar) finder.castView(view, R.id.pbWait, "field 'pbWait'");
    }

    @Override
    public void unbind(T target) {
        // These are exactly the fields set in bind, so both lists must change together when a view
        // is added.
        target.tvBalance = null;
        target.ivBarCode = null;
        target.tvBarCodeStr = null;
        target.ivTwoDBarCode = null;
        target.tvTips = null;
        target.tvTimeTear = null;
        target.pbWait = null;
    }
}
