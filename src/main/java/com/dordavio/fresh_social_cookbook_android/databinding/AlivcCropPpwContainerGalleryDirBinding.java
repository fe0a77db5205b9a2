/*
 * Wraps a layout whose root is itself a RecyclerView and which has no child views to look up, so
 * the binding holds only that root.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dordavio.fresh_social_cookbook_android.R;

public final class AlivcCropPpwContainerGalleryDirBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private AlivcCropPpwContainerGalleryDirBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcCropPpwContainerGalleryDirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcCropPpwContainerGalleryDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attachment happens after inflation so bind gets the RecyclerView
    // itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.alivc_crop_ppw_container_gallery_dir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcCropPpwContainerGalleryDirBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is what rejects a null view; the
    // cast below throws ClassCastException for any view that is not a RecyclerView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AlivcCropPpwContainerGalleryDirBinding((RecyclerView) rootView);
  }
}
