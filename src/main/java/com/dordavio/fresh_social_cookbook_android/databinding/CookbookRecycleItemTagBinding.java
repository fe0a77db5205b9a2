/*
 * Wraps a tag chip layout whose root is a CardView holding one CheckedTextView. Both inflate
 * overloads route to bind, which resolves the text view by ID and throws if it is absent.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dordavio.fresh_social_cookbook_android.R;

public final class CookbookRecycleItemTagBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckedTextView tvTag;

  private CookbookRecycleItemTagBinding(@NonNull CardView rootView,
      @NonNull CheckedTextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CookbookRecycleItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookRecycleItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; with attachToParent set to true it must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.cookbook_recycle_item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookbookRecycleItemTagBinding bind(@NonNull View rootView) {
    // Field name of the first required view that could not be found
    String missingField;
    missingId: {
      missingField = "tvTag";
      // The lookup uses R.id.tv_tag, and a missing view ends in the exception naming tvTag.
      CheckedTextView tvTag = rootView.findViewById(R.id.tv_tag);
      if (tvTag == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a CardView.
      return new CookbookRecycleItemTagBinding((CardView) rootView, tvTag);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
