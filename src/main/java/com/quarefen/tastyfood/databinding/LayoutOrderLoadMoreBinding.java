/*
 * Holds typed references to R.layout.layout_order_load_more: a LinearLayout root containing a
 * ProgressBar and a TextView. inflate builds the view and hands it to bind. bind looks up
 * pb_footer and then tv_footer, and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class LayoutOrderLoadMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbFooter;

  @NonNull
  public final TextView tvFooter;

  private LayoutOrderLoadMoreBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbFooter,
      @NonNull TextView tvFooter) {
    this.rootView = rootView;
    this.pbFooter = pbFooter;
    this.tvFooter = tvFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return is the LinearLayout root. The parent, if given, only
    // contributes layout params unless attachToParent adds it explicitly.
    View root = inflater.inflate(R.layout.layout_order_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. When both children are absent, the message names pb_footer
    // because it is checked first.
    missingId: {
      id = R.id.pb_footer;
      ProgressBar pbFooter = rootView.findViewById(id);
      if (pbFooter == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      TextView tvFooter = rootView.findViewById(id);
      if (tvFooter == null) {
        break missingId;
      }

      // Both children exist by this point. The LinearLayout cast can still throw
      // ClassCastException if the root has another type.
      return new LayoutOrderLoadMoreBinding((LinearLayout) rootView, pbFooter, tvFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
