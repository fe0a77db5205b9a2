/*
 * Binds each view field of the order-row holder to its view in an inflated row, and clears those
 * fields again. bind looks up each id through the ButterKnife finder and then casts the view to
 * the field's declared type. Any required id that is absent makes the lookup fail with the quoted
 * field description. unbind sets every field bound here back to null, so the holder stops
 * referencing the row's views. The holder's constructor calls ButterKnife.bind, and that call
 * leads to bind.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.ListViewForScrollView;

/**
 * The type bound T is the holder class, so bind and unbind can assign its package-private view
 * fields directly.
 */
public class UserOrderUnZitiAdapter$ViewHolder$$ViewBinder<T extends UserOrderUnZitiAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs one findRequiredView call per field, followed by a castView call for every typed field.
     * A missing id or a view of the wrong type therefore stops binding at that field, and every
     * field after it stays unset.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // vTopSplit is declared as a plain View, so it is assigned without a cast.
        view = finder.findRequiredView(source, R.id.vTopSplit, "field 'vTopSplit'");
        target.vTopSplit = view;
        view = finder.findRequiredView(source, R.id.llMain, "field 'llMain'");
        target.llMain = finder.castView(view, R.id.llMain, "field 'llMain'");
        view = finder.findRequiredView(source, R.id.tvWorkStationName, "field 'tvWorkStationName'");
        target.tvWorkStationName = finder.castView(view, R.id.tvWorkStationName, "field 'tvWorkStationName'");
        view = finder.findRequiredView(source, R.id.tvShippingTime, "field 'tvShippingTime'");
        target.tvShippingTime = finder.castView(view, R.id.tvShippingTime, "field 'tvShippingTime'");
        view = finder.findRequiredView(source, R.id.llPassword, "field 'llPassword'");
        target.llPassword = finder.castView(view, R.id.llPassword, "field 'llPassword'");
        view = finder.findRequiredView(source, R.id.tvPassword, "field 'tvPassword'");
        target.tvPassword = finder.castView(view, R.id.tvPassword, "field 'tvPassword'");
        view = finder.findRequiredView(source, R.id.tvHasDummy, "field 'tvHasDummy'");
        target.tvHasDummy = finder.castView(view, R.id.tvHasDummy, "field 'tvHasDummy'");
        view = finder.findRequiredView(source, R.id.tvConfirmReceive, "field 'tvConfirmReceive'");
        target.tvConfirmReceive = finder.castView(view, R.id.tvConfirmReceive, "field 'tvConfirmReceive'");
        view = finder.findRequiredView(source, R.id.tvOtherPeople, "field 'tvOtherPeople'");
        target.tvOtherPeople = finder.castView(view, R.id.tvOtherPeople, "field 'tvOtherPeople'");
        view = finder.findRequiredView(source, R.id.tvInvolve, "field 'tvInvolve'");
        target.tvInvolve = finder.castView(view, R.id.tvInvolve, "field 'tvInvolve'");
        view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listview = finder.castView(view, R.id.listview, "field 'listview'");
        view = finder.findRequiredView(source, R.id.tvManifest, "field 'tvManifest'");
        target.tvManifest = finder.castView(view, R.id.tvManifest, "field 'tvManifest'");
        view = finder.findRequiredView(source, R.id.ivManifest, "field 'ivManifest'");
        target.ivManifest = finder.castView(view, R.id.ivManifest, "field 'ivManifest'");
        view = finder.findRequiredView(source, R.id.llStation, "field 'llStation'");
        target.llStation = finder.castView(view, R.id.llStation, "field 'llStation'");
        // The id and the field name differ here. The description string names the field, so a
        // failure reports linOpen rather than the layout id.
        view = finder.findRequiredView(source, R.id.llOpenAndPassword, "field 'linOpen'");
        target.linOpen = finder.castView(view, R.id.llOpenAndPassword, "field 'linOpen'");
        // Same pattern as above: the tvOpenBox view is stored in mTxtOpenHint, and errors name
        // that field.
        view = finder.findRequiredView(source, R.id.tvOpenBox, "field 'mTxtOpenHint'");
        target.mTxtOpenHint = finder.castView(view, R.id.tvOpenBox, "field 'mTxtOpenHint'");
        view = finder.findRequiredView(source, R.id.llOpeningHours, "field 'llOpeningHours'");
        target.llOpeningHours = finder.castView(view, R.id.llOpeningHours, "field 'llOpeningHours'");
        view = finder.findRequiredView(source, R.id.tvOpeningHours, "field 'tvOpeningHours'");
        target.tvOpeningHours = finder.castView(view, R.id.tvOpeningHours, "field 'tvOpeningHours'");
        view = finder.findRequiredView(source, R.id.tvInOpenBoxPassword, "field 'tvInOpenBoxPassword'");
        target.tvInOpenBoxPassword = finder.castView(view, R.id.tvInOpenBoxPassword, "field 'tvInOpenBoxPassword'");
    }

    /**
     * Clears all nineteen fields that bind sets, so every field bound above is released.
     */
    @Override public void unbind(T target) {
        target.vTopSplit = null;
        target.llMain = null;
        target.tvWorkStationName = null;
        target.tvShippingTime = null;
        target.llPassword = null;
        target.tvPassword = null;
        target.tvHasDummy = null;
        target.tvConfirmReceive = null;
        target.tvOtherPeople = null;
        target.tvInvolve = null;
        target.listview = null;
        target.tvManifest = null;
        target.ivManifest = null;
        target.llStation = null;
        target.linOpen = null;
        target.mTxtOpenHint = null;
        target.llOpeningHours = null;
        target.tvOpeningHours = null;
        target.tvInOpenBoxPassword = null;
    }
}
