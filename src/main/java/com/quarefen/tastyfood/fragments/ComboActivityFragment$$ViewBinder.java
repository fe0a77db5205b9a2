/*
 * Binds the fragment's recyclerView field to the required view with id recyclerView inside the
 * given source, failing when that view is absent, and clears the field again on unbind.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dordavio.share.R;

public class ComboActivityFragment$$ViewBinder<T extends ComboActivityFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        // Dropping the reference keeps the destroyed view hierarchy from being held by the
        // fragment.
        target.recyclerView = null;
    }

}
