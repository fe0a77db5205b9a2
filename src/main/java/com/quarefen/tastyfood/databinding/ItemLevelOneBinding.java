/*
 * Binds the item_level_one layout, a LinearLayout root containing a RelativeLayout with id
 * root_view, image views, and price, title, description and limit texts. The inflate overloads
 * build the tree, and bind looks up the nine child ids in a fixed order. The first missing id
 * raises a NullPointerException; otherwise every view is stored as a final field next to the root.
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

public final class ItemLevelOneBinding implements ViewBinding {
  /**
   * getRoot returns this outer LinearLayout. The public rootView field is a different view: the
   * RelativeLayout found under R.id.root_view. Keep the two apart when changing the layout or its
   * callers.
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

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleDescription;

  @NonNull
  public final TextView tvLimit;

  /**
   * Here the parameter rootView is the inner RelativeLayout, and the outer root arrives as
   * rootLayout.
   */
  private ItemLevelOneBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView ivReceived,
      @NonNull ImageView levelDivide, @NonNull RelativeLayout levelTitle, @NonNull TextView price,
      @NonNull TextView priceChar, @NonNull RelativeLayout rootView, @NonNull TextView title,
      @NonNull TextView titleDescription, @NonNull TextView tvLimit) {
    this.rootLayout = rootLayout;
    this.ivReceived = ivReceived;
    this.levelDivide = levelDivide;
    this.levelTitle = levelTitle;
    this.price = price;
    this.priceChar = priceChar;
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
  public static ItemLevelOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, so bind gets the item's LinearLayout and not parent.
    // A non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_level_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelOneBinding bind(@NonNull View rootView) {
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

      // The local is named rootView_ because rootView already names the method parameter that
      // holds the whole tree.
      id = R.id.root_view;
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

      // The parameter rootView becomes rootLayout after the LinearLayout cast, and rootView_ fills
      // the rootView field.
      return new ItemLevelOneBinding((LinearLayout) rootView, ivReceived, levelDivide, levelTitle,
          price, priceChar, rootView_, title, titleDescription, tvLimit);
    }
    // For example, a layout lacking price_char passes the lookups from ivReceived through price.
    // bind then breaks with id set to R.id.price_char, and the exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
