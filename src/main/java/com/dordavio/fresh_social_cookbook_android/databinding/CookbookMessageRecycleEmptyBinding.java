/*
 * Gives typed access to the empty-state layout of a message list: a ConstraintLayout root and the
 * tvEmpty text view. inflate builds the tree detached, adds it to the parent afterwards only when
 * asked, and passes the root to bind, which finds tv_empty or throws NullPointerException naming
 * tvEmpty.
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

public final class CookbookMessageRecycleEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEmpty;

  private CookbookMessageRecycleEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CookbookMessageRecycleEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookMessageRecycleEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the addView below is the single place the root
    // joins the parent.
    View root = inflater.inflate(R.layout.cookbook_message_recycle_empty, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookbookMessageRecycleEmptyBinding bind(@NonNull View rootView) {
    String missingId;
    // A missing view breaks out of this block straight to the throw, so no half-built binding is
    // returned.
    missingView: {
      missingId = "tvEmpty";
      TextView tvEmpty = rootView.findViewById(R.id.tv_empty);
      if (tvEmpty == null) {
        break missingView;
      }

      // The cast requires the root itself to be a ConstraintLayout.
      return new CookbookMessageRecycleEmptyBinding((ConstraintLayout) rootView, tvEmpty);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
