/*
 * Copies the views of one coupon list cell into the fields of
 * SubmitOrderSelectedDisCouponAdapter.ViewHolder, and clears them again. ButterKnife.bind(this,
 * itemView) in the holder's constructor finds this class by the holder's binary name plus
 * $$ViewBinder, then calls bind with the cell's root view as source. unbind nulls the same fields.
 * Every lookup is required, so the inflated layout must contain each id bound here, and each view
 * must be of the type it is cast to.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

/**
 * Typed on T so that the holder or any subclass of it can be bound. It writes the holder's
 * package-private fields, which only works because it is in the same package.
 */
public class SubmitOrderSelectedDisCouponAdapter$ViewHolder$$ViewBinder<T extends SubmitOrderSelectedDisCouponAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is filled in two steps. findRequiredView searches source for the id and fails with
   * the given description if the id is absent. castView then converts the view to the field's type
   * and fails with the same description if the view is of another class. A single missing or
   * mistyped id throws at that field, so the fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view variable is reused for every lookup; only the cast result is kept in the holder.
    view = finder.findRequiredView(source, R.id.llShowDesError, "field 'llShowDesError'");
    target.llShowDesError = (LinearLayout) finder.castView(view, R.id.llShowDesError, "field 'llShowDesError'");
    view = finder.findRequiredView(source, R.id.tvCanMessage, "field 'tvCanMessage'");
    target.tvCanMessage = (TextView) finder.castView(view, R.id.tvCanMessage, "field 'tvCanMessage'");
    view = finder.findRequiredView(source, R.id.tvCanError, "field 'tvCanError'");
    target.tvCanError = (TextView) finder.castView(view, R.id.tvCanError, "field 'tvCanError'");
    view = finder.findRequiredView(source, R.id.LLClickChoice, "field 'LLClickChoice'");
    target.LLClickChoice = (LinearLayout) finder.castView(view, R.id.LLClickChoice, "field 'LLClickChoice'");
    view = finder.findRequiredView(source, R.id.tvManony, "field 'tvManony'");
    target.tvManony = (TextView) finder.castView(view, R.id.tvManony, "field 'tvManony'");
    view = finder.findRequiredView(source, R.id.tvLimit, "field 'tvLimit'");
    target.tvLimit = (TextView) finder.castView(view, R.id.tvLimit, "field 'tvLimit'");
    view = finder.findRequiredView(source, R.id.llClick, "field 'llClick'");
    target.llClick = (RelativeLayout) finder.castView(view, R.id.llClick, "field 'llClick'");
    view = finder.findRequiredView(source, R.id.llShowDes, "field 'llShowDes'");
    target.llShowDes = (LinearLayout) finder.castView(view, R.id.llShowDes, "field 'llShowDes'");
    view = finder.findRequiredView(source, R.id.ivCheck, "field 'ivCheck'");
    target.ivCheck = (ImageView) finder.castView(view, R.id.ivCheck, "field 'ivCheck'");
    view = finder.findRequiredView(source, R.id.llCategorysType, "field 'llCategorysType'");
    target.llCategorysType = (LinearLayout) finder.castView(view, R.id.llCategorysType, "field 'llCategorysType'");
    view = finder.findRequiredView(source, R.id.llLimitTime, "field 'llLimitTime'");
    target.llLimitTime = (LinearLayout) finder.castView(view, R.id.llLimitTime, "field 'llLimitTime'");
    view = finder.findRequiredView(source, R.id.llSourceType, "field 'llSourceType'");
    target.llSourceType = (LinearLayout) finder.castView(view, R.id.llSourceType, "field 'llSourceType'");
    view = finder.findRequiredView(source, R.id.llNo, "field 'llNo'");
    target.llNo = (LinearLayout) finder.castView(view, R.id.llNo, "field 'llNo'");
    view = finder.findRequiredView(source, R.id.tvCategorysType, "field 'tvCategorysType'");
    target.tvCategorysType = (TextView) finder.castView(view, R.id.tvCategorysType, "field 'tvCategorysType'");
    view = finder.findRequiredView(source, R.id.tvLimitTime, "field 'tvLimitTime'");
    target.tvLimitTime = (TextView) finder.castView(view, R.id.tvLimitTime, "field 'tvLimitTime'");
    view = finder.findRequiredView(source, R.id.tvSourceType, "field 'tvSourceType'");
    target.tvSourceType = (TextView) finder.castView(view, R.id.tvSourceType, "field 'tvSourceType'");
    view = finder.findRequiredView(source, R.id.tvNo, "field 'tvNo'");
    target.tvNo = (TextView) finder.castView(view, R.id.tvNo, "field 'tvNo'");
    view = finder.findRequiredView(source, R.id.ivStatus, "field 'ivStatus'");
    target.ivStatus = (ImageView) finder.castView(view, R.id.ivStatus, "field 'ivStatus'");
    // This view is cast to ImageView to match the field's declared type. The adapter calls
    // setImageResource on it, so the layout view with this id must be an ImageView or a subclass
    // of one.
    view = finder.findRequiredView(source, R.id.tvMaxMark, "field 'tvMaxMark'");
    target.tvMaxMark = (ImageView) finder.castView(view, R.id.tvMaxMark, "field 'tvMaxMark'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvDescription, "field 'tvDescription'");
    target.tvDescription = (TextView) finder.castView(view, R.id.tvDescription, "field 'tvDescription'");
    view = finder.findRequiredView(source, R.id.tvEndtime, "field 'tvEndtime'");
    target.tvEndtime = (TextView) finder.castView(view, R.id.tvEndtime, "field 'tvEndtime'");
    view = finder.findRequiredView(source, R.id.llMain, "field 'llMain'");
    target.llMain = (LinearLayout) finder.castView(view, R.id.llMain, "field 'llMain'");
    view = finder.findRequiredView(source, R.id.ivChangeStyle, "field 'ivChangeStyle'");
    target.ivChangeStyle = (ImageView) finder.castView(view, R.id.ivChangeStyle, "field 'ivChangeStyle'");
    // This is the last field bound. It holds the fractional part of the amount, which the adapter
    // shows or hides.
    view = finder.findRequiredView(source, R.id.tvManony1, "field 'tvManony1'");
    target.tvManony1 = (TextView) finder.castView(view, R.id.tvManony1, "field 'tvManony1'");
  }

  /**
   * Nulls exactly the 25 fields that bind assigns, so the holder no longer references the cell's
   * views. Any later use of these fields before a new bind would throw a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.llShowDesError = null;
    target.tvCanMessage = null;
    target.tvCanError = null;
    target.LLClickChoice = null;
    target.tvManony = null;
    target.tvLimit = null;
    target.llClick = null;
    target.llShowDes = null;
    target.ivCheck = null;
    target.llCategorysType = null;
    target.llLimitTime = null;
    target.llSourceType = null;
    target.llNo = null;
    target.tvCategorysType = null;
    target.tvLimitTime = null;
    target.tvSourceType = null;
    target.tvNo = null;
    target.ivStatus = null;
    target.tvMaxMark = null;
    target.tvName = null;
    target.tvDescription = null;
    target.tvEndtime = null;
    target.llMain = null;
    target.ivChangeStyle = null;
    target.tvManony1 = null;
  }
}
