/*
 * Binds the five view fields of the gift-row ViewHolder by looking each one up in the row view and
 * casting it to the field's type, and clears them again on unbind. ButterKnife.bind in the
 * holder's constructor reaches this binder through its generated class name, so bind runs before
 * the adapter touches any field.
 */
package com.quarefen.tastyfood.adapter.widget;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class HorizontalSmallGoodsDanPinProAdapter$ViewHolder$$ViewBinder<T extends HorizontalSmallGoodsDanPinProAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws when the id is absent from the given view, so every id listed
        // here must exist in the row layout that the adapter inflates.
        target.tvName = finder.castView(finder.findRequiredView(source, 2131298997, "field 'tvName'"), 2131298997, "field 'tvName'");
        target.tvNum = finder.castView(finder.findRequiredView(source, R.id.tvNum, "field 'tvNum'"), R.id.tvNum, "field 'tvNum'");
        target.tvActivityTypeName = finder.castView(finder.findRequiredView(source, R.id.tvActivityTypeName, "field 'tvActivityTypeName'"), R.id.tvActivityTypeName, "field 'tvActivityTypeName'");
        target.ivCheck = finder.castView(finder.findRequiredView(source, R.id.ivCheck, "field 'ivCheck'"), R.id.ivCheck, "field 'ivCheck'");
        target.tvActivityType = finder.castView(finder.findRequiredView(source, R.id.tvActivityType, "field 'tvActivityType'"), R.id.tvActivityType, "field 'tvActivityType'");
    }

    @Override
    public void unbind(T target) {
        // Every field set in bind is nulled here, so a view added to the holder needs a line in
        // both methods.
        target.tvName = null;
        target.tvNum = null;
        target.tvActivityTypeName = null;
        target.ivCheck = null;
        target.tvActivityType = null;
    }
}
