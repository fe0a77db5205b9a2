/*
 * Binds the item_return_sub_good layout to typed fields so callers skip repeated view lookups. A
 * caller either inflates the layout through one of the inflate overloads, both of which end in
 * bind, or passes a root inflated elsewhere straight to bind. bind looks up the seven children by
 * id in a fixed order and builds the instance only when all of them are found, so every public
 * field is non-null once an instance exists.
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

/**
 * Holds final references into one inflated view tree, each set once in the constructor, so a newly
 * inflated tree needs a new instance from bind.
 */
public final class ItemReturnSubGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llServiceTipW;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvServiceTip;

  @NonNull
  public final TextView tvTitel;

  private ItemReturnSubGoodBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout llServiceTipW, @NonNull TextView tvEvaluate, @NonNull TextView tvPrice,
      @NonNull TextView tvQuantity, @NonNull TextView tvServiceTip, @NonNull TextView tvTitel) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llServiceTipW = llServiceTipW;
    this.tvEvaluate = tvEvaluate;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvServiceTip = tvServiceTip;
    this.tvTitel = tvTitel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnSubGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnSubGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false but still passes parent, so the root gets layout params
    // built for that parent and the call returns the layout's own root rather than parent. The
    // root is then added by hand, which means attachToParent true needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.item_return_sub_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnSubGoodBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.llServiceTipW;
      LinearLayout llServiceTipW = rootView.findViewById(id);
      if (llServiceTipW == null) {
        break missingId;
      }

      id = R.id.tvEvaluate;
      TextView tvEvaluate = rootView.findViewById(id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvServiceTip;
      TextView tvServiceTip = rootView.findViewById(id);
      if (tvServiceTip == null) {
        break missingId;
      }

      id = R.id.tvTitel;
      TextView tvTitel = rootView.findViewById(id);
      if (tvTitel == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException, not with the missing-view exception below.
      return new ItemReturnSubGoodBinding((LinearLayout) rootView, ivImg, llServiceTipW,
          tvEvaluate, tvPrice, tvQuantity, tvServiceTip, tvTitel);
    }
    // Reached only through break, with id holding the first absent view's id; getResourceName
    // turns it into a package:type/name string for the message, so a layout lacking both tvPrice
    // and tvQuantity reports only tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
