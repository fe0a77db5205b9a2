/*
 * Fills the five widget fields of a MyMessageAtapter row holder from the row's view tree, and
 * clears them again. bind looks up each view by id in source, casts it to the field's type and
 * stores it on target. unbind sets the same five fields back to null, so the holder drops its view
 * references.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dordavio.zui.R;

public class MyMessageAtapter$ViewHolder$$ViewBinder<T extends MyMessageAtapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required. A missing view, or one of the wrong type, fails with a message
    // built from the quoted field name, so the layout and the holder must stay in step.
    view = finder.findRequiredView(source, 2131297642, "field 'llMain'");
    target.llMain = finder.castView(view, 2131297642, "field 'llMain'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvDescription, "field 'tvDescription'");
    target.tvDescription = finder.castView(view, com.quarefen.tastyfood.R.id.tvDescription, "field 'tvDescription'");
    view = finder.findRequiredView(source, com.dordavio.share.R.id.ivIcon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, com.dordavio.share.R.id.ivIcon, "field 'ivIcon'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvCount, "field 'tvCount'");
    target.tvCount = finder.castView(view, com.quarefen.tastyfood.R.id.tvCount, "field 'tvCount'");
  }

  @Override public void unbind(T target) {
    target.llMain = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.ivIcon = null;
    target.tvCount = null;
  }
}
