/*
 * Wraps the root LinearLayout of the fragment_user_customer_services layout together with its
 * three child LinearLayouts, found once by id so callers reach them through fields. Either inflate
 * overload builds the view tree and hands its root to bind, which looks up the children and
 * returns a binding, or throws if one is absent.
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

public final class FragmentUserCustomerServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCS;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llReturn;

  private FragmentUserCustomerServicesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCS, @NonNull LinearLayout llComment, @NonNull LinearLayout llReturn) {
    this.rootView = rootView;
    this.llCS = llCS;
    this.llComment = llComment;
    this.llReturn = llReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCustomerServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCustomerServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given: the parent only supplies
    // layout params, and the returned view stays the layout's own root rather than the parent.
    // Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_user_customer_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCustomerServicesBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so breaking out of this block leaves it holding the first view
    // that was not found; e.g. if llCS is found but llComment is not, the message names llComment.
    missingId: {
      id = R.id.llCS;
      LinearLayout llCS = (LinearLayout) rootView.findViewById(id);
      if (llCS == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = (LinearLayout) rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llReturn;
      LinearLayout llReturn = (LinearLayout) rootView.findViewById(id);
      if (llReturn == null) {
        break missingId;
      }

      return new FragmentUserCustomerServicesBinding((LinearLayout) rootView, llCS, llComment,
          llReturn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
