/*
 * Binds the cookbook_textview_follow_tag layout, keeping its LinearLayout root and the tvTag
 * TextView found by R.id.tv_tag. inflate builds the view tree and delegates to bind, so both paths
 * share the same lookup and the same failure behavior.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dordavio.fresh_social_cookbook_android.R;

public final class CookbookTextviewFollowTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTag;

  private CookbookTextviewFollowTagBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CookbookTextviewFollowTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookTextviewFollowTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout parameters for the root. addView runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cookbook_textview_follow_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookbookTextviewFollowTagBinding bind(@NonNull View rootView) {
    String missingId;
    // If findViewById finds no R.id.tv_tag, control breaks to the throw with missingId still set
    // to tvTag. The NullPointerException therefore names that view, and a root that is not a
    // LinearLayout fails on the cast instead.
    missingId: {
      missingId = "tvTag";
      TextView tvTag = rootView.findViewById(R.id.tv_tag);
      if (tvTag == null) {
        break missingId;
      }

      return new CookbookTextviewFollowTagBinding((LinearLayout) rootView, tvTag);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
