package com.quarefen.tastyfood.adapter.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dordavio.share.R;

/**
 * Binds ivIcon from com.dordavio.share.R. Bind throws if the layout lacks that id or the view is not
 * an ImageView.
 */
public class HomeFloorType6Adapter$ViewHolder$$ViewBinder<T extends HomeFloorType6Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.ivIcon, "field 'ivIcon'");
  }

  @Override
  public void unbind(T target) {
    target.ivIcon = null;
  }
}
