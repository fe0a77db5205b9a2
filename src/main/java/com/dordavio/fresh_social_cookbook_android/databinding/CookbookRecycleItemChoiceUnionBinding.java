/*
 * Binds the union choice card layout by id. inflate creates the layout and passes its root to
 * bind, which resolves six child views in order and either returns a holder or throws, naming the
 * first view that was missing. This card has a checkable collection view and a description, but no
 * avatar, nickname or like views.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dordavio.fresh_social_cookbook_android.R;

/**
 * Holds the card root and six child views, all fixed once by the private constructor that bind
 * calls.
 */
public final class CookbookRecycleItemChoiceUnionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView report;

  @NonNull
  public final CheckedTextView tvCollection;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView viewPlaceholder;

  private CookbookRecycleItemChoiceUnionBinding(@NonNull CardView rootView,
      @NonNull ImageView ivCover, @NonNull ImageView report,
      @NonNull CheckedTextView tvCollection, @NonNull TextView tvDesc, @NonNull TextView tvTitle,
      @NonNull ImageView viewPlaceholder) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.report = report;
    this.tvCollection = tvCollection;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the root passed to bind, as a CardView.
    return rootView;
  }

  @NonNull
  public static CookbookRecycleItemChoiceUnionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookRecycleItemChoiceUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view only when attachToParent is true, which requires a
    // non-null parent. bind therefore always receives the item root.
    View root = inflater.inflate(R.layout.cookbook_recycle_item_choice_union, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookbookRecycleItemChoiceUnionBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its field name.
    int id;
    String missingId;
    // Each lookup first records its id and name, so a break names the missing view. For example, a
    // layout without tv_desc stops at the fourth lookup and reports tvDesc.
    missingId: {
      id = R.id.iv_cover;
      missingId = "ivCover";
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.report;
      missingId = "report";
      ImageView report = rootView.findViewById(id);
      if (report == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      missingId = "tvCollection";
      CheckedTextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      missingId = "viewPlaceholder";
      ImageView viewPlaceholder = rootView.findViewById(id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new CookbookRecycleItemChoiceUnionBinding((CardView) rootView, ivCover, report,
          tvCollection, tvDesc, tvTitle, viewPlaceholder);
    }
    // Reached only by a break; a complete lookup returns inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
