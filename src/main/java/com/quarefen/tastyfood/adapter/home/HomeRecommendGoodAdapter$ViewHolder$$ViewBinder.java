/*
 * Connects a HomeRecommendGoodAdapter.ViewHolder to its item layout. bind looks up thirteen
 * required views by id in the source and casts each into the matching holder field, while vLeft is
 * kept as a plain View. unbind sets all thirteen fields back to null, so the holder no longer
 * holds those views.
 */
package com.quarefen.tastyfood.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class HomeRecommendGoodAdapter$ViewHolder$$ViewBinder<T extends HomeRecommendGoodAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvUnitPrice, "field 'tvUnitPrice'");
    target.tvUnitPrice = finder.castView(view, R.id.tvUnitPrice, "field 'tvUnitPrice'");
    view = finder.findRequiredView(source, R.id.tvSecondPrice, "field 'tvSecondPrice'");
    target.tvSecondPrice = finder.castView(view, R.id.tvSecondPrice, "field 'tvSecondPrice'");
    // The ids carry an underscore (tvFirstPrice_1, tvFirstPrice_2) while the fields do not; the
    // message text names the field, not the id.
    view = finder.findRequiredView(source, R.id.tvFirstPrice_1, "field 'tvFirstPrice1'");
    target.tvFirstPrice1 = finder.castView(view, R.id.tvFirstPrice_1, "field 'tvFirstPrice1'");
    view = finder.findRequiredView(source, R.id.tvFirstPrice_2, "field 'tvFirstPrice2'");
    target.tvFirstPrice2 = finder.castView(view, R.id.tvFirstPrice_2, "field 'tvFirstPrice2'");
    view = finder.findRequiredView(source, R.id.ivGood, "field 'ivGood'");
    target.ivGood = finder.castView(view, R.id.ivGood, "field 'ivGood'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.ivCart, "field 'ivCart'");
    target.ivCart = finder.castView(view, R.id.ivCart, "field 'ivCart'");
    view = finder.findRequiredView(source, R.id.tvActivityLabel, "field 'tvActivityLabel'");
    target.tvActivityLabel = finder.castView(view, R.id.tvActivityLabel, "field 'tvActivityLabel'");
    view = finder.findRequiredView(source, R.id.tvFirstUnit, "field 'tvFirstUnit'");
    target.tvFirstUnit = finder.castView(view, R.id.tvFirstUnit, "field 'tvFirstUnit'");
    view = finder.findRequiredView(source, R.id.tvSecondUnit, "field 'tvSecondUnit'");
    target.tvSecondUnit = finder.castView(view, R.id.tvSecondUnit, "field 'tvSecondUnit'");
    view = finder.findRequiredView(source, R.id.ivMax, "field 'ivMax'");
    target.ivMax = finder.castView(view, R.id.ivMax, "field 'ivMax'");
    view = finder.findRequiredView(source, R.id.tvPriceTag, "field 'tvPriceTag'");
    target.tvPriceTag = finder.castView(view, R.id.tvPriceTag, "field 'tvPriceTag'");
    // No castView here because the vLeft field is typed as a plain View.
    view = finder.findRequiredView(source, R.id.vLeft, "field 'vLeft'");
    target.vLeft = view;
  }

  /**
   * Clears exactly the fields set in bind, in the same order.
   */
  @Override
  public void unbind(T target) {
    target.tvUnitPrice = null;
    target.tvSecondPrice = null;
    target.tvFirstPrice1 = null;
    target.tvFirstPrice2 = null;
    target.ivGood = null;
    target.tvName = null;
    target.ivCart = null;
    target.tvActivityLabel = null;
    target.tvFirstUnit = null;
    target.tvSecondUnit = null;
    target.ivMax = null;
    target.tvPriceTag = null;
    target.vLeft = null;
  }
}
