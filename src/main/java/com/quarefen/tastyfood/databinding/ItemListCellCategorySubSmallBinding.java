/*
 * Binds the item_list_cell_category_sub_small layout, a LinearLayout root with an icon and a title
 * text view, to typed fields. inflate builds the tree and passes its root to bind. bind finds both
 * children by id and throws if either is absent, so a constructed instance never has a null field.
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

public final class ItemListCellCategorySubSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitel;

  private ItemListCellCategorySubSmallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvTitel) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitel = tvTitel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCellCategorySubSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCellCategorySubSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, comes back for bind. With
    // attachToParent true the parent must therefore be non-null.
    View root = inflater.inflate(R.layout.item_list_cell_category_sub_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCellCategorySubSmallBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // The icon id is taken from another module's R class rather than this app's, so the layout's
      // icon must carry that id.
      id = com.dordavio.share.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(com.dordavio.share.R.id.ivIcon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitel;
      TextView tvTitel = rootView.findViewById(R.id.tvTitel);
      if (tvTitel == null) {
        break missingId;
      }

      return new ItemListCellCategorySubSmallBinding((LinearLayout) rootView, ivIcon, tvTitel);
    }
    // Reports the first id that was not found by its resource name, such as one ending in
    // id/tvTitel when the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
