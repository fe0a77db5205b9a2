/*
 * Wraps the goods empty-state layout, a ConstraintLayout root with a single TextView exposed as
 * tvStep. inflate builds the tree and passes it to bind, which finds the TextView by id and
 * returns the holder. If the view is missing, bind throws a NullPointerException that names
 * tvStep.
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

public final class CookbookRecycleGoodsEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvStep;

  private CookbookRecycleGoodsEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CookbookRecycleGoodsEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookRecycleGoodsEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still gives the root the parent's layout
    // params. attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.cookbook_recycle_goods_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookbookRecycleGoodsEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_step;
      TextView tvStep = rootView.findViewById(id);
      if (tvStep == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CookbookRecycleGoodsEmptyViewBinding((ConstraintLayout) rootView, tvStep);
    }
    // Reports the binding field name of the view that could not be found
    String missingId = "tvStep";
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
