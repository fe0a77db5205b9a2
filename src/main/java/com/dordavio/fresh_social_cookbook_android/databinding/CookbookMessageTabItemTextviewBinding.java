/*
 * Binds the tab item layout, where the root is itself a TextView and tabItemTextview is looked up
 * by tab_item_textview inside it. inflate inflates detached, attaches to the parent only on
 * request, and bind throws NullPointerException naming the field when the lookup fails.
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

public final class CookbookMessageTabItemTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tabItemTextview;

  private CookbookMessageTabItemTextviewBinding(@NonNull TextView rootView,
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
  public static CookbookMessageTabItemTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookMessageTabItemTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the optional addView below does.
    View root = inflater.inflate(R.layout.cookbook_message_tab_item_textview, parent, false);
    // attachToParent true requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookbookMessageTabItemTextviewBinding bind(@NonNull View rootView) {
    String missingId;
    missingView: {
      missingId = "tabItemTextview";
      // findViewById also checks the view it is called on, so this can return the root TextView
      // itself when it carries this id.
      TextView tabItemTextview = rootView.findViewById(R.id.tab_item_textview);
      if (tabItemTextview == null) {
        break missingView;
      }

      // The root is cast to TextView, so a layout with any other root type fails here.
      return new CookbookMessageTabItemTextviewBinding((TextView) rootView, tabItemTextview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
