/*
 * Binds the four TextViews of the item_item_can_get layout to its ConstraintLayout root and
 * exposes them as final fields. Either inflate overload builds the view tree and passes it to
 * bind. bind resolves each id once and stops at the first one that is absent.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ItemItemCanGetBinding implements ViewBinding {
  /**
   * This field is private and reached only through getRoot. It is typed ConstraintLayout because
   * bind casts the tree root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDurtion;

  @NonNull
  public final TextView tvLable;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvMoney;

  private ItemItemCanGetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDurtion,
      @NonNull TextView tvLable, @NonNull TextView tvMan, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.tvDurtion = tvDurtion;
    this.tvLable = tvLable;
    this.tvMan = tvMan;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemCanGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemCanGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than parent,
    // while a non-null parent still supplies layout params. bind therefore always receives the
    // item root.
    View root = inflater.inflate(R.layout.item_item_can_get, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemCanGetBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it still holds the id that was not
    // found.
    int id;
    missingId: {
      id = R.id.tv_durtion;
      TextView tvDurtion = rootView.findViewById(id);
      if (tvDurtion == null) {
        break missingId;
      }

      id = R.id.tv_lable;
      TextView tvLable = rootView.findViewById(id);
      if (tvLable == null) {
        break missingId;
      }

      id = R.id.tv_man;
      TextView tvMan = rootView.findViewById(id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      return new ItemItemCanGetBinding((ConstraintLayout) rootView, tvDurtion, tvLable, tvMan,
          tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
