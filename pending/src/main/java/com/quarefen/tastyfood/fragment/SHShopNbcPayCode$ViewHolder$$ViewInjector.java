/*
 * Binds the seven views of SHShopNbcPayCode.ViewHolder from a layout source by id, and clears them
 * again. inject must run before any holder field is read, and reset sets every field back to null.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class SHShopNbcPayCode$ViewHolder$$ViewInjector {
  /**
   * Each lookup uses findRequiredView, so a layout missing any of these ids fails here rather than
   * leaving a null field. The description string names the field in that failure.
   */
  public static void inject(ButterKnife.Finder finder, final SHShopNbcPayCode.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvBarCodeStr, "field 'tvBarCodeStr'");
    target.tvBarCodeStr = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvTips, "field 'tvTips'");
    target.tvTips = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvTimeTear, "field 'tvTimeTear'");
    target.tvTimeTear = (TextView) view;
    view = finder.findRequiredView(source, R.id.ivBarCode, "field 'ivBarCode'");
    target.ivBarCode = (ImageView) view;
    view = finder.findRequiredView(source, R.id.ivTwoDBarCode, "field 'ivTwoDBarCode'");
    target.ivTwoDBarCode = (ImageView) view;
    view = finder.findRequiredView(source, R.id.pbWait, "field 'pbWait'");
    target.pbWait = (ProgressBar) view;
    view = finder.findRequiredView(source, R.id.tvBalance, "field 'tvBalance'");
    target.tvBalance = (TextView) view;
  }

  /**
   * Drops every view reference so the holder no longer points into a discarded layout.
   */
  public static void reset(SHShopNbcPayCode.ViewHolder target) {
    target.tvBarCodeStr = null;
    target.tvTips = null;
    target.tvTimeTear = null;
    target.ivBarCode = null;
    target.ivTwoDBarCode = null;
    target.pbWait = null;
    target.tvBalance = null;
  }
}
