/*
 * Binds the root LinearLayout of list_cell_home_platform_advantage to twenty-four public view
 * fields: seven ImageViews, ten LinearLayouts and seven TextViews. bind searches for twenty-three
 * of them by id in a fixed order and takes llMain from the root itself, then passes all of them
 * with the root to the private constructor. inflate creates the view and delegates to bind, so the
 * same checks run either way. An instance exists only when every id is found, so callers can use
 * any field without a null check.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ListCellHomePlatformAdvantageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven suffixes 1, 11, 2, 22, 3, 33 and 4 each appear once among the ImageView,
   * LinearLayout and TextView fields.
   */
  @NonNull
  public final ImageView ivSellPoint1;

  @NonNull
  public final ImageView ivSellPoint11;

  @NonNull
  public final ImageView ivSellPoint2;

  @NonNull
  public final ImageView ivSellPoint22;

  @NonNull
  public final ImageView ivSellPoint3;

  @NonNull
  public final ImageView ivSellPoint33;

  @NonNull
  public final ImageView ivSellPoint4;

  /**
   * llFourSellPoint and llThrSellPoint are found by id like the rest; only llMain below comes from
   * the root.
   */
  @NonNull
  public final LinearLayout llFourSellPoint;

  /**
   * Same object as rootView, set by bind without a lookup.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llSellPoint1;

  @NonNull
  public final LinearLayout llSellPoint11;

  @NonNull
  public final LinearLayout llSellPoint2;

  @NonNull
  public final LinearLayout llSellPoint22;

  @NonNull
  public final LinearLayout llSellPoint3;

  @NonNull
  public final LinearLayout llSellPoint33;

  @NonNull
  public final LinearLayout llSellPoint4;

  @NonNull
  public final LinearLayout llThrSellPoint;

  @NonNull
  public final TextView tvSellPoint1;

  @NonNull
  public final TextView tvSellPoint11;

  @NonNull
  public final TextView tvSellPoint2;

  @NonNull
  public final TextView tvSellPoint22;

  @NonNull
  public final TextView tvSellPoint3;

  @NonNull
  public final TextView tvSellPoint33;

  @NonNull
  public final TextView tvSellPoint4;

  /**
   * Twenty-five positional parameters, many of one type; the order here must match the call in
   * bind, since a swap between two ImageViews or two TextViews still compiles but binds the wrong
   * view.
   */
  private ListCellHomePlatformAdvantageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSellPoint1, @NonNull ImageView ivSellPoint11,
      @NonNull ImageView ivSellPoint2, @NonNull ImageView ivSellPoint22,
      @NonNull ImageView ivSellPoint3, @NonNull ImageView ivSellPoint33,
      @NonNull ImageView ivSellPoint4, @NonNull LinearLayout llFourSellPoint,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llSellPoint1,
      @NonNull LinearLayout llSellPoint11, @NonNull LinearLayout llSellPoint2,
      @NonNull LinearLayout llSellPoint22, @NonNull LinearLayout llSellPoint3,
      @NonNull LinearLayout llSellPoint33, @NonNull LinearLayout llSellPoint4,
      @NonNull LinearLayout llThrSellPoint, @NonNull TextView tvSellPoint1,
      @NonNull TextView tvSellPoint11, @NonNull TextView tvSellPoint2,
      @NonNull TextView tvSellPoint22, @NonNull TextView tvSellPoint3,
      @NonNull TextView tvSellPoint33, @NonNull TextView tvSellPoint4) {
    this.rootView = rootView;
    this.ivSellPoint1 = ivSellPoint1;
    this.ivSellPoint11 = ivSellPoint11;
    this.ivSellPoint2 = ivSellPoint2;
    this.ivSellPoint22 = ivSellPoint22;
    this.ivSellPoint3 = ivSellPoint3;
    this.ivSellPoint33 = ivSellPoint33;
    this.ivSellPoint4 = ivSellPoint4;
    this.llFourSellPoint = llFourSellPoint;
    this.llMain = llMain;
    this.llSellPoint1 = llSellPoint1;
    this.llSellPoint11 = llSellPoint11;
    this.llSellPoint2 = llSellPoint2;
    this.llSellPoint22 = llSellPoint22;
    this.llSellPoint3 = llSellPoint3;
    this.llSellPoint33 = llSellPoint33;
    this.llSellPoint4 = llSellPoint4;
    this.llThrSellPoint = llThrSellPoint;
    this.tvSellPoint1 = tvSellPoint1;
    this.tvSellPoint11 = tvSellPoint11;
    this.tvSellPoint2 = tvSellPoint2;
    this.tvSellPoint22 = tvSellPoint22;
    this.tvSellPoint3 = tvSellPoint3;
    this.tvSellPoint33 = tvSellPoint33;
    this.tvSellPoint4 = tvSellPoint4;
  }

  /**
   * Returns the root as LinearLayout, the same reference as llMain.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellHomePlatformAdvantageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so layout params written on the root in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellHomePlatformAdvantageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; the add happens below when attachToParent is true
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_cell_home_platform_advantage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellHomePlatformAdvantageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes id before searching, so when the block is left id names the first missing
    // view; for example, if the seven ImageViews and llFourSellPoint are found but llSellPoint1 is
    // not, the exception names R.id.llSellPoint1 and the fourteen later lookups never run.
    missingId: {
      id = R.id.ivSellPoint1;
      ImageView ivSellPoint1 = rootView.findViewById(id);
      if (ivSellPoint1 == null) {
        break missingId;
      }

      id = R.id.ivSellPoint11;
      ImageView ivSellPoint11 = rootView.findViewById(id);
      if (ivSellPoint11 == null) {
        break missingId;
      }

      id = R.id.ivSellPoint2;
      ImageView ivSellPoint2 = rootView.findViewById(id);
      if (ivSellPoint2 == null) {
        break missingId;
      }

      id = R.id.ivSellPoint22;
      ImageView ivSellPoint22 = rootView.findViewById(id);
      if (ivSellPoint22 == null) {
        break missingId;
      }

      id = R.id.ivSellPoint3;
      ImageView ivSellPoint3 = rootView.findViewById(id);
      if (ivSellPoint3 == null) {
        break missingId;
      }

      id = R.id.ivSellPoint33;
      ImageView ivSellPoint33 = rootView.findViewById(id);
      if (ivSellPoint33 == null) {
        break missingId;
      }

      id = R.id.ivSellPoint4;
      ImageView ivSellPoint4 = rootView.findViewById(id);
      if (ivSellPoint4 == null) {
        break missingId;
      }

      id = R.id.llFourSellPoint;
      LinearLayout llFourSellPoint = rootView.findViewById(id);
      if (llFourSellPoint == null) {
        break missingId;
      }

      // Not a lookup, so it cannot trigger the missing-view path; a root of another type throws
      // ClassCastException here instead.
      LinearLayout llMain = (LinearLayout) rootView;

      // Lookups resume after llMain with the seven llSellPoint ids in suffix order 1, 11, 2, 22,
      // 3, 33, 4.
      id = R.id.llSellPoint1;
      LinearLayout llSellPoint1 = rootView.findViewById(id);
      if (llSellPoint1 == null) {
        break missingId;
      }

      id = R.id.llSellPoint11;
      LinearLayout llSellPoint11 = rootView.findViewById(id);
      if (llSellPoint11 == null) {
        break missingId;
      }

      id = R.id.llSellPoint2;
      LinearLayout llSellPoint2 = rootView.findViewById(id);
      if (llSellPoint2 == null) {
        break missingId;
      }

      id = R.id.llSellPoint22;
      LinearLayout llSellPoint22 = rootView.findViewById(id);
      if (llSellPoint22 == null) {
        break missingId;
      }

      id = R.id.llSellPoint3;
      LinearLayout llSellPoint3 = rootView.findViewById(id);
      if (llSellPoint3 == null) {
        break missingId;
      }

      id = R.id.llSellPoint33;
      LinearLayout llSellPoint33 = rootView.findViewById(id);
      if (llSellPoint33 == null) {
        break missingId;
      }

      id = R.id.llSellPoint4;
      LinearLayout llSellPoint4 = rootView.findViewById(id);
      if (llSellPoint4 == null) {
        break missingId;
      }

      // llThrSellPoint is searched after all seven llSellPoint ids, so a missing llSellPoint is
      // reported first even when llThrSellPoint is absent as well.
      id = R.id.llThrSellPoint;
      LinearLayout llThrSellPoint = rootView.findViewById(id);
      if (llThrSellPoint == null) {
        break missingId;
      }

      // The TextViews come last; they are reached only after every ImageView and LinearLayout
      // above was found.
      id = R.id.tvSellPoint1;
      TextView tvSellPoint1 = rootView.findViewById(id);
      if (tvSellPoint1 == null) {
        break missingId;
      }

      id = R.id.tvSellPoint11;
      TextView tvSellPoint11 = rootView.findViewById(id);
      if (tvSellPoint11 == null) {
        break missingId;
      }

      id = R.id.tvSellPoint2;
      TextView tvSellPoint2 = rootView.findViewById(id);
      if (tvSellPoint2 == null) {
        break missingId;
      }

      id = R.id.tvSellPoint22;
      TextView tvSellPoint22 = rootView.findViewById(id);
      if (tvSellPoint22 == null) {
        break missingId;
      }

      id = R.id.tvSellPoint3;
      TextView tvSellPoint3 = rootView.findViewById(id);
      if (tvSellPoint3 == null) {
        break missingId;
      }

      id = R.id.tvSellPoint33;
      TextView tvSellPoint33 = rootView.findViewById(id);
      if (tvSellPoint33 == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, every field has a non-null value and construction follows.
      id = R.id.tvSellPoint4;
      TextView tvSellPoint4 = rootView.findViewById(id);
      if (tvSellPoint4 == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: the root, then the ImageViews, the LinearLayouts
      // with llMain among them, then the TextViews.
      return new ListCellHomePlatformAdvantageBinding((LinearLayout) rootView, ivSellPoint1,
          ivSellPoint11, ivSellPoint2, ivSellPoint22, ivSellPoint3, ivSellPoint33, ivSellPoint4,
          llFourSellPoint, llMain, llSellPoint1, llSellPoint11, llSellPoint2, llSellPoint22,
          llSellPoint3, llSellPoint33, llSellPoint4, llThrSellPoint, tvSellPoint1, tvSellPoint11,
          tvSellPoint2, tvSellPoint22, tvSellPoint3, tvSellPoint33, tvSellPoint4);
    }
    // getResourceName turns the int id into its package-qualified name, so the message tells which
    // of the twenty-three searched views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
