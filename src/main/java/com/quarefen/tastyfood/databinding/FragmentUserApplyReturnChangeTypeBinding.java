/*
 * Exposes three LinearLayout children of a LinearLayout root, looked up once by ID. The two
 * inflate overloads build the view hierarchy and pass it to bind, and bind also accepts a view
 * inflated elsewhere. bind checks llChange, llCompensation and llReturn in that order. It builds
 * the binding only when all three are found. Otherwise it throws a NullPointerException naming the
 * first ID that is missing.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class FragmentUserApplyReturnChangeTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LinearLayout llCompensation;

  @NonNull
  public final LinearLayout llReturn;

  private FragmentUserApplyReturnChangeTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChange, @NonNull LinearLayout llCompensation,
      @NonNull LinearLayout llReturn) {
    this.rootView = rootView;
    this.llChange = llChange;
    this.llCompensation = llCompensation;
    this.llReturn = llReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserApplyReturnChangeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserApplyReturnChangeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params even though attachment is false. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_user_apply_return_change_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserApplyReturnChangeTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each null check stores the absent ID and breaks to the code after this block. The return
    // inside the block is reached only when all three lookups succeed.
    missingId: {
      LinearLayout llChange = (LinearLayout) rootView.findViewById(R.id.llChange);
      if (llChange == null) {
        id = R.id.llChange;
        break missingId;
      }

      LinearLayout llCompensation = (LinearLayout) rootView.findViewById(R.id.llCompensation);
      if (llCompensation == null) {
        id = R.id.llCompensation;
        break missingId;
      }

      LinearLayout llReturn = (LinearLayout) rootView.findViewById(R.id.llReturn);
      if (llReturn == null) {
        id = R.id.llReturn;
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is some
      // other view type.
      return new FragmentUserApplyReturnChangeTypeBinding((LinearLayout) rootView, llChange,
          llCompensation, llReturn);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
