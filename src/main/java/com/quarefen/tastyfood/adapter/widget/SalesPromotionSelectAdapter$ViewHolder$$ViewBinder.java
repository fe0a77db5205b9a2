/*
 * Binds the message label, icon and bottom view of a SalesPromotionSelectAdapter row by resource
 * id, and nulls them on unbind.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class SalesPromotionSelectAdapter$ViewHolder$$ViewBinder<T extends SalesPromotionSelectAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvMsg, "field 'tvMsg'");
    target.tvMsg = finder.castView(view, R.id.tvMsg, "field 'tvMsg'");
    view = finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.ivIcon, "field 'ivIcon'");
    // botton is stored as a plain View, so no castView call is needed for it.
    view = finder.findRequiredView(source, R.id.botton, "field 'botton'");
    target.botton = view;
  }

  @Override
  public void unbind(T target) {
    // Clears all three references held by the holder.
    target.tvMsg = null;
    target.ivIcon = null;
    target.botton = null;
  }
}
