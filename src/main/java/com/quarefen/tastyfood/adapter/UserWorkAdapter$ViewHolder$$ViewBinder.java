/*
 * Binds the name text and selection icon of a work-list row holder, looking up tvName in the
 * tastyfood R class and ivIcon in the imported one. unbind() nulls both fields again.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dordavio.share.R;

public class UserWorkAdapter$ViewHolder$$ViewBinder<T extends UserWorkAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, com.quarefen.tastyfood.R.id.tvName, "field 'tvName'");
    // ivIcon's id comes from the imported R class, not from the tastyfood one used for tvName, so
    // the row layout must carry that id.
    view = finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.ivIcon, "field 'ivIcon'");
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.ivIcon = null;
  }
}
