/*
 * Generated ButterKnife binder that fills the view fields of HomeQuickBtnAdapter.ViewHolder from
 * an inflated row and clears them again. ButterKnife.bind in the holder's constructor drives bind,
 * which looks up each view by its id in source. unbind nulls the same eleven fields so the holder
 * stops referencing those views.
 */
package com.quarefen.tastyfood.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class HomeQuickBtnAdapter$ViewHolder$$ViewBinder<T extends HomeQuickBtnAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: findRequiredView throws if the id is absent from the layout, naming
   * the quoted field in the message. castView converts the view to the field's declared type, and
   * the four plain View fields skip that cast.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.icon_postion = finder.castView(finder.findRequiredView(source, R.id.icon_postion, "field 'icon_postion'"), R.id.icon_postion, "field 'icon_postion'");
    target.llHomeIconW = finder.castView(finder.findRequiredView(source, R.id.llHomeIconW, "field 'llHomeIconW'"), R.id.llHomeIconW, "field 'llHomeIconW'");
    target.rlTipGifW = finder.castView(finder.findRequiredView(source, R.id.rlTipGifW, "field 'rlTipGifW'"), R.id.rlTipGifW, "field 'rlTipGifW'");
    target.ivTipGif = finder.castView(finder.findRequiredView(source, R.id.ivTipGif, "field 'ivTipGif'"), R.id.ivTipGif, "field 'ivTipGif'");
    target.iTipLeft = finder.findRequiredView(source, R.id.iTipLeft, "field 'iTipLeft'");
    target.iTipRight = finder.findRequiredView(source, R.id.iTipRight, "field 'iTipRight'");
    target.rlBottomGifW = finder.castView(finder.findRequiredView(source, R.id.rlBottomGifW, "field 'rlBottomGifW'"), R.id.rlBottomGifW, "field 'rlBottomGifW'");
    target.ivBottomGif = finder.castView(finder.findRequiredView(source, R.id.ivBottomGif, "field 'ivBottomGif'"), R.id.ivBottomGif, "field 'ivBottomGif'");
    target.iBottomLeft = finder.findRequiredView(source, R.id.iBottomLeft, "field 'iBottomLeft'");
    target.iBottomRight = finder.findRequiredView(source, R.id.iBottomRight, "field 'iBottomRight'");
    target.ivIconBg = finder.castView(finder.findRequiredView(source, R.id.ivIconBg, "field 'ivIconBg'"), R.id.ivIconBg, "field 'ivIconBg'");
  }

  /**
   * Resets each field bound above to null. The holder's view fields must not be used again until
   * bind runs once more.
   */
  @Override
  public void unbind(T target) {
    target.icon_postion = null;
    target.llHomeIconW = null;
    target.rlTipGifW = null;
    target.ivTipGif = null;
    target.iTipLeft = null;
    target.iTipRight = null;
    target.rlBottomGifW = null;
    target.ivBottomGif = null;
    target.iBottomLeft = null;
    target.iBottomRight = null;
    target.ivIconBg = null;
  }
}
