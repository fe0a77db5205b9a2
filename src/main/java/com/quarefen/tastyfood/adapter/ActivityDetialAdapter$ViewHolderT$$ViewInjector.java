/*
 * Binds the time, name and icon views of the activity detail header holder by id, failing if one
 * is absent from the source; reset clears the same three fields to null.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class ActivityDetialAdapter$ViewHolderT$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, ActivityDetialAdapter.ViewHolderT target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'");
    target.ivIcon = (ImageView) view;
  }

  public static void reset(ActivityDetialAdapter.ViewHolderT target) {
    target.tvTime = null;
    target.tvName = null;
    target.ivIcon = null;
  }
}
