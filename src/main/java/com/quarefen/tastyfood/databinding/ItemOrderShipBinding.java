/*
 * Holds typed references to the views of the item_order_ship layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds every required child by id, stops at the first absent one and throws; otherwise
 * it passes all of them to the private constructor. The object keeps the root and its children in
 * final fields, so it stays tied to one view tree for its whole life.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

/**
 * Instances come only from bind, since the constructor is private; getRoot returns the same
 * ConstraintLayout that bind was given.
 */
public final class ItemOrderShipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDetailCause;

  @NonNull
  public final ConstraintLayout clListCause;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final TextView tvCause;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvPackageNumber;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeBottom;

  @NonNull
  public final TextView tvTimeChange;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * vTime and vToastClick are typed as plain View, so any view class in the layout satisfies their
   * lookups.
   */
  @NonNull
  public final View vTime;

  @NonNull
  public final View vToastClick;

  /**
   * Stores the views exactly as bind found them and checks nothing itself, so every argument must
   * already be non-null.
   */
  private ItemOrderShipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDetailCause, @NonNull ConstraintLayout clListCause,
      @NonNull ImageView ivTriangle, @NonNull TextView tvCause, @NonNull TextView tvDelivery,
      @NonNull TextView tvPackageNumber, @NonNull TextView tvReason,
      @NonNull TextView tvReasonTitle, @NonNull TextView tvTime, @NonNull TextView tvTimeBottom,
      @NonNull TextView tvTimeChange, @NonNull TextView tvTimeTitle, @NonNull View vTime,
      @NonNull View vToastClick) {
    this.rootView = rootView;
    this.clDetailCause = clDetailCause;
    this.clListCause = clListCause;
    this.ivTriangle = ivTriangle;
    this.tvCause = tvCause;
    this.tvDelivery = tvDelivery;
    this.tvPackageNumber = tvPackageNumber;
    this.tvReason = tvReason;
    this.tvReasonTitle = tvReasonTitle;
    this.tvTime = tvTime;
    this.tvTimeBottom = tvTimeBottom;
    this.tvTimeChange = tvTimeChange;
    this.tvTimeTitle = tvTimeTitle;
    this.vTime = vTime;
    this.vToastClick = vToastClick;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout is inflated detached, and the layout attributes on its root element
   * are not turned into LayoutParams.
   */
  @NonNull
  public static ItemOrderShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply LayoutParams while leaving
    // attachment to the explicit addView below. The returned view is therefore always the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_order_ship, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderShipBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // Each step assigns id before its lookup, so when a check breaks out of this block, id still
    // names the view that was not found. For example, a layout lacking tvReason leaves id equal to
    // R.id.tvReason, and the later steps never run.
    missingId: {
      id = R.id.clDetailCause;
      ConstraintLayout clDetailCause = rootView.findViewById(id);
      if (clDetailCause == null) {
        break missingId;
      }

      id = R.id.clListCause;
      ConstraintLayout clListCause = rootView.findViewById(id);
      if (clListCause == null) {
        break missingId;
      }

      id = R.id.ivTriangle;
      ImageView ivTriangle = rootView.findViewById(id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.tvCause;
      TextView tvCause = rootView.findViewById(id);
      if (tvCause == null) {
        break missingId;
      }

      id = R.id.tvDelivery;
      TextView tvDelivery = rootView.findViewById(id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tvPackageNumber;
      TextView tvPackageNumber = rootView.findViewById(id);
      if (tvPackageNumber == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvReasonTitle;
      TextView tvReasonTitle = rootView.findViewById(id);
      if (tvReasonTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeBottom;
      TextView tvTimeBottom = rootView.findViewById(id);
      if (tvTimeBottom == null) {
        break missingId;
      }

      id = R.id.tvTimeChange;
      TextView tvTimeChange = rootView.findViewById(id);
      if (tvTimeChange == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle;
      TextView tvTimeTitle = rootView.findViewById(id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.vTime;
      View vTime = rootView.findViewById(id);
      if (vTime == null) {
        break missingId;
      }

      id = R.id.vToastClick;
      View vToastClick = rootView.findViewById(id);
      if (vToastClick == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when every child was found.
      return new ItemOrderShipBinding((ConstraintLayout) rootView, clDetailCause, clListCause,
          ivTriangle, tvCause, tvDelivery, tvPackageNumber, tvReason, tvReasonTitle, tvTime,
          tvTimeBottom, tvTimeChange, tvTimeTitle, vTime, vToastClick);
    }
    // Turns the numeric id into its full resource name for the message, so the text after "Missing
    // required view with ID: " gives the package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
