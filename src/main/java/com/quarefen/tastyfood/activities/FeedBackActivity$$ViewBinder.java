/*
 * Connects FeedBackActivity's view fields to the views in its layout, and releases them again.
 * bind must run after the layout is set and before the activity touches any of these fields.
 * unbind clears every field that bind set.
 */
package com.quarefen.tastyfood.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.NoScrollGridView;

public class FeedBackActivity$$ViewBinder<T extends com.quarefen.tastyfood.activities.FeedBackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each view is looked up by ID as required, so a missing ID fails here with the quoted field
    // name instead of turning up later as a null. castView then fits the view to the field's type.
    // mGridView comes from R.id.myGrid.
    View view;
    view = finder.findRequiredView(source, R.id.llType, "field 'llType'");
    target.llType = finder.castView(view, R.id.llType, "field 'llType'");
    view = finder.findRequiredView(source, R.id.tvTypeName, "field 'tvTypeName'");
    target.tvTypeName = finder.castView(view, R.id.tvTypeName, "field 'tvTypeName'");
    view = finder.findRequiredView(source, R.id.etContent, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.etContent, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tvCount, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
    target.tvOK = finder.castView(view, R.id.tvOK, "field 'tvOK'");
    view = finder.findRequiredView(source, R.id.myGrid, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.myGrid, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.tvPicIcon, "field 'tvPicIcon'");
    target.tvPicIcon = finder.castView(view, R.id.tvPicIcon, "field 'tvPicIcon'");
  }

  @Override
  public void unbind(T target) {
    target.llType = null;
    target.tvTypeName = null;
    target.etContent = null;
    target.tvCount = null;
    target.tvOK = null;
    target.mGridView = null;
    target.tvPicIcon = null;
  }
}
