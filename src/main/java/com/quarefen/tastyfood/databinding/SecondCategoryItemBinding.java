/*
 * Inflates second_category_item and binds a TextView, an ImageView and a plain View found by id,
 * plus the RelativeLayout root, which is also exposed as secondCategoryItem. inflate only builds
 * the view tree and passes it to bind, which is the single way to create the holder. The first id
 * that findViewById cannot resolve, checked in the order category_name, special_tag, vIcon, is
 * named in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class SecondCategoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final RelativeLayout secondCategoryItem;

  @NonNull
  public final ImageView specialTag;

  /**
   * Typed as View, so any view class carrying the vIcon id satisfies the lookup. Callers that need
   * a subclass's methods must cast it themselves.
   */
  @NonNull
  public final View vIcon;

  private SecondCategoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView categoryName, @NonNull RelativeLayout secondCategoryItem,
      @NonNull ImageView specialTag, @NonNull View vIcon) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.secondCategoryItem = secondCategoryItem;
    this.specialTag = specialTag;
    this.vIcon = vIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.second_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category_name;
      TextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a RelativeLayout throws
      // ClassCastException here, after category_name has been found but before special_tag is
      // checked.
      RelativeLayout secondCategoryItem = (RelativeLayout) rootView;

      id = R.id.special_tag;
      ImageView specialTag = rootView.findViewById(id);
      if (specialTag == null) {
        break missingId;
      }

      id = R.id.vIcon;
      View vIcon = rootView.findViewById(id);
      if (vIcon == null) {
        break missingId;
      }

      // rootView and secondCategoryItem receive the same object.
      return new SecondCategoryItemBinding((RelativeLayout) rootView, categoryName,
          secondCategoryItem, specialTag, vIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
