/*
 * Binds the fifteen views of the review-filter header into GoodCommentListFragment's
 * package-visible fields, and clears them again in unbind. The views form five groups (all, high,
 * middle, low, picture). Each group has a LinearLayout container, a label TextView and a count
 * TextView.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

/**
 * ButterKnife ViewBinder. The target's fields cannot be private, because this class assigns them
 * directly.
 */
public class GoodCommentListFragment$$ViewBinder<T extends GoodCommentListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each lookup; every field follows the same find-then-cast pair.
    View view;
    // findRequiredView throws if the id is missing from the layout, so every one of these ids must
    // exist in the inflated view.
    view = finder.findRequiredView(source, R.id.llAll, "field 'llAll'");
    target.llAll = (LinearLayout)finder.castView(view, R.id.llAll, "field 'llAll'");
    view = finder.findRequiredView(source, R.id.tvAll, "field 'tvAll'");
    target.tvAll = (TextView)finder.castView(view, R.id.tvAll, "field 'tvAll'");
    view = finder.findRequiredView(source, R.id.tvNumAll, "field 'tvNumAll'");
    target.tvNumAll = (TextView)finder.castView(view, R.id.tvNumAll, "field 'tvNumAll'");
    view = finder.findRequiredView(source, R.id.llHigh, "field 'llHigh'");
    target.llHigh = (LinearLayout)finder.castView(view, R.id.llHigh, "field 'llHigh'");
    view = finder.findRequiredView(source, R.id.tvHigh, "field 'tvHigh'");
    target.tvHigh = (TextView)finder.castView(view, R.id.tvHigh, "field 'tvHigh'");
    view = finder.findRequiredView(source, R.id.tvNumHigh, "field 'tvNumHigh'");
    target.tvNumHigh = (TextView)finder.castView(view, R.id.tvNumHigh, "field 'tvNumHigh'");
    view = finder.findRequiredView(source, R.id.llMiddle, "field 'llMiddle'");
    target.llMiddle = (LinearLayout)finder.castView(view, R.id.llMiddle, "field 'llMiddle'");
    view = finder.findRequiredView(source, R.id.tvMiddle, "field 'tvMiddle'");
    target.tvMiddle = (TextView)finder.castView(view, R.id.tvMiddle, "field 'tvMiddle'");
    view = finder.findRequiredView(source, R.id.tvNumMiddle, "field 'tvNumMiddle'");
    target.tvNumMiddle = (TextView)finder.castView(view, R.id.tvNumMiddle, "field 'tvNumMiddle'");
    view = finder.findRequiredView(source, R.id.llLow, "field 'llLow'");
    target.llLow = (LinearLayout)finder.castView(view, R.id.llLow, "field 'llLow'");
    view = finder.findRequiredView(source, R.id.tvLow, "field 'tvLow'");
    target.tvLow = (TextView)finder.castView(view, R.id.tvLow, "field 'tvLow'");
    view = finder.findRequiredView(source, R.id.tvNumLow, "field 'tvNumLow'");
    target.tvNumLow = (TextView)finder.castView(view, R.id.tvNumLow, "field 'tvNumLow'");
    view = finder.findRequiredView(source, R.id.llPic, "field 'llPic'");
    target.llPic = (LinearLayout)finder.castView(view, R.id.llPic, "field 'llPic'");
    view = finder.findRequiredView(source, R.id.tvPic, "field 'tvPic'");
    target.tvPic = (TextView)finder.castView(view, R.id.tvPic, "field 'tvPic'");
    view = finder.findRequiredView(source, R.id.tvNumPic, "field 'tvNumPic'");
    target.tvNumPic = (TextView)finder.castView(view, R.id.tvNumPic, "field 'tvNumPic'");
  }

  @Override
  public void unbind(T target) {
    // Drops every view reference so the fragment does not keep the old view tree after unbinding.
    target.llAll = null;
    target.tvAll = null;
    target.tvNumAll = null;
    target.llHigh = null;
    target.tvHigh = null;
    target.tvNumHigh = null;
    target.llMiddle = null;
    target.tvMiddle = null;
    target.tvNumMiddle = null;
    target.llLow = null;
    target.tvLow = null;
    target.tvNumLow = null;
    target.llPic = null;
    target.tvPic = null;
    target.tvNumPic = null;
  }
}
