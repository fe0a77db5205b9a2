/*
 * Binds the tvKey TextView of a SearchHotAdapter row holder: bind looks it up by id and casts it,
 * and unbind clears the field so the holder stops referencing the view.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class SearchHotAdapter$SearchHotViewHolder$$ViewBinder<T extends SearchHotAdapter.SearchHotViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws if the row layout lacks R.id.tvKey, and castView throws if the
        // view is not a TextView; the quoted text names the field in that error.
        target.tvKey = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvKey, "field 'tvKey'"), R.id.tvKey, "field 'tvKey'");
    }

    @Override 
    public void unbind(T target) {
        target.tvKey = null;
    }
}
