/*
 * Copies the three text views of a points row into the ViewHolder's fields by id when
 * ButterKnife.bind runs, failing with the quoted field name if the layout lacks one.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserPointsAdapter$ViewHolder$$ViewBinder<T extends UserPointsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvNumber, "field 'tvNumber'");
        target.tvNumber = finder.castView(view, R.id.tvNumber, "field 'tvNumber'");
        view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tvPoint, "field 'tvPoint'");
        target.tvPoint = finder.castView(view, R.id.tvPoint, "field 'tvPoint'");
    }

    @Override
    public void unbind(T target) {
        target.tvNumber = null;
        target.tvTime = null;
        target.tvPoint = null;
    }
}
