/*
 * Inflates the pop_good_view_explain_layout layout, or wraps a view already inflated from it, and
 * keeps typed references to its cancel text, close icon, title, description and clickable root.
 * Both inflate overloads end in bind, which finds each child once, so callers read the public
 * fields instead of calling findViewById again.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class PopGoodViewExplainLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView TvCancel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlClick;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private PopGoodViewExplainLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView TvCancel, @NonNull ImageView ivClose, @NonNull RelativeLayout rlClick,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.TvCancel = TvCancel;
    this.ivClose = ivClose;
    this.rlClick = rlClick;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGoodViewExplainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGoodViewExplainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply the root's layout params, and
    // attaching is done just below. When attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.pop_good_view_explain_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGoodViewExplainLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves id naming the first child not found. Lookups run in declaration order, so only that
    // first missing view is reported.
    missingId: {
      id = R.id.TvCancel;
      TextView TvCancel = rootView.findViewById(id);
      if (TvCancel == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // rlClick is the root itself rather than a child lookup, so it can never be missing. The
      // cast throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout rlClick = (RelativeLayout) rootView;

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      // This ID comes from com.dordavio.zui resources, not the app's own R, so the layout must use
      // that library's tvTitle ID.
      id = com.dordavio.zui.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopGoodViewExplainLayoutBinding((RelativeLayout) rootView, TvCancel, ivClose,
          rlClick, tvDescription, tvTitle);
    }
    // getResourceName turns the int ID back into its full resource name for the message, and
    // throws Resources.NotFoundException if no resource has that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
