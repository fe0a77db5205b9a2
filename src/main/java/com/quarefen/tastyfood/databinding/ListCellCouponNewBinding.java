/*
 * Binds the list_cell_coupon_new layout to typed fields so a caller can reach its twenty-seven
 * child views without doing its own lookups. A caller either inflates the layout through one of
 * the two inflate methods or passes an already inflated root to bind. Both paths end in bind,
 * which looks up each required id in a fixed order and hands the results to the private
 * constructor. The object holds only final view references, so one instance stays tied to the one
 * view tree it was built from. If any id is absent, bind throws instead of returning a partly
 * filled object.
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
 * Implements ViewBinding so generic code can reach the layout through getRoot. The class is final
 * and its constructor private, so the static bind method is the only way to get an instance.
 */
public final class ListCellCouponNewBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot. bind casts the passed view to
   * LinearLayout, so a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is set once in the constructor and is non-null once bind returns, so
   * callers can read the fields directly without null checks.
   */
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
  public final LinearLayout llSourceType;

  @NonNull
  public final LinearLayout llWorkStationAdress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvCategorysType;

  @NonNull
  public final TextView tvCouponType;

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

  @NonNull
  public final ImageView tvMaxMark;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvSourceType;

  /**
   * Only stores the references. All lookups and null checks happen in bind before this runs.
   */
  private ListCellCouponNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LLClickChoice, @NonNull ImageView ivChangeStyle,
      @NonNull ImageView ivCheck, @NonNull ImageView ivStatus, @NonNull ImageView ivStatus1,
      @NonNull LinearLayout llCategorysType, @NonNull RelativeLayout llClick,
      @NonNull LinearLayout llLimitTime, @NonNull LinearLayout llMain, @NonNull LinearLayout llNo,
      @NonNull LinearLayout llShowDes, @NonNull LinearLayout llSourceType,
      @NonNull LinearLayout llWorkStationAdress, @NonNull TextView tvAddress,
      @NonNull TextView tvButton, @NonNull TextView tvCategorysType, @NonNull TextView tvCouponType,
      @NonNull TextView tvDescription, @NonNull TextView tvEndtime, @NonNull TextView tvLimit,
      @NonNull TextView tvLimitTime, @NonNull TextView tvManony, @NonNull TextView tvManony1,
      @NonNull ImageView tvMaxMark, @NonNull TextView tvName, @NonNull TextView tvNo,
      @NonNull TextView tvSourceType) {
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
    this.llSourceType = llSourceType;
    this.llWorkStationAdress = llWorkStationAdress;
    this.tvAddress = tvAddress;
    this.tvButton = tvButton;
    this.tvCategorysType = tvCategorysType;
    this.tvCouponType = tvCouponType;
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

  /**
   * Returns the narrower LinearLayout type instead of View, which the interface method allows as a
   * covariant return.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. With no parent, the inflater has no
   * container to build LayoutParams from for the root.
   */
  @NonNull
  public static ListCellCouponNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is then added to it
   * with addView.
   */
  @NonNull
  public static ListCellCouponNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build LayoutParams for the root. It always passes false
    // for attaching, because the inflater would otherwise return the parent instead of the
    // layout's own root. The addView below does the attaching instead.
    View root = inflater.inflate(R.layout.list_cell_coupon_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the lookups and checks live in one place.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout and that holds all twenty-seven ids.
   * findViewById searches the root and all of its descendants.
   */
  @NonNull
  public static ListCellCouponNewBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several ids are missing, the exception names
      // only the first one in this sequence.
      id = R.id.LLClickChoice;
      LinearLayout LLClickChoice = (LinearLayout) rootView.findViewById(id);
      if (LLClickChoice == null) {
        break missingId;
      }

      id = R.id.ivChangeStyle;
      ImageView ivChangeStyle = (ImageView) rootView.findViewById(id);
      if (ivChangeStyle == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = (ImageView) rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = (ImageView) rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      // The XML id is ivStatus_1 while the field is ivStatus1, so the lookup must use the resource
      // name as written in the layout.
      id = R.id.ivStatus_1;
      ImageView ivStatus1 = (ImageView) rootView.findViewById(id);
      if (ivStatus1 == null) {
        break missingId;
      }

      id = R.id.llCategorysType;
      LinearLayout llCategorysType = (LinearLayout) rootView.findViewById(id);
      if (llCategorysType == null) {
        break missingId;
      }

      // llClick is cast to RelativeLayout, not LinearLayout. If that view's type changes in the
      // layout, this cast throws a ClassCastException.
      id = R.id.llClick;
      RelativeLayout llClick = (RelativeLayout) rootView.findViewById(id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.llLimitTime;
      LinearLayout llLimitTime = (LinearLayout) rootView.findViewById(id);
      if (llLimitTime == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = (LinearLayout) rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llNo;
      LinearLayout llNo = (LinearLayout) rootView.findViewById(id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.llShowDes;
      LinearLayout llShowDes = (LinearLayout) rootView.findViewById(id);
      if (llShowDes == null) {
        break missingId;
      }

      id = R.id.llSourceType;
      LinearLayout llSourceType = (LinearLayout) rootView.findViewById(id);
      if (llSourceType == null) {
        break missingId;
      }

      id = R.id.llWorkStationAdress;
      LinearLayout llWorkStationAdress = (LinearLayout) rootView.findViewById(id);
      if (llWorkStationAdress == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = (TextView) rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvCategorysType;
      TextView tvCategorysType = (TextView) rootView.findViewById(id);
      if (tvCategorysType == null) {
        break missingId;
      }

      id = R.id.tvCouponType;
      TextView tvCouponType = (TextView) rootView.findViewById(id);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEndtime;
      TextView tvEndtime = (TextView) rootView.findViewById(id);
      if (tvEndtime == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = (TextView) rootView.findViewById(id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvLimitTime;
      TextView tvLimitTime = (TextView) rootView.findViewById(id);
      if (tvLimitTime == null) {
        break missingId;
      }

      id = R.id.tvManony;
      TextView tvManony = (TextView) rootView.findViewById(id);
      if (tvManony == null) {
        break missingId;
      }

      id = R.id.tvManony1;
      TextView tvManony1 = (TextView) rootView.findViewById(id);
      if (tvManony1 == null) {
        break missingId;
      }

      // tvMaxMark is looked up and stored as an ImageView, so callers can give it an image but not
      // text.
      id = R.id.tvMaxMark;
      ImageView tvMaxMark = (ImageView) rootView.findViewById(id);
      if (tvMaxMark == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = (TextView) rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvSourceType;
      TextView tvSourceType = (TextView) rootView.findViewById(id);
      if (tvSourceType == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so no argument here is null.
      return new ListCellCouponNewBinding((LinearLayout) rootView, LLClickChoice, ivChangeStyle,
          ivCheck, ivStatus, ivStatus1, llCategorysType, llClick, llLimitTime, llMain, llNo,
          llShowDes, llSourceType, llWorkStationAdress, tvAddress, tvButton, tvCategorysType,
          tvCouponType, tvDescription, tvEndtime, tvLimit, tvLimitTime, tvManony, tvManony1,
          tvMaxMark, tvName, tvNo, tvSourceType);
    }
    // id still holds the last id tried, the one whose lookup returned null. For example, if tvNo
    // is missing, id equals R.id.tvNo and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout mismatch crash at bind time, rather than leaving a null field
    // to fail later in a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
