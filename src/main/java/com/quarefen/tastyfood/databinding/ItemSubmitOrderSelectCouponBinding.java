/*
 * Binds the item_submit_order_select_coupon layout: a LinearLayout root holding twenty-seven
 * referenced children, namely nested Linear and Relative layouts, ImageViews and TextViews. Either
 * inflate overload ends in bind, which looks each child up by id in field order. The first lookup
 * that returns null stops the sequence, and its id goes into the NullPointerException message.
 * Otherwise every view is passed with the root into the private constructor. Callers keep the
 * binding and read its public fields instead of repeating findViewById on the row.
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

public final class ItemSubmitOrderSelectCouponBinding implements ViewBinding {
  /**
   * The root is a LinearLayout; getRoot returns it as that type, and bind requires it to be one.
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
   * Despite its ll prefix this field is a RelativeLayout, the same type bind looks it up as.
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
  public final TextView tvCouponLimit;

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
   * Typed ImageView despite the tv prefix, so callers set an image or visibility on it, not text.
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
   * Private; bind is the only caller and reaches it only once all twenty-seven lookups have
   * returned views, so none of the public fields can be null.
   */
  private ItemSubmitOrderSelectCouponBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LLClickChoice, @NonNull ImageView ivChangeStyle,
      @NonNull ImageView ivCheck, @NonNull ImageView ivStatus, @NonNull ImageView ivStatus1,
      @NonNull LinearLayout llCategorysType, @NonNull RelativeLayout llClick,
      @NonNull LinearLayout llLimitTime, @NonNull LinearLayout llMain, @NonNull LinearLayout llNo,
      @NonNull LinearLayout llShowDes, @NonNull LinearLayout llShowDesError,
      @NonNull LinearLayout llSourceType, @NonNull TextView tvCanError,
      @NonNull TextView tvCanMessage, @NonNull TextView tvCategorysType,
      @NonNull TextView tvCouponLimit, @NonNull TextView tvDescription, @NonNull TextView tvEndtime,
      @NonNull TextView tvLimit, @NonNull TextView tvLimitTime, @NonNull TextView tvManony,
      @NonNull TextView tvManony1, @NonNull ImageView tvMaxMark, @NonNull TextView tvName,
      @NonNull TextView tvNo, @NonNull TextView tvSourceType) {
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
    this.tvCouponLimit = tvCouponLimit;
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

  @NonNull
  public static ItemSubmitOrderSelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout_ attributes are not turned into layout params until
    // the caller supplies some when attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubmitOrderSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root instead of the parent. The
    // parent, if given, only supplies layout params here, and attaching happens by hand, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_submit_order_select_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubmitOrderSelectCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.LLClickChoice;
      // The lookups run in field order, starting with LLClickChoice, and this order decides which
      // id is reported when several views are missing; for example, with llNo and tvNo both
      // absent, llNo is reported.
      LinearLayout LLClickChoice = rootView.findViewById(id);
      if (LLClickChoice == null) {
        break missingId;
      }

      id = R.id.ivChangeStyle;
      // findViewById takes its target type from the variable, so a view with this id that is not
      // an ImageView throws ClassCastException here instead of breaking out.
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

      // The resource id is ivStatus_1 while the field is ivStatus1; renaming the id in the layout
      // means changing this reference too.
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
      // Looked up as RelativeLayout; if the layout declares llClick as another view class, the
      // cast at this assignment fails.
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

      id = R.id.tvCouponLimit;
      TextView tvCouponLimit = rootView.findViewById(id);
      if (tvCouponLimit == null) {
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

      id = R.id.tv_max_mark;
      // tv_max_mark is the one snake-case id in this layout, and it is read as an ImageView.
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

      // The cast requires the inflated root to be a LinearLayout; a view of another type with all
      // these ids inside would throw ClassCastException here.
      return new ItemSubmitOrderSelectCouponBinding((LinearLayout) rootView, LLClickChoice,
          ivChangeStyle, ivCheck, ivStatus, ivStatus1, llCategorysType, llClick, llLimitTime,
          llMain, llNo, llShowDes, llShowDesError, llSourceType, tvCanError, tvCanMessage,
          tvCategorysType, tvCouponLimit, tvDescription, tvEndtime, tvLimit, tvLimitTime, tvManony,
          tvManony1, tvMaxMark, tvName, tvNo, tvSourceType);
    }
    // id still holds the value set just before the failed lookup, for example tvManony when that
    // view is absent, so only the first missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
