/*
 * Binds cookbook_title_layout, a ConstraintLayout root holding two TextViews, tvBack and tvTitle.
 * inflate creates the tree and passes it to bind, which finds both views by ID in turn and builds
 * the instance only when both exist.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dordavio.fresh_social_cookbook_android.R;

public final class CookbookTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  private CookbookTitleLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBack,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CookbookTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that inflation only borrows parent's layout parameters.
    // The explicit addView then attaches the root when asked.
    View root = inflater.inflate(R.layout.cookbook_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookbookTitleLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is updated before each lookup. If tvBack is found but tvTitle is not, the break
    // carries tvTitle into the exception, so the message reads "Missing required view with ID:
    // tvTitle".
    missingId: {
      missingId = "tvBack";
      TextView tvBack = rootView.findViewById(R.id.tvBack);
      if (tvBack == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of any other type throws
      // ClassCastException.
      return new CookbookTitleLayoutBinding((ConstraintLayout) rootView, tvBack, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
