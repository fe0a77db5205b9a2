/*
 * Looks up the four TextViews of a feedback row by resource id and stores them on a
 * UserFeedBackAdapter.ViewHolder, then clears them again on unbind. ButterKnife.bind in the
 * holder's constructor drives bind, and each field is filled from the row view passed in as
 * source.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserFeedBackAdapter$ViewHolder$$ViewBinder<T extends UserFeedBackAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView stops binding with an error naming the quoted field when the row has no
    // view with this id, and castView converts the found view to the field's declared type.
    view = (View) finder.findRequiredView(source, R.id.tvComplaitName, "field 'tvComplaitName'");
    target.tvComplaitName = finder.castView(view, R.id.tvComplaitName, "field 'tvComplaitName'");
    view = (View) finder.findRequiredView(source, R.id.tvComplaintState, "field 'tvComplaintState'");
    target.tvComplaintState = finder.castView(view, R.id.tvComplaintState, "field 'tvComplaintState'");
    view = (View) finder.findRequiredView(source, R.id.tvCreateTime, "field 'tvCreateTime'");
    target.tvCreateTime = finder.castView(view, R.id.tvCreateTime, "field 'tvCreateTime'");
    view = (View) finder.findRequiredView(source, R.id.tvServerToComplaint, "field 'tvServerToComplaint'");
    target.tvServerToComplaint = finder.castView(view, R.id.tvServerToComplaint, "field 'tvServerToComplaint'");
  }

  @Override
  public void unbind(T target) {
    target.tvComplaitName = null;
    target.tvComplaintState = null;
    target.tvCreateTime = null;
    target.tvServerToComplaint = null;
  }
}
