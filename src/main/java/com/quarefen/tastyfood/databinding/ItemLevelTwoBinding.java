/*
 * Binds the item_level_two layout, whose LinearLayout root holds a RelativeLayout with id
 * root_view, image and text views, and a LinearLayout with id right. inflate produces the tree,
 * and bind resolves ten child ids in a fixed order. bind fails with a NullPointerException at the
 * first missing id; otherwise the binding keeps every view as a final field.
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

public final class ItemLevelTwoBinding implements ViewBinding {
  /**
   * This is what getRoot returns. It is distinct from the public rootView field, which points at
   * the inner RelativeLayout with id root_view.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView ivReceived;

  @NonNull
  public final ImageView levelDivide;

  @NonNull
  public final RelativeLayout levelTitle;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceChar;

  /**
   * Looked up as a LinearLayout under R.id.right. A different view class at that id makes the
   * assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final LinearLayout right;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleDescription;

  @NonNull
  public final TextView tvLimit;

  private ItemLevelTwoBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView ivReceived,
      @NonNull ImageView levelDivide, @NonNull RelativeLayout levelTitle, @NonNull TextView price,
      @NonNull TextView priceChar, @NonNull LinearLayout right, @NonNull RelativeLayout rootView,
      @NonNull TextView title, @NonNull TextView titleDescription, @NonNull TextView tvLimit) {
    this.rootLayout = rootLayout;
    this.ivReceived = ivReceived;
    this.levelDivide = levelDivide;
    this.levelTitle = levelTitle;
    this.price = price;
    this.priceChar = priceChar;
    this.right = right;
    this.rootView = rootView;
    this.title = title;
    this.titleDescription = titleDescription;
    this.tvLimit = tvLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemLevelTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the root is neither attached nor given
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_level_two, parent, false);
    // Attaching is done here rather than by the inflater, because inflating with attachToRoot true
    // would return parent instead of the item root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivReceived;
      ImageView ivReceived = rootView.findViewById(id);
      if (ivReceived == null) {
        break missingId;
      }

      id = R.id.level_divide;
      ImageView levelDivide = rootView.findViewById(id);
      if (levelDivide == null) {
        break missingId;
      }

      id = R.id.level_title;
      RelativeLayout levelTitle = rootView.findViewById(id);
      if (levelTitle == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_char;
      TextView priceChar = rootView.findViewById(id);
      if (priceChar == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.root_view;
      // The local is named rootView_ because the parameter rootView still refers to the whole
      // tree, which becomes the outer LinearLayout below.
      RelativeLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_description;
      TextView titleDescription = rootView.findViewById(id);
      if (titleDescription == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = rootView.findViewById(id);
      if (tvLimit == null) {
        break missingId;
      }

      // The argument order must match the constructor: right comes before rootView_. The cast
      // assumes the tree root is a LinearLayout.
      return new ItemLevelTwoBinding((LinearLayout) rootView, ivReceived, levelDivide, levelTitle,
          price, priceChar, right, rootView_, title, titleDescription, tvLimit);
    }
    // If right is absent, the lookups stop after price_char, so the message names the right id
    // even when later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
