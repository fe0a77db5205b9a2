/*
 * Copies the five views of the recommendation cell's layout onto the holder's fields by resource
 * id on bind, and clears them on unbind so the holder keeps no view references.
 */
package com.quarefen.tastyfood.adapter.goodsview2;

import butterknife.ButterKnife;

import com.dordavio.zui.R;

public class GoodsDetailRecommendAdapter3$ViewHolder$$ViewBinder<T extends GoodsDetailRecommendAdapter3.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is looked up as a required view and cast to its declared type; the quoted field
   * name is the label used in the failure message when the id is missing or the type does not
   * match.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.tvTitle = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    target.tvDesc = (android.widget.TextView) finder.castView(finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvDesc, "field 'tvDesc'"), com.quarefen.tastyfood.R.id.tvDesc, "field 'tvDesc'");
    target.layoutBanner = (android.view.ViewGroup) finder.castView(finder.findRequiredView(source, com.quarefen.tastyfood.R.id.layoutBanner, "field 'layoutBanner'"), com.quarefen.tastyfood.R.id.layoutBanner, "field 'layoutBanner'");
    target.viewPager = (androidx.viewpager.widget.ViewPager) finder.castView(finder.findRequiredView(source, com.quarefen.tastyfood.R.id.viewPager, "field 'viewPager'"), com.quarefen.tastyfood.R.id.viewPager, "field 'viewPager'");
    target.indicator = (net.lucode.hackware.magicindicator.MagicIndicator) finder.castView(finder.findRequiredView(source, com.quarefen.tastyfood.R.id.indicator, "field 'indicator'"), com.quarefen.tastyfood.R.id.indicator, "field 'indicator'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvDesc = null;
    target.layoutBanner = null;
    target.viewPager = null;
    target.indicator = null;
  }
}
