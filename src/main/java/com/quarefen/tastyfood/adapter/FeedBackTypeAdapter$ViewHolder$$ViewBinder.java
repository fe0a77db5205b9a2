/*
 * Binds the title text view of a feedback-type row holder as a required TextView, using the id
 * from the R class imported here, and sets the field back to null on unbind.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dordavio.zui.R;

public class FeedBackTypeAdapter$ViewHolder$$ViewBinder<T extends FeedBackTypeAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
  }

  public void unbind(T target) {
    target.tvTitle = null;
  }
}
