/*
 * Wraps a ConstraintLayout row that holds a name text view and a description text view, and gives
 * callers direct references to both. The inflate overloads inflate the row and hand it to bind.
 * bind resolves each child by ID and throws NullPointerException naming the first one missing, so
 * no field of a returned binding is null.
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

public final class CookbookRecycleItemStepTwoTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvName;

  private CookbookRecycleItemStepTwoTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CookbookRecycleItemStepTwoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookRecycleItemStepTwoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it happens below, and only then does it need a
    // non-null parent.
    View root = inflater.inflate(R.layout.cookbook_recycle_item_step_two_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookbookRecycleItemStepTwoTitleBinding bind(@NonNull View rootView) {
    // Field name of the first required view that could not be found
    String missingField;
    // Lookups run in field order, so if both IDs are missing the message names tvDesc.
    missingId: {
      missingField = "tvDesc";
      AppCompatTextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      missingField = "tvName";
      AppCompatTextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new CookbookRecycleItemStepTwoTitleBinding((ConstraintLayout) rootView, tvDesc,
          tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
