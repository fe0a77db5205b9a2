/*
 * Wraps the image_more layout, a LinearLayout holding one ImageView and one TextView, so callers
 * get both children as typed fields. inflate creates the views and delegates to bind, which looks
 * up ivMore and then tvMore and fails on the first one absent. getRoot returns that LinearLayout
 * itself.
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

public final class ImageMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvMore;

  private ImageMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView; with false, the returned root is
    // left detached for the caller to add.
    View root = inflater.inflate(R.layout.image_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other container type fails this cast with
      // ClassCastException.
      return new ImageMoreBinding((LinearLayout) rootView, ivMore, tvMore);
    }
    // Reached only through a break, with id naming whichever of the two children was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
