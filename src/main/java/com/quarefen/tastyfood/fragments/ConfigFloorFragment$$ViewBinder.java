/*
 * Looks up the seven views a ConfigFloorFragment uses, stores them in its package-private fields
 * on bind, and sets each one back to null on unbind. bind has to run before the fragment reads any
 * of these fields.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.EmptyLayout;

public class ConfigFloorFragment$$ViewBinder<T extends ConfigFloorFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView gets the field name as the description for its error when the view is
    // absent, and castView narrows the found view to the field's declared type.
    view = finder.findRequiredView(source, 2131298475, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = finder.castView(view, 2131298475, "field 'mSwipeToLoadLayout'");
    view = finder.findRequiredView(source, 2131298478, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, 2131298478, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, 2131298477, "field 'swipe_refresh_header'");
    // The refresh header is kept as a plain View, so it skips the castView step.
    target.swipe_refresh_header = view;
    view = finder.findRequiredView(source, 2131296727, "field 'mEmptyLayout'");
    target.mEmptyLayout = finder.castView(view, 2131296727, "field 'mEmptyLayout'");
    view = finder.findRequiredView(source, R.id.ivGoToTop, "field 'ivGoToTop'");
    target.ivGoToTop = finder.castView(view, R.id.ivGoToTop, "field 'ivGoToTop'");
    view = finder.findRequiredView(source, 2131297052, "field 'ivCarIcon'");
    target.ivCarIcon = finder.castView(view, 2131297052, "field 'ivCarIcon'");
    view = finder.findRequiredView(source, 2131298661, "field 'tvCarCount'");
    target.tvCarCount = finder.castView(view, 2131298661, "field 'tvCarCount'");
  }

  @Override
  public void unbind(T target) {
    // These are the same seven fields bind fills, so any new binding needs its own null-out here.
    target.mSwipeToLoadLayout = null;
    target.mRecyclerView = null;
    target.swipe_refresh_header = null;
    target.mEmptyLayout = null;
    target.ivGoToTop = null;
    target.ivCarIcon = null;
    target.tvCarCount = null;
  }
}
