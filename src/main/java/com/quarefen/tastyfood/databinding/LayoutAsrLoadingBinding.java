/*
 * Binds the layout_asr_loading layout, a LinearLayout root with one image view under the id
 * load_bg. inflate builds the tree and hands it to bind, which throws with that id's resource name
 * if load_bg is absent.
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

public final class LayoutAsrLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loadBg;

  private LayoutAsrLoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView loadBg) {
    this.rootView = rootView;
    this.loadBg = loadBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAsrLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAsrLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root itself, so the parent gives only layout
    // params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_asr_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAsrLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.load_bg;
      ImageView loadBg = rootView.findViewById(R.id.load_bg);
      if (loadBg == null) {
        break missingId;
      }

      // Reached only once load_bg is found; rootView must be a LinearLayout or this cast throws
      // ClassCastException.
      return new LayoutAsrLoadingBinding((LinearLayout) rootView, loadBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
