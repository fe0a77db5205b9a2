/*
 * Wraps the item_order_pay layout in an object holding its ConstraintLayout root and six children:
 * a LinearLayout, a RecyclerView, two TextViews and two plain Views. inflate creates the tree and
 * passes its root to bind. bind resolves the children in declaration order and constructs the
 * instance only when every lookup succeeded.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ItemOrderPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llMoneyDetail;

  @NonNull
  public final RecyclerView rvMoneyPay;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final View vMoneyBottomDiv;

  @NonNull
  public final View vMoneyDiv;

  /**
   * Private; bind supplies all seven references after checking each.
   */
  private ItemOrderPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llMoneyDetail, @NonNull RecyclerView rvMoneyPay,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyTitle, @NonNull View vMoneyBottomDiv,
      @NonNull View vMoneyDiv) {
    this.rootView = rootView;
    this.llMoneyDetail = llMoneyDetail;
    this.rvMoneyPay = rvMoneyPay;
    this.tvMoney = tvMoney;
    this.tvMoneyTitle = tvMoneyTitle;
    this.vMoneyBottomDiv = vMoneyBottomDiv;
    this.vMoneyDiv = vMoneyDiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned view is the inflated root
    // and the parent only supplies LayoutParams; addView below attaches it and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_order_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Lookups run llMoneyDetail, rvMoneyPay, tvMoney, tvMoneyTitle, vMoneyBottomDiv, vMoneyDiv;
    // e.g. if rvMoneyPay is absent the block exits with id = R.id.rvMoneyPay and the remaining
    // four are never searched.
    missingId: {
      id = R.id.llMoneyDetail;
      LinearLayout llMoneyDetail = rootView.findViewById(id);
      if (llMoneyDetail == null) {
        break missingId;
      }

      id = R.id.rvMoneyPay;
      RecyclerView rvMoneyPay = rootView.findViewById(id);
      if (rvMoneyPay == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyTitle;
      TextView tvMoneyTitle = rootView.findViewById(id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.vMoneyBottomDiv;
      View vMoneyBottomDiv = rootView.findViewById(id);
      if (vMoneyBottomDiv == null) {
        break missingId;
      }

      id = R.id.vMoneyDiv;
      View vMoneyDiv = rootView.findViewById(id);
      if (vMoneyDiv == null) {
        break missingId;
      }

      return new ItemOrderPayBinding((ConstraintLayout) rootView, llMoneyDetail, rvMoneyPay, tvMoney,
          tvMoneyTitle, vMoneyBottomDiv, vMoneyDiv);
    }
    // getResourceName turns the id into "package:type/entry" form for the message; an id unknown
    // to the resources would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
