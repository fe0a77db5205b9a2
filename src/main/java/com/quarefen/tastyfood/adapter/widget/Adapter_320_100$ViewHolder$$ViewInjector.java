/*
 * Binds the five views of a floor cell (an image, a title, a time bar and two countdown widgets)
 * to Adapter_320_100.ViewHolder, and can clear them again. inject fetches each id from source
 * through the Finder, which throws if an id is missing, and casts it to the field type. reset
 * nulls the same fields.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.TearDownLinearLayout;
import com.quarefen.tastyfood.widget.TearDownTextViewThree;

public class Adapter_320_100$ViewHolder$$ViewInjector {
  /**
   * The casts require the views with ids tvTime2 and tvTime to be the two TearDown widget classes,
   * not plain views.
   */
  public static void inject(ButterKnife.Finder finder, final Adapter_320_100.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'");
    target.ivIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvTimeTitel, "field 'tvTimeTitel'");
    target.tvTimeTitel = (TextView) view;
    view = finder.findRequiredView(source, R.id.llTime, "field 'llTime'");
    target.llTime = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvTime2, "field 'tvTime2'");
    target.tvTime2 = (TearDownTextViewThree) view;
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = (TearDownLinearLayout) view;
  }

  public static void reset(Adapter_320_100.ViewHolder target) {
    target.ivIcon = null;
    target.tvTimeTitel = null;
    target.llTime = null;
    target.tvTime2 = null;
    target.tvTime = null;
  }
}
