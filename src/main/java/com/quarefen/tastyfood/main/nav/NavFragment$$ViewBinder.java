/*
 * Binds the five bottom-navigation buttons of a NavFragment. bind looks up each required view by
 * id in the source, casts it into the matching NavigationButton field, and gives that same view a
 * debouncing click listener that forwards to the fragment's onClick. unbind clears those five
 * fields. bind must run before the fragment touches the fields, and after unbind they are null
 * again.
 */
package com.quarefen.tastyfood.main.nav;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quarefen.tastyfood.R;

public class NavFragment$$ViewBinder<T extends NavFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView uses the description string in the error it raises when the id is
        // missing; the view it returns is both stored in the field and given the listener, so
        // field and click source are one object.
        view = (View) finder.findRequiredView(source, R.id.nav_item_home, "field 'mNavHome' and method 'onClick'");
        target.mNavHome = (NavigationButton) finder.castView(view, R.id.nav_item_home, "field 'mNavHome'");
        // DebouncingOnClickListener drops a further click that arrives before the first one has
        // been handled on the main thread, so a double tap does not run the tab switch twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.nav_item_catagory, "field 'mNavCatagory' and method 'onClick'");
        target.mNavCatagory = (NavigationButton) finder.castView(view, R.id.nav_item_catagory, "field 'mNavCatagory'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.nav_item_find, "field 'mNavFind' and method 'onClick'");
        target.mNavFind = (NavigationButton) finder.castView(view, R.id.nav_item_find, "field 'mNavFind'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.nav_item_car, "field 'mNavCar' and method 'onClick'");
        target.mNavCar = (NavigationButton) finder.castView(view, R.id.nav_item_car, "field 'mNavCar'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.nav_item_me, "field 'mNavMe' and method 'onClick'");
        target.mNavMe = (NavigationButton) finder.castView(view, R.id.nav_item_me, "field 'mNavMe'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners set in bind stay on the views.
        target.mNavHome = null;
        target.mNavCatagory = null;
        target.mNavFind = null;
        target.mNavCar = null;
        target.mNavMe = null;
    }
}
