/*
 * Wires the fields of OrderUnZiTiListBoxInfoAdapterShare.ViewHolder to views found in the given
 * source through ButterKnife's finder, and clears them again on unbind. Each lookup uses
 * findRequiredView, so a missing id stops binding, and castView then converts the view to the
 * field's type. The gridview field is filled from the gridviewOrder id, not from an id of the same
 * name.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.ListViewForScrollView;

public class OrderUnZiTiListBoxInfoAdapterShare$ViewHolder$$ViewBinder<T extends OrderUnZiTiListBoxInfoAdapterShare.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tvTypeName, "field 'tvTypeName'");
        target.tvTypeName = (TextView) finder.castView(view, R.id.tvTypeName, "field 'tvTypeName'");
        view = (View) finder.findRequiredView(source, R.id.tvBoxNumber, "field 'tvBoxNumber'");
        target.tvBoxNumber = (TextView) finder.castView(view, R.id.tvBoxNumber, "field 'tvBoxNumber'");
        view = (View) finder.findRequiredView(source, R.id.tvPackageNumber, "field 'tvPackageNumber'");
        target.tvPackageNumber = (TextView) finder.castView(view, R.id.tvPackageNumber, "field 'tvPackageNumber'");
        // The two divider lines are declared as plain View, so they are assigned directly with no
        // cast step.
        view = (View) finder.findRequiredView(source, R.id.vLineTop, "field 'vLineTop'");
        target.vLineTop = view;
        view = (View) finder.findRequiredView(source, R.id.vLineBottom, "field 'vLineBottom'");
        target.vLineBottom = view;
        view = (View) finder.findRequiredView(source, R.id.gridviewOrder, "field 'gridview'");
        target.gridview = (ListViewForScrollView) finder.castView(view, R.id.gridviewOrder, "field 'gridview'");
    }

    @Override
    public void unbind(T target) {
        target.tvTypeName = null;
        target.tvBoxNumber = null;
        target.tvPackageNumber = null;
        target.vLineTop = null;
        target.vLineBottom = null;
        target.gridview = null;
    }
}
