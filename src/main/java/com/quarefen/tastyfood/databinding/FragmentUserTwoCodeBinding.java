/*
 * Binds the single ImageView of R.layout.fragment_user_two_code. inflate builds the layout and
 * hands its root to bind, which looks up ivTwoDBarCode and casts the root to LinearLayout. If the
 * image view is absent, bind throws a NullPointerException carrying the id's resource name instead
 * of returning a binding.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class FragmentUserTwoCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTwoDBarCode;

  private FragmentUserTwoCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTwoDBarCode) {
    this.rootView = rootView;
    this.ivTwoDBarCode = ivTwoDBarCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserTwoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies only LayoutParams to the inflater; the root is added to parent by hand when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static FragmentUserTwoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_two_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserTwoCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivTwoDBarCode;
      ImageView ivTwoDBarCode = rootView.findViewById(R.id.ivTwoDBarCode);
      if (ivTwoDBarCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, even though the
      // image view was found.
      return new FragmentUserTwoCodeBinding((LinearLayout) rootView, ivTwoDBarCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
