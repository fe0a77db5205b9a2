/*
 * Holds typed references to the views of the view_error_layout layout, whose root is a
 * RelativeLayout, so callers reach them without repeated lookups. Both inflate overloads build the
 * view tree and hand its root to bind, which looks up each child by id in a fixed order and stops
 * at the first one it cannot find, throwing with that id's resource name. All fields are final and
 * set once in the private constructor, so a binding keeps pointing at the tree it was built from.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ViewErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView animProgress;

  @NonNull
  public final ImageView imgErrorLayout;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Not looked up by id: bind stores the root view itself under this name, so it and getRoot refer
   * to the same object.
   */
  @NonNull
  public final RelativeLayout pageerrLayout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvErrorLayout;

  @NonNull
  public final TextView tvReRefresh;

  @NonNull
  public final TextView tvShowGoto;

  private ViewErrorLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView animProgress,
      @NonNull ImageView imgErrorLayout, @NonNull LinearLayout llMain,
      @NonNull RelativeLayout pageerrLayout, @NonNull TextView tvDescription,
      @NonNull TextView tvErrorLayout, @NonNull TextView tvReRefresh, @NonNull TextView tvShowGoto) {
    this.rootView = rootView;
    this.animProgress = animProgress;
    this.imgErrorLayout = imgErrorLayout;
    this.llMain = llMain;
    this.pageerrLayout = pageerrLayout;
    this.tvDescription = tvDescription;
    this.tvErrorLayout = tvErrorLayout;
    this.tvReRefresh = tvReRefresh;
    this.tvShowGoto = tvShowGoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never letting the inflater attach lets it build layout params for the
    // root from the parent's type; the root is added by hand below only on request. If
    // attachToParent is true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so after a break it names the view not found; for example, if
    // animProgress and img_error_layout are found but ll_main is not, the block is left with id
    // equal to R.id.ll_main.
    missingId: {
      id = R.id.animProgress;
      ImageView animProgress = rootView.findViewById(id);
      if (animProgress == null) {
        break missingId;
      }

      id = R.id.img_error_layout;
      ImageView imgErrorLayout = rootView.findViewById(id);
      if (imgErrorLayout == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      RelativeLayout pageerrLayout = (RelativeLayout) rootView;

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_error_layout;
      TextView tvErrorLayout = rootView.findViewById(id);
      if (tvErrorLayout == null) {
        break missingId;
      }

      id = R.id.tv_reRefresh;
      TextView tvReRefresh = rootView.findViewById(id);
      if (tvReRefresh == null) {
        break missingId;
      }

      id = R.id.tvShowGoto;
      TextView tvShowGoto = rootView.findViewById(id);
      if (tvShowGoto == null) {
        break missingId;
      }

      return new ViewErrorLayoutBinding((RelativeLayout) rootView, animProgress, imgErrorLayout,
          llMain, pageerrLayout, tvDescription, tvErrorLayout, tvReRefresh, tvShowGoto);
    }
    // Reached only through a break; turns the numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
