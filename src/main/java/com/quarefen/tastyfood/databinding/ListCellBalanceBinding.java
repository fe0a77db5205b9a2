/*
 * Binds the list_cell_balance layout: two images, six TextViews, a bottom View and the root
 * LinearLayout, which is stored a second time as rlMain. inflate builds the layout and bind
 * collects each child by ID in order. The binding is therefore either complete or not created, and
 * every exposed field refers to a view inside the one inflated tree.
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

public final class ListCellBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRightIcon;

  /**
   * Refers to the same LinearLayout as rootView. bind takes it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final LinearLayout rlMain;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvRemainMone;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  /**
   * Plain View type, so bind requires only that a view with this ID exists.
   */
  @NonNull
  public final View vBottom;

  private ListCellBalanceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivRightIcon, @NonNull LinearLayout rlMain, @NonNull TextView tvDate,
      @NonNull TextView tvMoney, @NonNull TextView tvMonth, @NonNull TextView tvRemainMone,
      @NonNull TextView tvRemark, @NonNull TextView tvTime, @NonNull View vBottom) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivRightIcon = ivRightIcon;
    this.rlMain = rlMain;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvMonth = tvMonth;
    this.tvRemainMone = tvRemainMone;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for LayoutParams. attachToParent true requires a non-null parent,
    // because addView below is called on it.
    View root = inflater.inflate(R.layout.list_cell_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellBalanceBinding bind(@NonNull View rootView) {
    int id;
    // A stepwise search that stops at the first absent view. For example, if tvDate is missing, id
    // becomes R.id.tvDate and tvMoney through vBottom are never searched.
    missingId: {
      // The ID comes from the com.dordavio.share R class, not the app's, and the layout must use that
      // same ID.
      ImageView ivIcon = rootView.findViewById(com.dordavio.share.R.id.ivIcon);
      if (ivIcon == null) {
        id = com.dordavio.share.R.id.ivIcon;
        break missingId;
      }
      ImageView ivRightIcon = rootView.findViewById(R.id.ivRightIcon);
      if (ivRightIcon == null) {
        id = R.id.ivRightIcon;
        break missingId;
      }
      // The cast runs between lookups. A root that is not a LinearLayout throws ClassCastException
      // after ivIcon and ivRightIcon are found and before tvDate is searched.
      LinearLayout rlMain = (LinearLayout) rootView;
      TextView tvDate = rootView.findViewById(R.id.tvDate);
      if (tvDate == null) {
        id = R.id.tvDate;
        break missingId;
      }
      TextView tvMoney = rootView.findViewById(R.id.tvMoney);
      if (tvMoney == null) {
        id = R.id.tvMoney;
        break missingId;
      }
      TextView tvMonth = rootView.findViewById(R.id.tvMonth);
      if (tvMonth == null) {
        id = R.id.tvMonth;
        break missingId;
      }
      TextView tvRemainMone = rootView.findViewById(R.id.tvRemainMone);
      if (tvRemainMone == null) {
        id = R.id.tvRemainMone;
        break missingId;
      }
      TextView tvRemark = rootView.findViewById(R.id.tvRemark);
      if (tvRemark == null) {
        id = R.id.tvRemark;
        break missingId;
      }
      TextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        id = R.id.tvTime;
        break missingId;
      }
      View vBottom = rootView.findViewById(R.id.vBottom);
      if (vBottom == null) {
        id = R.id.vBottom;
        break missingId;
      }
      return new ListCellBalanceBinding((LinearLayout) rootView, ivIcon, ivRightIcon, rlMain,
          tvDate, tvMoney, tvMonth, tvRemainMone, tvRemark, tvTime, vBottom);
    }
    // Reached only through a break, so id holds the ID of the one view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
