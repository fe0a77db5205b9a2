/*
 * Binds the eleven view fields of the activity list row holder to views found by id in a source,
 * and clears them again. inject looks each id up through the finder, which fails when a required
 * view is absent, then casts it to the field's type; the quoted field name labels that failure.
 * reset sets every field back to null so the holder stops referring to the row's views.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class ActiityInfoAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, ActiityInfoAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    // If the view with this id in the layout is not a TextView, this cast throws
    // ClassCastException.
    target.tvTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.ivRight, "field 'ivRight'");
    target.ivRight = (ImageView) view;
    view = finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'");
    target.ivIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.llBottom, "field 'llBottom'");
    target.llBottom = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvDescription, "field 'tvDescription'");
    target.tvDescription = (TextView) view;
    view = finder.findRequiredView(source, R.id.llOver, "field 'llOver'");
    target.llOver = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ivTag, "field 'ivTag'");
    target.ivTag = (ImageView) view;
    view = finder.findRequiredView(source, R.id.llMain, "field 'llMain'");
    target.llMain = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'");
    target.tvStatus = (TextView) view;
    view = finder.findRequiredView(source, R.id.rlMain, "field 'rlMain'");
    target.rlMain = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
  }

  /**
   * Reverse of inject: after this, the holder's fields must be injected again before they can be
   * used.
   */
  public static void reset(ActiityInfoAdapter.ViewHolder target) {
    target.tvTime = null;
    target.ivRight = null;
    target.ivIcon = null;
    target.llBottom = null;
    target.tvDescription = null;
    target.llOver = null;
    target.ivTag = null;
    target.llMain = null;
    target.tvStatus = null;
    target.rlMain = null;
    target.tvTitle = null;
  }
}
