/*
 * Looks up the nine views that GoodViewViedioFragment uses by resource id and stores each one,
 * cast to its field's type, in that fragment's package-private fields. The unbind method clears
 * the same nine fields.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class GoodViewViedioFragment$$ViewBinder<T extends com.quarefen.tastyfood.fragments.GoodViewViedioFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls looks up a view under the source and then casts it to the type of the field
   * it fills. ButterKnife's findRequiredView fails with an exception naming the quoted field when
   * the layout lacks that id, so a layout missing any of these views fails here rather than later
   * with a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.LoadingView, "field 'mLoadingView'");
    target.mLoadingView = finder.castView(view, R.id.LoadingView, "field 'mLoadingView'");
    view = finder.findRequiredView(source, R.id.fl_surfaceview_parent, "field 'fl_surfaceview_parent'");
    target.fl_surfaceview_parent = finder.castView(view, R.id.fl_surfaceview_parent, "field 'fl_surfaceview_parent'");
    view = finder.findRequiredView(source, R.id.ivBackage, "field 'ivBackage'");
    target.ivBackage = finder.castView(view, R.id.ivBackage, "field 'ivBackage'");
    view = finder.findRequiredView(source, R.id.Start, "field 'Start'");
    target.Start = finder.castView(view, R.id.Start, "field 'Start'");
    view = finder.findRequiredView(source, R.id.rlErrorMessage, "field 'rlErrorMessage'");
    target.rlErrorMessage = finder.castView(view, R.id.rlErrorMessage, "field 'rlErrorMessage'");
    view = finder.findRequiredView(source, R.id.llButtonErrorMessage, "field 'llButtonErrorMessage'");
    target.llButtonErrorMessage = finder.castView(view, R.id.llButtonErrorMessage, "field 'llButtonErrorMessage'");
    view = finder.findRequiredView(source, R.id.rlErrorMessage2, "field 'rlErrorMessage2'");
    target.rlErrorMessage2 = finder.castView(view, R.id.rlErrorMessage2, "field 'rlErrorMessage2'");
    view = finder.findRequiredView(source, R.id.llButtonErrorMessage2, "field 'llButtonErrorMessage2'");
    target.llButtonErrorMessage2 = finder.castView(view, R.id.llButtonErrorMessage2, "field 'llButtonErrorMessage2'");
    view = finder.findRequiredView(source, R.id.rlstart_bg, "field 'rlstart_bg'");
    target.rlstart_bg = finder.castView(view, R.id.rlstart_bg, "field 'rlstart_bg'");
  }

  /**
   * Nulls every field that bind set, so the fragment keeps no view references after unbinding. Any
   * field added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.mLoadingView = null;
    target.fl_surfaceview_parent = null;
    target.ivBackage = null;
    target.Start = null;
    target.rlErrorMessage = null;
    target.llButtonErrorMessage = null;
    target.rlErrorMessage2 = null;
    target.llButtonErrorMessage2 = null;
    target.rlstart_bg = null;
  }
}
