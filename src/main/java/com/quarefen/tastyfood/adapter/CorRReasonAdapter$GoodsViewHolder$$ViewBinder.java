/*
 * Fills a reason row holder's tvName from the row and nulls it in unbind. bind fails with an
 * exception naming the field if the row has no tvName id.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class CorRReasonAdapter$GoodsViewHolder$$ViewBinder<T extends CorRReasonAdapter.GoodsViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    }

    @Override
    public void unbind(T target) {
        target.tvName = null;

    }
}
