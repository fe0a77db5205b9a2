/*
 * Binds the activity-detail fragment's cart icon, cart count, list view and error layout from the
 * inflated layout, and clears them on unbind.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.widget.EmptyLayout;
import com.dordavio.share.R;

public class ActivityDetialListFragment$$ViewBinder<T extends ActivityDetialListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.ivCarIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivCarIcon, "field 'ivCarIcon'"), R.id.ivCarIcon, "field 'ivCarIcon'");
    target.tvCarCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvCarCount, "field 'tvCarCount'"), R.id.tvCarCount, "field 'tvCarCount'");
    // The field name differs from the layout id, so the list is looked up as R.id.recyclerView.
    target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
    // The ids come from the R class imported above, so each of them must exist in the layout
    // inflated under that resource package.
    target.error_layout = (EmptyLayout) finder.castView((View) finder.findRequiredView(source, R.id.error_layout, "field 'error_layout'"), R.id.error_layout, "field 'error_layout'");
  }

  @Override
  public void unbind(T target) {
    // Once these are null, the fragment's posted runnables and callbacks that touch the views must
    // not run.
    target.ivCarIcon = null;
    target.tvCarCount = null;
    target.mRecyclerView = null;
    target.error_layout = null;
  }
}
