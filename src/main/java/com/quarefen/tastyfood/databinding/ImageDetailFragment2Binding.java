/*
 * Binds the image_detail_fragment2 layout, whose FrameLayout root holds a PhotoView with the id
 * image and a ProgressBar with the id loading. inflate loads the layout and hands it to bind. bind
 * checks for both children in that order and throws, naming the first one absent. The PhotoView
 * type comes from the imported xpopup package, not from the app's widget package.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.lxj.xpopup.photoview.PhotoView;

public final class ImageDetailFragment2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView image;

  @NonNull
  public final ProgressBar loading;

  private ImageDetailFragment2Binding(@NonNull FrameLayout rootView, @NonNull PhotoView image,
      @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.image = image;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageDetailFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageDetailFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation lets the parent set the root's layout params; attaching
    // happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.image_detail_fragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageDetailFragment2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      // The image lookup runs first, so if both views are missing the message names image, not
      // loading.
      PhotoView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      // Both views were found; the root must be a FrameLayout for this cast.
      return new ImageDetailFragment2Binding((FrameLayout) rootView, image, loading);
    }
    // id holds whichever lookup failed, and getResourceName turns it into the name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
