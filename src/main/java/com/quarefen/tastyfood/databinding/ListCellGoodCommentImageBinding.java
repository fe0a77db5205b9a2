/*
 * Binds the list_cell_good_comment_image layout, a LinearLayout root with a single ImageView, to
 * typed fields. Both inflate methods end in bind. bind looks up ivIcon and builds the object
 * through the private constructor, or throws an exception if that id is absent.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

/**
 * Unlike the other cells, its only child id does not come from this app's R class, so the layout
 * and that other R class must stay in step.
 */
public final class ListCellGoodCommentImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  private ListCellGoodCommentImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellGoodCommentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellGoodCommentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_cell_good_comment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellGoodCommentImageBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // This id comes from com.dordavio.share's resources, not this app's. The layout's ImageView
      // must carry that id.
      id = com.dordavio.share.R.id.ivIcon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // Only reached when ivIcon was found, and the root must be a LinearLayout for this cast to
      // pass.
      return new ListCellGoodCommentImageBinding((LinearLayout) rootView, ivIcon);
    }
    // Reached only through the single break above, so the name looked up here is always ivIcon's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
