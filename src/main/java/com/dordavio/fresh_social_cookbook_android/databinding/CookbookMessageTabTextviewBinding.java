/*
 * Wraps the tab text layout: a TextView root and the tabItemTextview found by tab_item_textview.
 * inflate always inflates without attaching, calls addView on the parent only when attachToParent
 * is true, and bind throws NullPointerException naming tabItemTextview if the id is absent.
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

public final class CookbookMessageTabTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tabItemTextview;

  private CookbookMessageTabTextviewBinding(@NonNull TextView rootView,
      @NonNull TextView tabItemTextview) {
    this.rootView = rootView;
    this.tabItemTextview = tabItemTextview;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CookbookMessageTabTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookMessageTabTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the parent untouched unless the addView branch runs.
    View root = inflater.inflate(R.layout.cookbook_message_tab_textview, parent, false);
    // A null parent is only acceptable while attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookbookMessageTabTextviewBinding bind(@NonNull View rootView) {
    String missingId;
    missingView: {
      missingId = "tabItemTextview";
      // The search covers the root itself, so a root TextView with this id satisfies it.
      TextView tabItemTextview = rootView.findViewById(R.id.tab_item_textview);
      if (tabItemTextview == null) {
        break missingView;
      }

      // Casting the root to TextView fails for any other root type.
      return new CookbookMessageTabTextviewBinding((TextView) rootView, tabItemTextview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
