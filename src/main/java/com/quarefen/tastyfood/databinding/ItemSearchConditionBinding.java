/*
 * Binds the four children of the item_search_condition layout, whose root is a ConstraintLayout,
 * to typed fields. The inflate overloads inflate that layout and hand its root to bind, which can
 * also take a root inflated elsewhere. Lookups run in a fixed order and stop at the first absent
 * id, which then names the exception.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ItemSearchConditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgSelect;

  @NonNull
  public final ImageView ivCondition;

  @NonNull
  public final RelativeLayout linPic;

  @NonNull
  public final TextView tvName;

  private ItemSearchConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgSelect, @NonNull ImageView ivCondition,
      @NonNull RelativeLayout linPic, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bgSelect = bgSelect;
    this.ivCondition = ivCondition;
    this.linPic = linPic;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root with layout params from
    // parent; attaching is done by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchConditionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Ids mix underscore names such as bg_select with camel-case ones such as tvName while the
      // fields are all camel case; renaming an id in the layout renames the R constant read here.
      id = R.id.bg_select;
      ImageView bgSelect = rootView.findViewById(id);
      if (bgSelect == null) {
        break missingId;
      }

      id = R.id.iv_condition;
      ImageView ivCondition = rootView.findViewById(id);
      if (ivCondition == null) {
        break missingId;
      }

      id = R.id.lin_pic;
      RelativeLayout linPic = rootView.findViewById(id);
      if (linPic == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Expects a ConstraintLayout root; a different root type throws ClassCastException here
      // after all four lookups succeed.
      return new ItemSearchConditionBinding((ConstraintLayout) rootView, bgSelect, ivCondition,
          linPic, tvName);
    }
    // id still holds the failed lookup's value, e.g. an absent lin_pic stops the block before
    // tvName is looked up, and only lin_pic is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
