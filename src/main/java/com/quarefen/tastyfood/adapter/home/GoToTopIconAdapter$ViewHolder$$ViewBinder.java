/*
 * ButterKnife binder for GoToTopIconAdapter.ViewHolder: bind finds the required llGoToTop view in
 * the inflated item, failing if it is missing, and casts it onto the holder, while unbind clears
 * the field so the holder drops the view.
 */
package com.quarefen.tastyfood.adapter.home;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class GoToTopIconAdapter$ViewHolder$$ViewBinder<T extends GoToTopIconAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.llGoToTop = finder.castView(finder.findRequiredView(source, R.id.llGoToTop, "field 'llGoToTop'"), R.id.llGoToTop, "field 'llGoToTop'");
    }

    @Override
    public void unbind(T target) {
        target.llGoToTop = null;
    }
}
