/*
 * Holds typed references to the save-loading layout: its ConstraintLayout root and the tvMessage
 * text view. inflate always inflates detached, attaches the root to the parent afterwards only
 * when asked, then passes the root to bind, which looks up tv_message and throws if it is absent.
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

public final class CookbookLayoutSaveLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMessage;

  private CookbookLayoutSaveLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CookbookLayoutSaveLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookLayoutSaveLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent.addView below is the only attach;
    // with attachToParent true the parent has to be non-null or addView throws.
    View root = inflater.inflate(R.layout.cookbook_layout_save_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookbookLayoutSaveLoadingBinding bind(@NonNull View rootView) {
    String missingId;
    // The labelled block lets any failed lookup jump straight to the throw below with missingId
    // already naming that view.
    missingView: {
      missingId = "tvMessage";
      TextView tvMessage = rootView.findViewById(R.id.tv_message);
      if (tvMessage == null) {
        break missingView;
      }

      // The root is cast to ConstraintLayout, so binding a view whose root is some other type
      // throws ClassCastException.
      return new CookbookLayoutSaveLoadingBinding((ConstraintLayout) rootView, tvMessage);
    }
    // Reached only through the break, so missingId here is tvMessage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
