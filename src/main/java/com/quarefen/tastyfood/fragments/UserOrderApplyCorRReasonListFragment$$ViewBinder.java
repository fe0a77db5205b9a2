/*
 * Binds the reason-list fragment's recyclerView field to the view with id recyclerView when the
 * layout is bound, and clears the field on unbind so the fragment stops holding that view.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dordavio.share.R;

public class UserOrderApplyCorRReasonListFragment$$ViewBinder<T extends UserOrderApplyCorRReasonListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
    }
}
