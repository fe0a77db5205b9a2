/*
 * Binds the ten view fields of an order-goods row holder by id and clears them again. bind() runs
 * each field through the same two steps. First findRequiredView locates the view in the source.
 * Then castView assigns it with the field's own type, and the quoted label names the field if
 * either step fails. unbind() sets every field back to null. After that, the adapter's code must
 * not touch those fields until bind() runs again.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dordavio.share.R;

/**
 * Holder fields are package-private, which is what lets this binder in the same package assign
 * them directly.
 */
public class UserSubmitOrderGoodsAdapter$ViewHolder$$ViewBinder<T extends UserSubmitOrderGoodsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The single local view is reused for each lookup, and each result is stored in the target
    // before the next lookup overwrites it.
    View view;
    // ivIcon's id comes from com.dordavio.share.R and every other id from com.quarefen.tastyfood.R. The
    // row layout must contain a view with that id.
    view = finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.ivIcon, "field 'ivIcon'");
    // The remaining nine ids come from the tastyfood R class, which is written out in full because
    // the imported R is the other package's.
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, com.quarefen.tastyfood.R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, com.quarefen.tastyfood.R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvUnitPrice, "field 'tvUnitPrice'");
    target.tvUnitPrice = finder.castView(view, com.quarefen.tastyfood.R.id.tvUnitPrice, "field 'tvUnitPrice'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvUnitPrice1, "field 'tvUnitPrice1'");
    target.tvUnitPrice1 = finder.castView(view, com.quarefen.tastyfood.R.id.tvUnitPrice1, "field 'tvUnitPrice1'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvMax, "field 'tvMax'");
    target.tvMax = finder.castView(view, com.quarefen.tastyfood.R.id.tvMax, "field 'tvMax'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvGoodCount, "field 'tvGoodCount'");
    target.tvGoodCount = finder.castView(view, com.quarefen.tastyfood.R.id.tvGoodCount, "field 'tvGoodCount'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvTip, "field 'tvTip'");
    target.tvTip = finder.castView(view, com.quarefen.tastyfood.R.id.tvTip, "field 'tvTip'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvCutData, "field 'tvCutData'");
    target.tvCutData = finder.castView(view, com.quarefen.tastyfood.R.id.tvCutData, "field 'tvCutData'");
    view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvConstraintHint, "field 'tvConstraintHint'");
    target.tvConstraintHint = finder.castView(view, com.quarefen.tastyfood.R.id.tvConstraintHint, "field 'tvConstraintHint'");
  }

  @Override
  public void unbind(T target) {
    target.ivIcon = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvUnitPrice = null;
    target.tvUnitPrice1 = null;
    target.tvMax = null;
    target.tvGoodCount = null;
    target.tvTip = null;
    target.tvCutData = null;
    target.tvConstraintHint = null;
  }
}
