/*
 * Wraps the cookbook_ppw_gallery_dir layout in typed, final view references so callers skip
 * repeated lookups. Both inflate overloads inflate the layout and then hand its root to bind.
 * Callers holding an already inflated root can call bind directly. Bind finds each required child
 * by ID and builds the holder, or throws naming the first child it could not find.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dordavio.fresh_social_cookbook_android.R;

public final class CookbookPpwGalleryDirBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View viewTransparent;

  private CookbookPpwGalleryDirBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RecyclerView rvList,
      @NonNull View viewTransparent) {
    this.rootView = rootView;
    this.container = container;
    this.rvList = rvList;
    this.viewTransparent = viewTransparent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CookbookPpwGalleryDirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookPpwGalleryDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards means the binding always wraps
    // the layout's own root, not the parent; passing attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.cookbook_ppw_gallery_dir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookbookPpwGalleryDirBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is reassigned before each lookup, so breaking out of the labeled block leaves it
    // naming the absent view; for example, if rv_list is missing, the message ends in "rvList".
    missing: {
      missingId = "container";
      LinearLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missing;
      }

      missingId = "rvList";
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missing;
      }

      missingId = "viewTransparent";
      View viewTransparent = rootView.findViewById(R.id.view_transparent);
      if (viewTransparent == null) {
        break missing;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise a ClassCastException
      // is thrown.
      return new CookbookPpwGalleryDirBinding((LinearLayout) rootView, container, rvList,
          viewTransparent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
