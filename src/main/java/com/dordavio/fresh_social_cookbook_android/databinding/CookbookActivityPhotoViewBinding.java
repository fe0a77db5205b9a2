/*
 * Plain view binding, with no bound variables, for the photo-view layout with a back icon, two
 * text views and a ViewPager. inflate always inflates without attaching and then adds the root to
 * the parent by hand if asked. It then hands the root to bind. bind looks up each required view by
 * id and builds the binding only when all four are found.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dordavio.fresh_social_cookbook_android.R;

public final class CookbookActivityPhotoViewBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private CookbookActivityPhotoViewBinding(@NonNull
      androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull ImageView icBack,
      @NonNull TextView tvContinue, @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.tvContinue = tvContinue;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CookbookActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, not attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; when attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.cookbook_activity_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookbookActivityPhotoViewBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // missingId is set before each lookup, so breaking out of the block reports exactly the view
    // that was not found.
    missingId: {
      missingId = "icBack";
      ImageView icBack = rootView.findViewById(R.id.icBack);
      if (icBack == null) {
        break missingId;
      }

      missingId = "tvContinue";
      TextView tvContinue = rootView.findViewById(R.id.tvContinue);
      if (tvContinue == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new CookbookActivityPhotoViewBinding((ConstraintLayout) rootView, icBack, tvContinue,
          tvTitle, viewPager);
    }
    // E.g. a layout without tvTitle gives "Missing required view with ID: tvTitle"; later views
    // are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
