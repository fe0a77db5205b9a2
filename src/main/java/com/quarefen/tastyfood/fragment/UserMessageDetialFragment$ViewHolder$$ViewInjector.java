/*
 * Binds the three text views of UserMessageDetialFragment.ViewHolder by id and clears them again.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserMessageDetialFragment$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserMessageDetialFragment.ViewHolder target, Object source) {
    View view;
    // Each lookup is required, so a layout without tvTypeName, tvCreateTime or tvMessage fails
    // during injection.
    view = finder.findRequiredView(source, R.id.tvTypeName, "field 'tvTypeName'");
    target.tvTypeName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvCreateTime, "field 'tvCreateTime'");
    target.tvCreateTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvMessage, "field 'tvMessage'");
    target.tvMessage = (TextView) view;
  }

  public static void reset(UserMessageDetialFragment.ViewHolder target) {
    target.tvTypeName = null;
    target.tvCreateTime = null;
    target.tvMessage = null;
  }
}
