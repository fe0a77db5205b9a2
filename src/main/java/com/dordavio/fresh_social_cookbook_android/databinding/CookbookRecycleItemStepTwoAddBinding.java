/*
 * Holds a reference to the add-label text view of a row layout with a ConstraintLayout root. Both
 * inflate overloads end in bind, which looks up that child by ID and throws if it is missing, so a
 * returned binding never has a null field.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dordavio.fresh_social_cookbook_android.R;

public final class CookbookRecycleItemStepTwoAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCookbookAdd;

  private CookbookRecycleItemStepTwoAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCookbookAdd) {
    this.rootView = rootView;
    this.tvCookbookAdd = tvCookbookAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CookbookRecycleItemStepTwoAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookRecycleItemStepTwoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row itself; attaching happens below only when asked, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.cookbook_recycle_item_step_two_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookbookRecycleItemStepTwoAddBinding bind(@NonNull View rootView) {
    // Field name of the first required view that could not be found
    String missingField;
    // With only one required view, the exception message can only name tvCookbookAdd.
    missingId: {
      missingField = "tvCookbookAdd";
      AppCompatTextView tvCookbookAdd = rootView.findViewById(R.id.tv_cookbook_add);
      if (tvCookbookAdd == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a ConstraintLayout.
      return new CookbookRecycleItemStepTwoAddBinding((ConstraintLayout) rootView, tvCookbookAdd);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
