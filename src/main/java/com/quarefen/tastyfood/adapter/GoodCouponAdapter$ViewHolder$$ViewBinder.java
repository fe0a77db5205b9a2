/*
 * Binds the ten views of a coupon row into the fields of GoodCouponAdapter.ViewHolder and clears
 * them again. The holder's constructor calls ButterKnife.bind on its root view, and that call runs
 * bind here. unbind sets the same fields back to null.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

/**
 * The type bound on T lets this binder fill any GoodCouponAdapter.ViewHolder, and the fields stay
 * typed.
 */
public class GoodCouponAdapter$ViewHolder$$ViewBinder<T extends GoodCouponAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row's root view, which the ViewHolder constructor passes to ButterKnife.bind.
   * Every lookup searches under that root.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes two steps. findRequiredView finds the view by id and fails if the id is not
    // in the layout, using the quoted field name in its message. castView then converts the view
    // to the field's declared type.
    view = finder.findRequiredView(source, R.id.ll_Sumbit, "field 'll_Sumbit'");
    target.ll_Sumbit = finder.castView(view, R.id.ll_Sumbit, "field 'll_Sumbit'");
    view = finder.findRequiredView(source, R.id.tvManony, "field 'tvManony'");
    target.tvManony = finder.castView(view, R.id.tvManony, "field 'tvManony'");
    view = finder.findRequiredView(source, R.id.tvManony1, "field 'tvManony1'");
    target.tvManony1 = finder.castView(view, R.id.tvManony1, "field 'tvManony1'");
    view = finder.findRequiredView(source, R.id.tvDescription, "field 'tvDescription'");
    target.tvDescription = finder.castView(view, R.id.tvDescription, "field 'tvDescription'");
    view = finder.findRequiredView(source, R.id.tvLimit, "field 'tvLimit'");
    target.tvLimit = finder.castView(view, R.id.tvLimit, "field 'tvLimit'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvMaxMark, "field 'tvMaxMark'");
    target.tvMaxMark = finder.castView(view, R.id.tvMaxMark, "field 'tvMaxMark'");
    view = finder.findRequiredView(source, R.id.tvEndtime, "field 'tvEndtime'");
    target.tvEndtime = finder.castView(view, R.id.tvEndtime, "field 'tvEndtime'");
    view = finder.findRequiredView(source, R.id.tvButton, "field 'tvButton'");
    target.tvButton = finder.castView(view, R.id.tvButton, "field 'tvButton'");
    view = finder.findRequiredView(source, R.id.ivCanRecive, "field 'ivCanRecive'");
    target.ivCanRecive = finder.castView(view, R.id.ivCanRecive, "field 'ivCanRecive'");
  }

  /**
   * Nulls each field that bind set, so the holder no longer refers to the row's views.
   */
  @Override public void unbind(T target) {
    target.ll_Sumbit = null;
    target.tvManony = null;
    target.tvManony1 = null;
    target.tvDescription = null;
    target.tvLimit = null;
    target.tvName = null;
    target.tvMaxMark = null;
    target.tvEndtime = null;
    target.tvButton = null;
    target.ivCanRecive = null;
  }
}
