/*
 * Gives typed access to the views of R.layout.layout_notification_view: a RelativeLayout root
 * holding an ImageView, a ProgressBar and a TextView. inflate creates the tree and delegates to
 * bind. bind resolves the three children in order and builds the binding only if every one is
 * found.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class LayoutNotificationViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvDownloadProgress;

  private LayoutNotificationViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull ProgressBar pbProgress,
      @NonNull TextView tvDownloadProgress) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.pbProgress = pbProgress;
    this.tvDownloadProgress = tvDownloadProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, which keeps the returned view as the layout
    // root. Attaching happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_notification_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left early by break when a lookup returns null. The code after it then
    // reports whichever id was last assigned. If pb_progress is missing, ivImage is found first
    // and the message names R.id.pb_progress.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_download_progress;
      TextView tvDownloadProgress = rootView.findViewById(id);
      if (tvDownloadProgress == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after the lookups. A root of another type fails with
      // ClassCastException even when all three children exist.
      return new LayoutNotificationViewBinding((RelativeLayout) rootView, ivImage, pbProgress,
          tvDownloadProgress);
    }
    // The local variable shares the label's name, which Java allows because labels live in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
