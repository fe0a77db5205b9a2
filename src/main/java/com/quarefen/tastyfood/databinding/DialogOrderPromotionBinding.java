/*
 * Binds the dialog_order_promotion layout to a RecyclerView, two text views and the root
 * LinearLayout. inflate builds the tree and always ends in bind, which can also be called on an
 * existing root. Lookups run in a fixed order and stop at the first missing view with a
 * NullPointerException naming it.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

/**
 * Unlike several sibling bindings, this one has no separate field for the root; only getRoot
 * returns it.
 */
public final class DialogOrderPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOk;

  private DialogOrderPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvMoney, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvMoney = tvMoney;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below instead of by the inflater, so a true value needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_order_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderPromotionBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the current lookup, so a break names the failing view; if tvMoney
    // is missing, tvOk is never searched.
    missingId: {
      // The RecyclerView id comes from com.dordavio.share's R class, not this app's.
      id = com.dordavio.share.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The root is cast only here, after all three views are found; a root that is not a
      // LinearLayout throws ClassCastException.
      return new DialogOrderPromotionBinding((LinearLayout) rootView, recyclerView, tvMoney, tvOk);
    }
    // The id is looked up in rootView's resources to produce its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
