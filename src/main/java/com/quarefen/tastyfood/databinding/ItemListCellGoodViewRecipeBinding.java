/*
 * Binds the item_list_cell_good_view_recipe layout, a LinearLayout root holding a recipe image and
 * a recipe text view, to typed fields. inflate creates the tree and passes the root to bind. bind
 * finds both children by id and throws, naming the first missing id, if either is absent.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.RCImageView;

public final class ItemListCellGoodViewRecipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RCImageView, so the layout's ivRecipe view must be that class or a subclass, or bind
   * throws ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final RCImageView ivRecipe;

  @NonNull
  public final TextView tvRecipe;

  private ItemListCellGoodViewRecipeBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView ivRecipe, @NonNull TextView tvRecipe) {
    this.rootView = rootView;
    this.ivRecipe = ivRecipe;
    this.tvRecipe = tvRecipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCellGoodViewRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCellGoodViewRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root. attachToParent true then relies
    // on a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_list_cell_good_view_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCellGoodViewRecipeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.ivRecipe;
      // Checked first, so if both views are missing the message names ivRecipe, not tvRecipe.
      RCImageView ivRecipe = rootView.findViewById(R.id.ivRecipe);
      if (ivRecipe == null) {
        break missingId;
      }

      id = R.id.tvRecipe;
      TextView tvRecipe = rootView.findViewById(R.id.tvRecipe);
      if (tvRecipe == null) {
        break missingId;
      }

      return new ItemListCellGoodViewRecipeBinding((LinearLayout) rootView, ivRecipe, tvRecipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
