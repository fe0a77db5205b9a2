/*
 * ButterKnife ViewBinder for the type-1 floor's ViewHolder. bind looks up the banner image, the
 * time container, the phase label and the two countdown views by id. It casts each one into the
 * holder, with castView returning the field's declared type, such as TearDownLinearLayout or
 * TearDownTextViewThree. unbind nulls all five fields so the holder drops its view references.
 */
package com.quarefen.tastyfood.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.widget.TearDownLinearLayout;
import com.quarefen.tastyfood.widget.TearDownTextViewThree;
import com.dordavio.share.R;

public class HomeFloorType1Adapter$ViewHolder$$ViewBinder<T extends HomeFloorType1Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.ivIcon, "field 'ivIcon'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.llTime, "field 'llTime'");
    target.llTime = finder.castView(view, com.quarefen.tastyfood.R.id.llTime, "field 'llTime'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvTimeTitel, "field 'tvTimeTitel'");
    target.tvTimeTitel = finder.castView(view, com.quarefen.tastyfood.R.id.tvTimeTitel, "field 'tvTimeTitel'");
    // Despite their names, tvTime and tvTime2 are the countdown widgets. The layout must declare
    // these ids with the widget classes the holder fields expect.
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, com.quarefen.tastyfood.R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvTime2, "field 'tvTime2'");
    target.tvTime2 = finder.castView(view, com.quarefen.tastyfood.R.id.tvTime2, "field 'tvTime2'");
  }

  @Override
  public void unbind(T target) {
    target.ivIcon = null;
    target.llTime = null;
    target.tvTimeTitel = null;
    target.tvTime = null;
    target.tvTime2 = null;
  }
}
