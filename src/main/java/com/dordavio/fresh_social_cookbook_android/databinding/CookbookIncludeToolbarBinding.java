/*
 * Wraps a view that contains a Toolbar with id mToolbar. inflate merges cookbook_include_toolbar
 * into a required parent and then binds that parent, so getRoot returns the parent and not a
 * separate layout root. bind throws NullPointerException when no view with that id is found.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dordavio.fresh_social_cookbook_android.R;

public final class CookbookIncludeToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Toolbar mToolbar;

  private CookbookIncludeToolbarBinding(@NonNull View rootView, @NonNull Toolbar mToolbar) {
    this.rootView = rootView;
    this.mToolbar = mToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CookbookIncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the inflated views are attached to parent, which
    // is why parent itself is searched next.
    inflater.inflate(R.layout.cookbook_include_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static CookbookIncludeToolbarBinding bind(@NonNull View rootView) {
    Toolbar mToolbar = rootView.findViewById(R.id.mToolbar);
    if (mToolbar == null) {
      // The message names the id that was not found.
      throw new NullPointerException("Missing required view with ID: ".concat("mToolbar"));
    }
    return new CookbookIncludeToolbarBinding(rootView, mToolbar);
  }
}
