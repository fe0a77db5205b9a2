/*
 * Binds the four views of a GoodsCommentReflexAdapter.ViewHolder from a source by id through a
 * ButterKnife.Finder, and reset clears those fields so the holder no longer refers to the views.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class GoodsCommentReflexAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GoodsCommentReflexAdapter.ViewHolder target, Object source) {
    View view;
    // Each id is looked up in turn; the string names the field for the message reported if the id
    // is absent, and each result is cast to the field's declared type.
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvDiscussContext, "field 'tvDiscussContext'");
    target.tvDiscussContext = (TextView) view;
    view = finder.findRequiredView(source, R.id.rlMain, "field 'rlMain'");
    target.rlMain = (RelativeLayout) view;
  }

  public static void reset(GoodsCommentReflexAdapter.ViewHolder target) {
    target.tvTime = null;
    target.tvName = null;
    target.tvDiscussContext = null;
    target.rlMain = null;
  }
}
