/*
 * Binds the cookbook_toast_view layout, exposing its ConstraintLayout root and the toastText
 * TextView. Both inflate overloads lead into bind, which checks that the child exists before it
 * constructs the binding.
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

public final class CookbookToastViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView toastText;

  private CookbookToastViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView toastText) {
    this.rootView = rootView;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CookbookToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters for the
    // root from parent. The root joins parent only through the addView below.
    View root = inflater.inflate(R.layout.cookbook_toast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookbookToastViewBinding bind(@NonNull View rootView) {
    String missingId;
    // A failed R.id.toastText lookup jumps past the constructor to the throw. The throw appends
    // missingId, here toastText, to the message.
    missingId: {
      missingId = "toastText";
      TextView toastText = rootView.findViewById(R.id.toastText);
      if (toastText == null) {
        break missingId;
      }

      // bind accepts only a ConstraintLayout root; a root of any other type fails this cast.
      return new CookbookToastViewBinding((ConstraintLayout) rootView, toastText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
