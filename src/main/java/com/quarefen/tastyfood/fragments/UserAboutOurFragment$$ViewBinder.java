/*
 * Binds the three views of the about-page layout into UserAboutOurFragment fields by id, and
 * clears them again on unbind. The fragment's listeners and version label need these fields to be
 * set.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserAboutOurFragment$$ViewBinder<T extends UserAboutOurFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout lacking one of these ids makes the bind fail, with the
   * quoted field name in the error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llContectOur, "field 'llContectOur'");
    target.llContectOur = finder.castView(view, R.id.llContectOur, "field 'llContectOur'");
    view = finder.findRequiredView(source, R.id.llApplyStation, "field 'llApplyStation'");
    target.llApplyStation = finder.castView(view, R.id.llApplyStation, "field 'llApplyStation'");
    view = finder.findRequiredView(source, R.id.tvAppVersion, "field 'tvAppVersion'");
    target.tvAppVersion = finder.castView(view, R.id.tvAppVersion, "field 'tvAppVersion'");
  }

  @Override public void unbind(T target) {
    target.llContectOur = null;
    target.llApplyStation = null;
    target.tvAppVersion = null;
  }
}
