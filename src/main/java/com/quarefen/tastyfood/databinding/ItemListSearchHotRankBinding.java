/*
 * Binds a hot-ranking list item, a LinearLayout root with an ImageView and a TextView. The inflate
 * overloads use R.layout.item_list_search_hot_rank and then bind. bind finds ivHotRankItem and
 * then tvHotRankItem and returns a binding only when both exist, throwing on the first one
 * missing.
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
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ItemListSearchHotRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHotRankItem;

  @NonNull
  public final TextView tvHotRankItem;

  private ItemListSearchHotRankBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHotRankItem, @NonNull TextView tvHotRankItem) {
    this.rootView = rootView;
    this.ivHotRankItem = ivHotRankItem;
    this.tvHotRankItem = tvHotRankItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListSearchHotRankBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from XML and unattached; the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSearchHotRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root; a non-null parent still supplies its
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_list_search_hot_rank, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSearchHotRankBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivHotRankItem;
      ImageView ivHotRankItem = rootView.findViewById(id);
      if (ivHotRankItem == null) {
        break missingId;
      }

      // Reached only after ivHotRankItem was found, so if both are missing the message names
      // ivHotRankItem.
      id = R.id.tvHotRankItem;
      TextView tvHotRankItem = rootView.findViewById(id);
      if (tvHotRankItem == null) {
        break missingId;
      }

      // The root is cast after both lookups, so a non-LinearLayout root fails here with
      // ClassCastException.
      return new ItemListSearchHotRankBinding((LinearLayout) rootView, ivHotRankItem,
          tvHotRankItem);
    }
    // id still holds the id whose lookup returned null when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
