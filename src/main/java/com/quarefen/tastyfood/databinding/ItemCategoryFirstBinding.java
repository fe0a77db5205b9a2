/*
 * Binds the item_category_first layout, whose root is a ConstraintLayout, to typed fields for two
 * image views, a name text and the root under the name llMain. The inflate overloads inflate the
 * layout and pass its root to bind, which looks up the three child views in order. It throws a
 * NullPointerException naming the first id it cannot find, so an instance is created only when all
 * of them exist.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ItemCategoryFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivCategoryBg;

  /**
   * Same object as the root and as getRoot(); bind takes it from the root rather than by id.
   */
  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final TextView tvName;

  private ItemCategoryFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCategory, @NonNull ImageView ivCategoryBg,
      @NonNull ConstraintLayout llMain, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCategory = ivCategory;
    this.ivCategoryBg = ivCategoryBg;
    this.llMain = llMain;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets this layout's root rather than the parent; attachToParent true
    // requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_category_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryFirstBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing id, which the
    // code after the block uses in the exception message.
    missingId: {
      id = R.id.ivCategory;
      ImageView ivCategory = (ImageView) rootView.findViewById(id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.ivCategoryBg;
      ImageView ivCategoryBg = (ImageView) rootView.findViewById(id);
      if (ivCategoryBg == null) {
        break missingId;
      }

      // Assigned from the root with no lookup, so it never causes the missing-id exit; the cast
      // throws ClassCastException if the root is not a ConstraintLayout, after ivCategory and
      // ivCategoryBg were found but before tvName is checked.
      ConstraintLayout llMain = (ConstraintLayout) rootView;

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCategoryFirstBinding((ConstraintLayout) rootView, ivCategory, ivCategoryBg,
          llMain, tvName);
    }
    // Reached only through a break; getResourceName gives the package:type/name form of the id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
