/*
 * Binds the required tvKey TextView of a TabSelectorAdapter row holder in bind and nulls it in
 * unbind; a missing or wrongly typed view makes bind throw with the field name.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class TabSelectorAdapter$TabSelectorViewHolder$$ViewBinder<T extends TabSelectorAdapter.TabSelectorViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when the row layout lacks R.id.tvKey.
        target.tvKey = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvKey, "field 'tvKey'"), R.id.tvKey, "field 'tvKey'");
    }

    @Override 
    public void unbind(T target) {
        target.tvKey = null;
    }
}
