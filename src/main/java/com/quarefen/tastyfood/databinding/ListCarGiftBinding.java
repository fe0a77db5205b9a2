/*
 * Holds typed references to the views of the list_car_gift layout, so callers can reach them
 * without their own lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind looks up twenty-one child views by ID and passes them, with the root, to the private
 * constructor. Every field is final and set once, and getRoot gives back the ConstraintLayout the
 * binding was built on. A layout lacking any one required ID makes bind throw instead of returning
 * a partial binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ListCarGiftBinding implements ViewBinding {
  /**
   * The top view of the layout. bind casts the view it receives to ConstraintLayout, so a root of
   * another type fails with ClassCastException before this field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clCutOff;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final RelativeLayout linTitle;

  /**
   * Typed as plain View, so bind only requires that a view with this ID exists, whatever widget it
   * is.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final LinearLayout llCutOf;

  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvCutOf;

  @NonNull
  public final TextView tvDeleteUnitPrice;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtHint;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, directly or through inflate. It stores the
   * arguments as given with no checks, relying on bind having already rejected any null lookup.
   */
  private ListCarGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clCutOff,
      @NonNull ImageView ivCheck, @NonNull ImageView ivGoods, @NonNull RelativeLayout linTitle,
      @NonNull View line, @NonNull LinearLayout llCountDown, @NonNull LinearLayout llCutOf,
      @NonNull ConstraintLayout llMain, @NonNull LinearLayout llTitle, @NonNull TextView tvCutOf,
      @NonNull TextView tvDeleteUnitPrice, @NonNull TextView tvHour, @NonNull TextView tvMinute,
      @NonNull TextView tvOne, @NonNull TextView tvSecond, @NonNull TextView tvTitle,
      @NonNull TextView txtHint, @NonNull TextView txtPrice, @NonNull TextView txtTime,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clCutOff = clCutOff;
    this.ivCheck = ivCheck;
    this.ivGoods = ivGoods;
    this.linTitle = linTitle;
    this.line = line;
    this.llCountDown = llCountDown;
    this.llCutOf = llCutOf;
    this.llMain = llMain;
    this.llTitle = llTitle;
    this.tvCutOf = tvCutOf;
    this.tvDeleteUnitPrice = tvDeleteUnitPrice;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvOne = tvOne;
    this.tvSecond = tvSecond;
    this.tvTitle = tvTitle;
    this.txtHint = txtHint;
    this.txtPrice = txtPrice;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCarGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCarGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attachment here
    // is always false and is done by addView below instead, so the returned root is the inflated
    // view and not the parent.
    View root = inflater.inflate(R.layout.list_car_gift, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCarGiftBinding bind(@NonNull View rootView) {
    // Assigned only on the paths that break out of the block below, which Java's
    // definite-assignment rules require before the use after it.
    int id;
    // Lookups run in a fixed order, and the first missing view breaks out with its ID, so only
    // that one is reported even when several are absent. For example, if cl_content and clCutOff
    // are found but ivCheck is not, id becomes R.id.ivCheck and no later lookup runs.
    missingId: {
      // findViewById also checks rootView itself, so a root carrying this ID would satisfy the
      // lookup.
      ConstraintLayout clContent = rootView.findViewById(R.id.cl_content);
      if (clContent == null) {
        id = R.id.cl_content;
        break missingId;
      }
      ConstraintLayout clCutOff = rootView.findViewById(R.id.clCutOff);
      if (clCutOff == null) {
        id = R.id.clCutOff;
        break missingId;
      }
      ImageView ivCheck = rootView.findViewById(R.id.ivCheck);
      if (ivCheck == null) {
        id = R.id.ivCheck;
        break missingId;
      }
      ImageView ivGoods = rootView.findViewById(R.id.ivGoods);
      if (ivGoods == null) {
        id = R.id.ivGoods;
        break missingId;
      }
      RelativeLayout linTitle = rootView.findViewById(R.id.linTitle);
      if (linTitle == null) {
        id = R.id.linTitle;
        break missingId;
      }
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        id = R.id.line;
        break missingId;
      }
      LinearLayout llCountDown = rootView.findViewById(R.id.llCountDown);
      if (llCountDown == null) {
        id = R.id.llCountDown;
        break missingId;
      }
      LinearLayout llCutOf = rootView.findViewById(R.id.llCutOf);
      if (llCutOf == null) {
        id = R.id.llCutOf;
        break missingId;
      }
      ConstraintLayout llMain = rootView.findViewById(R.id.llMain);
      if (llMain == null) {
        id = R.id.llMain;
        break missingId;
      }
      LinearLayout llTitle = rootView.findViewById(R.id.llTitle);
      if (llTitle == null) {
        id = R.id.llTitle;
        break missingId;
      }
      TextView tvCutOf = rootView.findViewById(R.id.tvCutOf);
      if (tvCutOf == null) {
        id = R.id.tvCutOf;
        break missingId;
      }
      TextView tvDeleteUnitPrice = rootView.findViewById(R.id.tvDeleteUnitPrice);
      if (tvDeleteUnitPrice == null) {
        id = R.id.tvDeleteUnitPrice;
        break missingId;
      }
      TextView tvHour = rootView.findViewById(R.id.tvHour);
      if (tvHour == null) {
        id = R.id.tvHour;
        break missingId;
      }
      TextView tvMinute = rootView.findViewById(R.id.tvMinute);
      if (tvMinute == null) {
        id = R.id.tvMinute;
        break missingId;
      }
      TextView tvOne = rootView.findViewById(R.id.tv_one);
      if (tvOne == null) {
        id = R.id.tv_one;
        break missingId;
      }
      TextView tvSecond = rootView.findViewById(R.id.tvSecond);
      if (tvSecond == null) {
        id = R.id.tvSecond;
        break missingId;
      }
      // The ID comes from the com.dordavio.zui R class, not the app's own. The layout must use that
      // exact ID, or binding fails here.
      TextView tvTitle = rootView.findViewById(com.dordavio.zui.R.id.tvTitle);
      if (tvTitle == null) {
        id = com.dordavio.zui.R.id.tvTitle;
        break missingId;
      }
      TextView txtHint = rootView.findViewById(R.id.txtHint);
      if (txtHint == null) {
        id = R.id.txtHint;
        break missingId;
      }
      TextView txtPrice = rootView.findViewById(R.id.txtPrice);
      if (txtPrice == null) {
        id = R.id.txtPrice;
        break missingId;
      }
      TextView txtTime = rootView.findViewById(R.id.txtTime);
      if (txtTime == null) {
        id = R.id.txtTime;
        break missingId;
      }
      TextView txtTitle = rootView.findViewById(R.id.txtTitle);
      if (txtTitle == null) {
        id = R.id.txtTitle;
        break missingId;
      }
      // Reached only when all twenty-one lookups succeeded. This cast of rootView is the only
      // check on the root's type.
      return new ListCarGiftBinding((ConstraintLayout) rootView, clContent, clCutOff, ivCheck,
          ivGoods, linTitle, line, llCountDown, llCutOf, llMain, llTitle, tvCutOf, tvDeleteUnitPrice,
          tvHour, tvMinute, tvOne, tvSecond, tvTitle, txtHint, txtPrice, txtTime, txtTitle);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing instead of leaving a field null, which keeps every
    // public field non-null as annotated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
