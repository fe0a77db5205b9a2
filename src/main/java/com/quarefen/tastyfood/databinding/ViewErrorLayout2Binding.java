/*
 * Binds the view_error_layout2 layout to typed fields under a RelativeLayout root. Seven children
 * are looked up by id, and pageerrLayout is the root itself. Both inflate overloads end in bind,
 * which checks the children in a fixed order and throws naming the first missing one. The
 * constructor is private and called only from bind once every view is non-null.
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

public final class ViewErrorLayout2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView animProgress;

  @NonNull
  public final ImageView imgErrorLayout;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Holds the same object as rootView, since bind assigns the root here instead of looking up a
   * child.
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

  private ViewErrorLayout2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView animProgress,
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
  public static ViewErrorLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, so the call returns the layout's own root, and
    // attaching is left to the explicit addView.
    View root = inflater.inflate(R.layout.view_error_layout2, parent, false);
    if (attachToParent) {
      // parent must be non-null if attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorLayout2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      // The order matters only for failures: the first null lookup decides which id appears in the
      // exception.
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

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      // This step does no lookup, so it can never trigger the missing-view path. Its cast runs
      // before tvDescription is checked. A root that is not a RelativeLayout therefore throws
      // ClassCastException here, even if later views are also missing.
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

      // The mixed-case id tv_reRefresh must match the layout exactly, or this lookup fails.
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

      return new ViewErrorLayout2Binding((RelativeLayout) rootView, animProgress, imgErrorLayout,
          llMain, pageerrLayout, tvDescription, tvErrorLayout, tvReRefresh, tvShowGoto);
    }
    // For example, if tvDescription through tv_reRefresh are found but tvShowGoto is not, the
    // message ends in com.quarefen.tastyfood:id/tvShowGoto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
