/*
 * Binds the title text, the main row container and the delete icon of a
 * NearSeacherAdapter.ViewHolder by id through a ButterKnife.Finder, and reset clears all three
 * fields.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class NearSeacherAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final NearSeacherAdapter.ViewHolder target, Object source) {
    View view;
    // The third argument names the field in the message reported when the id is absent.
    view = finder.findRequiredView(source, R.id.tvTitel, "field 'tvTitel'");
    target.tvTitel = (TextView) view;
    view = finder.findRequiredView(source, R.id.llMain, "field 'llMain'");
    target.llMain = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ivDelete, "field 'ivDelete'");
    target.ivDelete = (ImageView) view;
  }

  public static void reset(NearSeacherAdapter.ViewHolder target) {
    target.tvTitel = null;
    target.llMain = null;
    target.ivDelete = null;
  }
}
