/*
 * Binds the include_home_error layout, whose RelativeLayout root serves as rlHomeErrorContainer
 * and holds a retry TextView. bind reuses the root for the container field, so that field and
 * getRoot are one object, and it looks up only tvNetErrorRetry. Inflation hands the new tree to
 * bind unchanged.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class IncludeHomeErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlHomeErrorContainer;

  @NonNull
  public final TextView tvNetErrorRetry;

  private IncludeHomeErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlHomeErrorContainer, @NonNull TextView tvNetErrorRetry) {
    this.rootView = rootView;
    this.rlHomeErrorContainer = rlHomeErrorContainer;
    this.tvNetErrorRetry = tvNetErrorRetry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches; that step is manual, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_home_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeErrorBinding bind(@NonNull View rootView) {
    // Casting before the labeled block means a root of the wrong type throws ClassCastException
    // before the retry view is checked.
    RelativeLayout rlHomeErrorContainer = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvNetErrorRetry;
      TextView tvNetErrorRetry = rootView.findViewById(id);
      if (tvNetErrorRetry == null) {
        break missingId;
      }

      return new IncludeHomeErrorBinding((RelativeLayout) rootView, rlHomeErrorContainer,
          tvNetErrorRetry);
    }
    // The only id that can reach this line is tvNetErrorRetry, so the message always ends in that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
