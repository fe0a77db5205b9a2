/*
 * Binds the fragment_user_order_apply_c_or_r_success layout, whose LinearLayout root holds two
 * required TextViews, tvContinue and tvProgress. inflate loads the layout and hands the root to
 * bind. bind looks up tvContinue and then tvProgress, and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class FragmentUserOrderApplyCOrRSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvProgress;

  private FragmentUserOrderApplyCOrRSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContinue, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.tvContinue = tvContinue;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserOrderApplyCOrRSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null. The root is added by hand after inflating
   * with false, so bind gets the layout root rather than the parent.
   */
  @NonNull
  public static FragmentUserOrderApplyCOrRSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_order_apply_c_or_r_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserOrderApplyCOrRSuccessBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id. For example,
    // it holds R.id.tvProgress when only tvContinue exists.
    missingId: {
      id = R.id.tvContinue;
      TextView tvContinue = (TextView) rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = (TextView) rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      return new FragmentUserOrderApplyCOrRSuccessBinding((LinearLayout) rootView, tvContinue,
          tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
