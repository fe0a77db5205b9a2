/*
 * Binds the root LinearLayout and four child views of R.layout.fragment_user_paypwd_management to
 * final fields. One of them is the app's own ToggleButton from its widget.togglebutton package,
 * not the platform class of that name. Both inflate overloads end in bind, which looks up each id
 * once and throws a NullPointerException naming the first absent one. A returned binding therefore
 * never has a null field.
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
import com.quarefen.tastyfood.widget.togglebutton.ToggleButton;

public final class FragmentUserPaypwdManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChangePayPwd;

  @NonNull
  public final LinearLayout llGetPayPwd;

  @NonNull
  public final LinearLayout llUserOperation;

  @NonNull
  public final ToggleButton tbPayPwd;

  /**
   * Private; instances come only from bind, after every lookup has succeeded.
   */
  private FragmentUserPaypwdManagementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChangePayPwd, @NonNull LinearLayout llGetPayPwd,
      @NonNull LinearLayout llUserOperation, @NonNull ToggleButton tbPayPwd) {
    this.rootView = rootView;
    this.llChangePayPwd = llChangePayPwd;
    this.llGetPayPwd = llGetPayPwd;
    this.llUserOperation = llUserOperation;
    this.tbPayPwd = tbPayPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPaypwdManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPaypwdManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attachToRoot to false makes the inflater return the inflated root. A given parent
    // still shapes its layout parameters before the optional addView below.
    View root = inflater.inflate(R.layout.fragment_user_paypwd_management, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserPaypwdManagementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.llChangePayPwd;
      LinearLayout llChangePayPwd = (LinearLayout) rootView.findViewById(id);
      if (llChangePayPwd == null) {
        break missingId;
      }

      id = R.id.llGetPayPwd;
      LinearLayout llGetPayPwd = (LinearLayout) rootView.findViewById(id);
      if (llGetPayPwd == null) {
        break missingId;
      }

      id = R.id.llUserOperation;
      LinearLayout llUserOperation = (LinearLayout) rootView.findViewById(id);
      if (llUserOperation == null) {
        break missingId;
      }

      id = R.id.tbPayPwd;
      // The cast is to the imported app widget class; a view with this id of any other class,
      // including the platform ToggleButton, throws ClassCastException.
      ToggleButton tbPayPwd = (ToggleButton) rootView.findViewById(id);
      if (tbPayPwd == null) {
        break missingId;
      }

      return new FragmentUserPaypwdManagementBinding((LinearLayout) rootView, llChangePayPwd,
          llGetPayPwd, llUserOperation, tbPayPwd);
    }
    // For example, if the three LinearLayouts are found but tbPayPwd is not, id is R.id.tbPayPwd
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
