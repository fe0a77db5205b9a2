/*
 * Binds the sixteen views of the item_layout_submit_order_select_time layout, a ConstraintLayout
 * with paired Am and Pm views plus date, week and split views. Each view is exposed as a final
 * field. inflate creates the tree, and bind resolves every id once in declaration order. A single
 * missing id aborts bind with a NullPointerException naming that id, so a partly filled binding is
 * never returned.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ItemLayoutSubmitOrderSelectTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAmCheck;

  /**
   * bind stores the view found under R.id.ivAm_lookup here as a TextView. Any other view class at
   * that id makes the assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final TextView ivAmLookup;

  @NonNull
  public final ImageView ivPmCheck;

  @NonNull
  public final TextView ivPmLookup;

  @NonNull
  public final RelativeLayout linIn;

  @NonNull
  public final RelativeLayout pmIn;

  @NonNull
  public final TextView tvAmReason;

  @NonNull
  public final TextView tvAmTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPmReason;

  @NonNull
  public final TextView tvPmTime;

  @NonNull
  public final TextView tvWeek;

  /**
   * Declared as a plain View, so any view class at R.id.vAmClickRect satisfies bind. Only its
   * presence is checked.
   */
  @NonNull
  public final View vAmClickRect;

  @NonNull
  public final View vItemSplit;

  @NonNull
  public final View vPmClickRect;

  @NonNull
  public final View vSplit;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private ItemLayoutSubmitOrderSelectTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAmCheck, @NonNull TextView ivAmLookup, @NonNull ImageView ivPmCheck,
      @NonNull TextView ivPmLookup, @NonNull RelativeLayout linIn, @NonNull RelativeLayout pmIn,
      @NonNull TextView tvAmReason, @NonNull TextView tvAmTime, @NonNull TextView tvDate,
      @NonNull TextView tvPmReason, @NonNull TextView tvPmTime, @NonNull TextView tvWeek,
      @NonNull View vAmClickRect, @NonNull View vItemSplit, @NonNull View vPmClickRect,
      @NonNull View vSplit) {
    this.rootView = rootView;
    this.ivAmCheck = ivAmCheck;
    this.ivAmLookup = ivAmLookup;
    this.ivPmCheck = ivPmCheck;
    this.ivPmLookup = ivPmLookup;
    this.linIn = linIn;
    this.pmIn = pmIn;
    this.tvAmReason = tvAmReason;
    this.tvAmTime = tvAmTime;
    this.tvDate = tvDate;
    this.tvPmReason = tvPmReason;
    this.tvPmTime = tvPmTime;
    this.tvWeek = tvWeek;
    this.vAmClickRect = vAmClickRect;
    this.vItemSplit = vItemSplit;
    this.vPmClickRect = vPmClickRect;
    this.vSplit = vSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutSubmitOrderSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutSubmitOrderSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while still returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.item_layout_submit_order_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutSubmitOrderSelectTimeBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here. For example, if tvDate is absent, the eight lookups
    // before it succeed, the break leaves id at R.id.tvDate, and the message names tvDate.
    int id;
    missingId: {
      id = R.id.ivAmCheck;
      ImageView ivAmCheck = rootView.findViewById(id);
      if (ivAmCheck == null) {
        break missingId;
      }

      id = R.id.ivAm_lookup;
      TextView ivAmLookup = rootView.findViewById(id);
      if (ivAmLookup == null) {
        break missingId;
      }

      id = R.id.ivPmCheck;
      ImageView ivPmCheck = rootView.findViewById(id);
      if (ivPmCheck == null) {
        break missingId;
      }

      id = R.id.ivPm_lookup;
      TextView ivPmLookup = rootView.findViewById(id);
      if (ivPmLookup == null) {
        break missingId;
      }

      id = R.id.lin_in;
      RelativeLayout linIn = rootView.findViewById(id);
      if (linIn == null) {
        break missingId;
      }

      id = R.id.pm_in;
      RelativeLayout pmIn = rootView.findViewById(id);
      if (pmIn == null) {
        break missingId;
      }

      id = R.id.tvAmReason;
      TextView tvAmReason = rootView.findViewById(id);
      if (tvAmReason == null) {
        break missingId;
      }

      id = R.id.tvAmTime;
      TextView tvAmTime = rootView.findViewById(id);
      if (tvAmTime == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPmReason;
      TextView tvPmReason = rootView.findViewById(id);
      if (tvPmReason == null) {
        break missingId;
      }

      id = R.id.tvPmTime;
      TextView tvPmTime = rootView.findViewById(id);
      if (tvPmTime == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.vAmClickRect;
      View vAmClickRect = rootView.findViewById(id);
      if (vAmClickRect == null) {
        break missingId;
      }

      id = R.id.vItemSplit;
      View vItemSplit = rootView.findViewById(id);
      if (vItemSplit == null) {
        break missingId;
      }

      id = R.id.vPmClickRect;
      View vPmClickRect = rootView.findViewById(id);
      if (vPmClickRect == null) {
        break missingId;
      }

      id = R.id.vSplit;
      View vSplit = rootView.findViewById(id);
      if (vSplit == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many neighbours share a type, so
      // swapping two TextViews here would still compile but bind the wrong views to the fields.
      return new ItemLayoutSubmitOrderSelectTimeBinding((ConstraintLayout) rootView, ivAmCheck,
          ivAmLookup, ivPmCheck, ivPmLookup, linIn, pmIn, tvAmReason, tvAmTime, tvDate, tvPmReason,
          tvPmTime, tvWeek, vAmClickRect, vItemSplit, vPmClickRect, vSplit);
    }
    // getResourceName turns the numeric id back into package:type/name form, e.g.
    // com.quarefen.tastyfood:id/tvWeek.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers never hold
    // a binding with absent fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
