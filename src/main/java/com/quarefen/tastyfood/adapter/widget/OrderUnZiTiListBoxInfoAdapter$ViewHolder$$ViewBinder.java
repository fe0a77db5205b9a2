/*
 * Wires the seven view fields of an OrderUnZiTiListBoxInfoAdapter.ViewHolder for ButterKnife. bind
 * finds each required id in the row view, casts it when the field has a narrower type, and assigns
 * it. unbind nulls the same seven fields.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.NoScrollGridView;

public class OrderUnZiTiListBoxInfoAdapter$ViewHolder$$ViewBinder<T extends OrderUnZiTiListBoxInfoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup throws if the id is absent from the inflated row, and castView throws if the
        // view is not of the field's type.
        view = (View) finder.findRequiredView(source, R.id.tvTypeName, "field 'tvTypeName'");
        target.tvTypeName = (TextView) finder.castView(view, R.id.tvTypeName, "field 'tvTypeName'");
        view = (View) finder.findRequiredView(source, R.id.tvBoxNumber, "field 'tvBoxNumber'");
        target.tvBoxNumber = (TextView) finder.castView(view, R.id.tvBoxNumber, "field 'tvBoxNumber'");
        view = (View) finder.findRequiredView(source, R.id.tvPackageNumber, "field 'tvPackageNumber'");
        target.tvPackageNumber = (TextView) finder.castView(view, R.id.tvPackageNumber, "field 'tvPackageNumber'");
        view = (View) finder.findRequiredView(source, R.id.vLineTop, "field 'vLineTop'");
        // The two divider lines are stored as plain View, so no cast is needed.
        target.vLineTop = view;
        view = (View) finder.findRequiredView(source, R.id.vLineBottom, "field 'vLineBottom'");
        target.vLineBottom = view;
        // The field is named gridview but its id is gridviewOrder. The quoted name only labels
        // error messages.
        view = (View) finder.findRequiredView(source, R.id.gridviewOrder, "field 'gridview'");
        target.gridview = (NoScrollGridView) finder.castView(view, R.id.gridviewOrder, "field 'gridview'");
        view = (View) finder.findRequiredView(source, R.id.tvPickUpPasswordTitle, "field 'tvPickUpPasswordTitle'");
        target.tvPickUpPasswordTitle = (TextView) finder.castView(view, R.id.tvPickUpPasswordTitle, "field 'tvPickUpPasswordTitle'");
    }

    @Override
    public void unbind(T target) {
        // Nulling these after unbinding releases the holder's references to the row's views.
        target.tvTypeName = null;
        target.tvBoxNumber = null;
        target.tvPackageNumber = null;
        target.vLineTop = null;
        target.vLineBottom = null;
        target.gridview = null;
        target.tvPickUpPasswordTitle = null;
    }

}
