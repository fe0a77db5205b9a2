/*
 * Binds the views of the list_cell_coupon layout to typed final fields, so callers can reach them
 * without looking them up again. Callers either inflate the layout with one of the inflate
 * overloads or pass an already inflated root to bind. Both paths end in bind, which looks up each
 * required id under the root and hands the results to the private constructor. The fields are
 * assigned once, so a binding stays tied to the view tree it was built from. If any id is not
 * found, no binding is created and bind throws instead.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

/**
 * Holds one reference per bound view plus the layout root, which getRoot returns as the view to
 * display or attach.
 */
public final class ListCellCouponBinding implements ViewBinding {
  /**
   * The layout root, reachable only through getRoot; bind casts the view it is given to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LLClickChoice;

  @NonNull
  public final ImageView ivChangeStyle;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivStatus1;

  @NonNull
  public final LinearLayout llCategorysType;

  /**
   * Typed as RelativeLayout, so the element with id llClick must be a RelativeLayout or a
   * subclass; otherwise the typed findViewById assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llClick;

  @NonNull
  public final LinearLayout llLimitTime;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final LinearLayout llShowDes;

  @NonNull
  public final LinearLayout llShowDesError;

  @NonNull
  public final LinearLayout llSourceType;

  @NonNull
  public final TextView tvCanError;

  @NonNull
  public final TextView tvCanMessage;

  @NonNull
  public final TextView tvCategorysType;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvLimitTime;

  @NonNull
  public final TextView tvManony;

  @NonNull
  public final TextView tvManony1;

  /**
   * Typed as ImageView, so the element with id tvMaxMark must be an ImageView or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final ImageView tvMaxMark;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvSourceType;

  /**
   * Private, so the only way to get an instance is through bind, which passes only views it has
   * found under rootView and checked against null.
   */
  private ListCellCouponBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LLClickChoice,
      @NonNull ImageView ivChangeStyle, @NonNull ImageView ivCheck, @NonNull ImageView ivStatus,
      @NonNull ImageView ivStatus1, @NonNull LinearLayout llCategorysType,
      @NonNull RelativeLayout llClick, @NonNull LinearLayout llLimitTime,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llNo, @NonNull LinearLayout llShowDes,
      @NonNull LinearLayout llShowDesError, @NonNull LinearLayout llSourceType,
      @NonNull TextView tvCanError, @NonNull TextView tvCanMessage,
      @NonNull TextView tvCategorysType, @NonNull TextView tvDescription,
      @NonNull TextView tvEndtime, @NonNull TextView tvLimit, @NonNull TextView tvLimitTime,
      @NonNull TextView tvManony, @NonNull TextView tvManony1, @NonNull ImageView tvMaxMark,
      @NonNull TextView tvName, @NonNull TextView tvNo, @NonNull TextView tvSourceType) {
    this.rootView = rootView;
    this.LLClickChoice = LLClickChoice;
    this.ivChangeStyle = ivChangeStyle;
    this.ivCheck = ivCheck;
    this.ivStatus = ivStatus;
    this.ivStatus1 = ivStatus1;
    this.llCategorysType = llCategorysType;
    this.llClick = llClick;
    this.llLimitTime = llLimitTime;
    this.llMain = llMain;
    this.llNo = llNo;
    this.llShowDes = llShowDes;
    this.llShowDesError = llShowDesError;
    this.llSourceType = llSourceType;
    this.tvCanError = tvCanError;
    this.tvCanMessage = tvCanMessage;
    this.tvCategorysType = tvCategorysType;
    this.tvDescription = tvDescription;
    this.tvEndtime = tvEndtime;
    this.tvLimit = tvLimit;
    this.tvLimitTime = tvLimitTime;
    this.tvManony = tvManony;
    this.tvManony1 = tvManony1;
    this.tvMaxMark = tvMaxMark;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvSourceType = tvSourceType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so layout_*
   * attributes on the layout's root element are not applied until the caller attaches it with
   * params of its own.
   */
  @NonNull
  public static ListCellCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that match the parent's type, while
    // false keeps it from attaching. Attaching happens below, so the value passed to bind is
    // always the inflated root and never the parent, which inflate with true would return.
    View root = inflater.inflate(R.layout.list_cell_coupon, parent, false);
    // parent is required whenever attachToParent is true; a null parent here throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellCouponBinding bind(@NonNull View rootView) {
    // Always holds the id of the latest lookup, so after a break it names the first missing view.
    // For example, if ivCheck is absent, lookups stop at ivCheck and the message reports its
    // resource name, never a later id.
    int id;
    missingId: {
      id = R.id.LLClickChoice;
      LinearLayout LLClickChoice = rootView.findViewById(id);
      if (LLClickChoice == null) {
        break missingId;
      }

      id = R.id.ivChangeStyle;
      ImageView ivChangeStyle = rootView.findViewById(id);
      if (ivChangeStyle == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      // The field is named ivStatus1 but the resource id is ivStatus_1, so a rename on one side
      // needs the matching change here.
      id = R.id.ivStatus_1;
      ImageView ivStatus1 = rootView.findViewById(id);
      if (ivStatus1 == null) {
        break missingId;
      }

      id = R.id.llCategorysType;
      LinearLayout llCategorysType = rootView.findViewById(id);
      if (llCategorysType == null) {
        break missingId;
      }

      id = R.id.llClick;
      RelativeLayout llClick = rootView.findViewById(id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.llLimitTime;
      LinearLayout llLimitTime = rootView.findViewById(id);
      if (llLimitTime == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llNo;
      LinearLayout llNo = rootView.findViewById(id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.llShowDes;
      LinearLayout llShowDes = rootView.findViewById(id);
      if (llShowDes == null) {
        break missingId;
      }

      id = R.id.llShowDesError;
      LinearLayout llShowDesError = rootView.findViewById(id);
      if (llShowDesError == null) {
        break missingId;
      }

      id = R.id.llSourceType;
      LinearLayout llSourceType = rootView.findViewById(id);
      if (llSourceType == null) {
        break missingId;
      }

      id = R.id.tvCanError;
      TextView tvCanError = rootView.findViewById(id);
      if (tvCanError == null) {
        break missingId;
      }

      id = R.id.tvCanMessage;
      TextView tvCanMessage = rootView.findViewById(id);
      if (tvCanMessage == null) {
        break missingId;
      }

      id = R.id.tvCategorysType;
      TextView tvCategorysType = rootView.findViewById(id);
      if (tvCategorysType == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEndtime;
      TextView tvEndtime = rootView.findViewById(id);
      if (tvEndtime == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = rootView.findViewById(id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvLimitTime;
      TextView tvLimitTime = rootView.findViewById(id);
      if (tvLimitTime == null) {
        break missingId;
      }

      id = R.id.tvManony;
      TextView tvManony = rootView.findViewById(id);
      if (tvManony == null) {
        break missingId;
      }

      id = R.id.tvManony1;
      TextView tvManony1 = rootView.findViewById(id);
      if (tvManony1 == null) {
        break missingId;
      }

      id = R.id.tvMaxMark;
      ImageView tvMaxMark = rootView.findViewById(id);
      if (tvMaxMark == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvSourceType;
      TextView tvSourceType = rootView.findViewById(id);
      if (tvSourceType == null) {
        break missingId;
      }

      // The cast assumes rootView itself is a LinearLayout. bind never looks rootView up by id, so
      // a root of another type raises ClassCastException here even after every id has been found.
      return new ListCellCouponBinding((LinearLayout) rootView, LLClickChoice, ivChangeStyle,
          ivCheck, ivStatus, ivStatus1, llCategorysType, llClick, llLimitTime, llMain, llNo,
          llShowDes, llShowDesError, llSourceType, tvCanError, tvCanMessage, tvCategorysType,
          tvDescription, tvEndtime, tvLimit, tvLimitTime, tvManony, tvManony1, tvMaxMark, tvName,
          tvNo, tvSourceType);
    }
    // Turns the numeric id into its full resource name, in the package:type/entry form, so the
    // message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
