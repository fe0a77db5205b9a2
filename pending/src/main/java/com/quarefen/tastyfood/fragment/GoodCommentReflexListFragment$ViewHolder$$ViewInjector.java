/*
 * Binds the reply box and confirm button of the fragment's view holder: inject finds each required
 * view by id through the ButterKnife finder and casts it into the holder's field, and reset clears
 * both fields.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class GoodCommentReflexListFragment$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GoodCommentReflexListFragment.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etReply, "field 'etReply'");
    target.etReply = (EditText) view;
    view = finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
    target.tvOK = (TextView) view;
  }

  /**
   * Drops both view references so the holder no longer holds the old views.
   */
  public static void reset(GoodCommentReflexListFragment.ViewHolder target) {
    target.etReply = null;
    target.tvOK = null;
  }
}
