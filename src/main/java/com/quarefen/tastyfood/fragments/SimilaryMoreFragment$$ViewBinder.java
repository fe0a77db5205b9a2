/*
 * Connects the fragment's go-to-top wrapper field to its view: bind looks up the required view by
 * id and casts it into the field, and unbind clears it again.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

public class SimilaryMoreFragment$$ViewBinder<T extends SimilaryMoreFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131297591, "field 'llGoToWrapper'");
    target.llGoToWrapper = finder.castView(view, 2131297591, "field 'llGoToWrapper'");
  }

  @Override
  public void unbind(T target) {
    target.llGoToWrapper = null;
  }
}
