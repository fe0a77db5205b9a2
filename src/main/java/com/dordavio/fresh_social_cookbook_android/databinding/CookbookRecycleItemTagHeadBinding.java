/*
 * Wraps a header layout whose root is a single TextView. Both inflate overloads build the view and
 * hand it to bind, which looks up tv_title and throws when it is not found.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dordavio.fresh_social_cookbook_android.R;

public final class CookbookRecycleItemTagHeadBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private CookbookRecycleItemTagHeadBinding(@NonNull TextView rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CookbookRecycleItemTagHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookRecycleItemTagHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cookbook_recycle_item_tag_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookbookRecycleItemTagHeadBinding bind(@NonNull View rootView) {
    // Field name of the first required view that could not be found
    String missingField;
    missingId: {
      missingField = "tvTitle";
      // findViewById also checks the view it is called on, so when the root TextView itself
      // carries tv_title, tvTitle and the root are the same object.
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to TextView fails with ClassCastException for any other root type.
      return new CookbookRecycleItemTagHeadBinding((TextView) rootView, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
