/*
 * Gives typed access to the home guide overlay: a LinearLayout root that holds a container, an
 * "iKnow" text view, an image, a divider view and a text view. inflate creates
 * R.layout.cookbook_home_guide and calls bind. bind finds the five ids in turn and throws on the
 * first one that is missing, so every field of a returned binding is set.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dordavio.fresh_social_cookbook_android.R;

public final class CookbookHomeGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView iKnow;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView text;

  /**
   * Private; bind is the only path here that builds an instance, and it does so only after all
   * five lookups have succeeded.
   */
  private CookbookHomeGuideBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView iKnow, @NonNull ImageView imageView, @NonNull View line,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.container = container;
    this.iKnow = iKnow;
    this.imageView = imageView;
    this.line = line;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CookbookHomeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookHomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives this layout's root; with attachToParent true the
    // parent must not be null.
    View root = inflater.inflate(R.layout.cookbook_home_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookbookHomeGuideBinding bind(@NonNull View rootView) {
    int id;
    String idName;
    // idName is updated before each lookup so the throw can report which view was missing.
    missingId: {
      id = R.id.container;
      idName = "container";
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iKnow;
      idName = "iKnow";
      TextView iKnow = rootView.findViewById(id);
      if (iKnow == null) {
        break missingId;
      }

      id = R.id.imageView;
      idName = "imageView";
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.line;
      idName = "line";
      // Declared as a plain View, so the divider may be any view class in the layout.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.text;
      idName = "text";
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // rootView must be the LinearLayout root of this layout; a root of another type fails the
      // cast.
      return new CookbookHomeGuideBinding((LinearLayout) rootView, container, iKnow, imageView,
          line, text);
    }
    // Reached only through a break, with idName naming the view that was missing, for example
    // "line".
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
