/*
 * Gives a typed reference to the single text view of the recycler search-empty layout. inflate
 * inflates the layout, optionally adds it to the parent and passes the root to bind, which finds
 * tv_empty by id and throws a NullPointerException naming tvEmpty if it is absent.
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

public final class CookbookRecycleSearchEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEmpty;

  private CookbookRecycleSearchEmptyBinding(@NonNull ConstraintLayout rootView,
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
  public static CookbookRecycleSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookRecycleSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below by hand, so bind always sees the inflated root.
    View root = inflater.inflate(R.layout.cookbook_recycle_search_empty, parent, false);
    // A null parent combined with attachToParent true fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookbookRecycleSearchEmptyBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "tvEmpty";
      TextView tvEmpty = rootView.findViewById(R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      // Only reached when tvEmpty exists; the root has to be a ConstraintLayout for the cast to
      // succeed.
      return new CookbookRecycleSearchEmptyBinding((ConstraintLayout) rootView, tvEmpty);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
