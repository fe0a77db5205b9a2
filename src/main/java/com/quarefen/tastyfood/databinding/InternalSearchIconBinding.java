/*
 * Binds the internal_search_icon layout, whose root is a LinearLayout, to typed fields for its
 * search EditText and for the root itself. The inflate overloads inflate the layout and forward
 * its root to bind. bind makes one required lookup and throws a NullPointerException naming
 * internal_et_search when that view is absent.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class InternalSearchIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText internalEtSearch;

  @NonNull
  public final LinearLayout internalIvSearchIcon;

  private InternalSearchIconBinding(@NonNull LinearLayout rootView,
      @NonNull EditText internalEtSearch, @NonNull LinearLayout internalIvSearchIcon) {
    this.rootView = rootView;
    this.internalEtSearch = internalEtSearch;
    this.internalIvSearchIcon = internalIvSearchIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalSearchIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalSearchIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root of this layout, not the parent, reaches bind; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.internal_search_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalSearchIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.internal_et_search;
      EditText internalEtSearch = (EditText) rootView.findViewById(id);
      if (internalEtSearch == null) {
        break missingId;
      }

      // The root itself, assigned without a lookup; this cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout internalIvSearchIcon = (LinearLayout) rootView;

      return new InternalSearchIconBinding((LinearLayout) rootView, internalEtSearch,
          internalIvSearchIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
