/*
 * Connects the time-period row holder to its layout. Bind looks up seven views by id in the source
 * view: the container, tip text, name, radio icon, link text, link button and divider. It casts
 * each to its field type and assigns it.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class SelectTimeChildernAdapter$ViewHolder$$ViewBinder<T extends SelectTimeChildernAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131297642, "field 'llMain'");
    target.llMain = finder.castView(view, 2131297642, "field 'llMain'");
    view = finder.findRequiredView(source, R.id.tvDesp, "field 'tvDesp'");
    target.tvDesp = finder.castView(view, R.id.tvDesp, "field 'tvDesp'");
    view = finder.findRequiredView(source, 2131298997, "field 'name'");
    target.name = finder.castView(view, 2131298997, "field 'name'");
    // This id is taken from com.dordavio.share.R rather than the app's R.
    view = finder.findRequiredView(source, com.dordavio.share.R.id.ivIcon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, com.dordavio.share.R.id.ivIcon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.TvGotoDes, "field 'TvGotoDes'");
    target.TvGotoDes = finder.castView(view, R.id.TvGotoDes, "field 'TvGotoDes'");
    view = finder.findRequiredView(source, R.id.btGoto, "field 'btGoto'");
    target.btGoto = finder.castView(view, R.id.btGoto, "field 'btGoto'");
    view = finder.findRequiredView(source, R.id.ivSplit, "field 'ivSplit'");
    target.ivSplit = finder.castView(view, R.id.ivSplit, "field 'ivSplit'");
  }

  @Override
  public void unbind(T target) {
    // Unbind sets exactly the seven fields that bind assigned, so the holder drops every view
    // reference it was given.
    target.llMain = null;
    target.tvDesp = null;
    target.name = null;
    target.ivIcon = null;
    target.TvGotoDes = null;
    target.btGoto = null;
    target.ivSplit = null;
  }
}
