/*
 * View binding for an ad card in a list: it holds the CardView root and three ImageViews. inflate
 * always inflates the card detached and adds it to the parent only on request. bind then looks up
 * each child by id and either returns the binding or throws a NullPointerException naming the
 * first view it could not find.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dordavio.fresh_social_cookbook_android.R;

public final class CookbookRecycleItemChoiceAdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView report;

  @NonNull
  public final ImageView viewPlaceholder;

  private CookbookRecycleItemChoiceAdBinding(@NonNull CardView rootView, @NonNull ImageView ivCover,
      @NonNull ImageView report, @NonNull ImageView viewPlaceholder) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.report = report;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CookbookRecycleItemChoiceAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookRecycleItemChoiceAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and added by hand below, so a true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.cookbook_recycle_item_choice_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookbookRecycleItemChoiceAdBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first records its view's name in missingId, so breaking out of this labelled
    // block reports the view that was absent.
    missingId: {
      missingId = "ivCover";
      ImageView ivCover = rootView.findViewById(R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      missingId = "report";
      ImageView report = rootView.findViewById(R.id.report);
      if (report == null) {
        break missingId;
      }

      missingId = "viewPlaceholder";
      ImageView viewPlaceholder = rootView.findViewById(R.id.view_placeholder);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // The root is cast to CardView, so binding a view of any other type throws
      // ClassCastException.
      return new CookbookRecycleItemChoiceAdBinding((CardView) rootView, ivCover, report,
          viewPlaceholder);
    }
    // Reached only through a break, i.e. when one of the three lookups returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
