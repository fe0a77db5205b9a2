/*
 * Binds the list_cell_rc_reason layout: a LinearLayout root holding an ImageView and a TextView.
 * inflate inflates the layout and passes the root to bind. bind resolves ivIcon and then tvName,
 * and throws a NullPointerException naming the first one it cannot find. The two IDs come from
 * different R classes, so the layout has to use both sets of identifiers.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ListCellRcReasonBinding implements ViewBinding {
  /**
   * The outer view of the layout, returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  private ListCellRcReasonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellRcReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellRcReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params; the addView below attaches the
    // row when attachToParent is true.
    View root = inflater.inflate(R.layout.list_cell_rc_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellRcReasonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID comes from com.dordavio.share.R, not this app's R, so the layout must use that
      // module's ivIcon ID. Renaming it there breaks this reference.
      id = com.dordavio.share.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // tvName uses this app's R, unlike ivIcon above, so the two lookups depend on different
      // resource sets.
      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when both views were found. The cast requires the root to be a LinearLayout.
      return new ListCellRcReasonBinding((LinearLayout) rootView, ivIcon, tvName);
    }
    // id holds whichever of the two IDs failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
