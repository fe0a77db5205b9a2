/*
 * Wraps one inflated list-cell layout rooted at a LinearLayout and exposes six of its descendant
 * views as final fields, so callers avoid repeated lookups. Both inflate overloads end in bind.
 * bind resolves each view by id in a fixed order and builds the object only once all six are
 * found. The first id that comes back null stops the search and is reported by resource name in a
 * NullPointerException.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.AutoBackHorizontalScrollView;

public final class ListCellGoodViewRecipeTitleBinding implements ViewBinding {
  /**
   * Handed out only through getRoot, and it is the same object that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Assigned from a typed lookup, so the view with the refreshLayout id must be an
   * AutoBackHorizontalScrollView or a subclass; otherwise bind throws ClassCastException rather
   * than the missing-view exception.
   */
  @NonNull
  public final AutoBackHorizontalScrollView refreshLayout;

  @NonNull
  public final TextView tvMore;

  private ListCellGoodViewRecipeTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMore, @NonNull LinearLayout llAll, @NonNull LinearLayout llMore,
      @NonNull RecyclerView recyclerView, @NonNull AutoBackHorizontalScrollView refreshLayout,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.llAll = llAll;
    this.llMore = llMore;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellGoodViewRecipeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellGoodViewRecipeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params for that parent
    // type. Attaching is done separately below, so the returned view is always the inflated root
    // and never the parent.
    View root = inflater.inflate(R.layout.list_cell_good_view_recipe_title, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellGoodViewRecipeTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // left on the failed lookup. For example, if llMore is absent, ivMore and llAll pass, id holds
    // llMore's id, and the message names that resource.
    missingId: {
      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llAll;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      // This id comes from com.dordavio.share.R, not this app's R, so the view in the layout must
      // carry that module's recyclerView id.
      id = com.dordavio.share.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      AutoBackHorizontalScrollView refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root of the wrong type throws
      // ClassCastException here.
      return new ListCellGoodViewRecipeTitleBinding((LinearLayout) rootView, ivMore, llAll, llMore,
          recyclerView, refreshLayout, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
