/*
 * Gives typed access to the twelve child views of the fragment_category layout and to its
 * ConstraintLayout root. Callers either inflate the layout through one of the inflate overloads or
 * pass an already inflated view to bind. Both paths end in bind, which looks up every view by id
 * and throws on the first one that is absent. Otherwise it hands them all to the private
 * constructor. The binding holds only final references, so it keeps pointing at the views found at
 * bind time.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class FragmentCategoryBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind, cast to ConstraintLayout. It is private, so
   * callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once in the constructor. bind calls the constructor
   * only after every lookup returned non-null, so none of these fields is ever null.
   */
  @NonNull
  public final View alphaFirstView;

  @NonNull
  public final FrameLayout clSearch;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final ImageView ivFirstMore;

  @NonNull
  public final View ivFirstMoreBg;

  @NonNull
  public final ImageView ivSearchContentIcon;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvFirstCategory;

  @NonNull
  public final RecyclerView rvSecondCategory;

  @NonNull
  public final TextView tvFirstMore;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so bind is the only way to build a binding, and it guarantees that every argument was
   * found under rootView.
   */
  private FragmentCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull View alphaFirstView,
      @NonNull FrameLayout clSearch, @NonNull RelativeLayout errorLayout,
      @NonNull ImageView ivFirstMore, @NonNull View ivFirstMoreBg,
      @NonNull ImageView ivSearchContentIcon, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rvFirstCategory, @NonNull RecyclerView rvSecondCategory,
      @NonNull TextView tvFirstMore, @NonNull TextView tvRefresh, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.alphaFirstView = alphaFirstView;
    this.clSearch = clSearch;
    this.errorLayout = errorLayout;
    this.ivFirstMore = ivFirstMore;
    this.ivFirstMoreBg = ivFirstMoreBg;
    this.ivSearchContentIcon = ivSearchContentIcon;
    this.llSearch = llSearch;
    this.rvFirstCategory = rvFirstCategory;
    this.rvSecondCategory = rvSecondCategory;
    this.tvFirstMore = tvFirstMore;
    this.tvRefresh = tvRefresh;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so layout_
    // attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that it only supplies layout params.
    // Attaching happens through addView below, because inflating with attachToRoot true would
    // return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    // parent must be non-null whenever attachToParent is true; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first one in
      // this sequence is reported.
      id = R.id.alpha_first_view;
      View alphaFirstView = rootView.findViewById(id);
      if (alphaFirstView == null) {
        break missingId;
      }

      id = R.id.cl_search;
      // findViewById is generic, so its result is cast to FrameLayout on assignment. A view of
      // another class under this id throws ClassCastException instead of taking the missing-id
      // path.
      FrameLayout clSearch = rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      RelativeLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.ivFirstMore;
      ImageView ivFirstMore = rootView.findViewById(id);
      if (ivFirstMore == null) {
        break missingId;
      }

      id = R.id.ivFirstMoreBg;
      View ivFirstMoreBg = rootView.findViewById(id);
      if (ivFirstMoreBg == null) {
        break missingId;
      }

      id = R.id.ivSearchContentIcon;
      ImageView ivSearchContentIcon = rootView.findViewById(id);
      if (ivSearchContentIcon == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rvFirstCategory;
      RecyclerView rvFirstCategory = rootView.findViewById(id);
      if (rvFirstCategory == null) {
        break missingId;
      }

      id = R.id.rvSecondCategory;
      RecyclerView rvSecondCategory = rootView.findViewById(id);
      if (rvSecondCategory == null) {
        break missingId;
      }

      id = R.id.tvFirstMore;
      TextView tvFirstMore = rootView.findViewById(id);
      if (tvFirstMore == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // view given to bind is not a ConstraintLayout.
      return new FragmentCategoryBinding((ConstraintLayout) rootView, alphaFirstView, clSearch,
          errorLayout, ivFirstMore, ivFirstMoreBg, ivSearchContentIcon, llSearch, rvFirstCategory,
          rvSecondCategory, tvFirstMore, tvRefresh, tvSearch);
    }
    // getResourceName returns the package:type/entry form, e.g. "com.quarefen.tastyfood:id/tvSearch",
    // so the message names the layout id itself.
    String missingId = rootView.getResources().getResourceName(id);
    // If only tvRefresh were absent, the message would read "Missing required view with ID:
    // com.quarefen.tastyfood:id/tvRefresh".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
