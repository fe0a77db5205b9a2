/*
 * Gives typed access to the pay_library_activity_cmb layout: two buttons, an icon, a progress bar,
 * a status RelativeLayout, two text views and a content LinearLayout, all under a LinearLayout
 * root. The static inflate overloads build the view tree and route it through bind. bind resolves
 * each child id in a fixed order and either constructs the binding through the private constructor
 * or throws with the name of the first id it could not find. The fields are final and set once, so
 * a binding always refers to the tree it was bound to.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class PayLibraryActivityCmbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btHasPay;

  @NonNull
  public final Button btPayAgain;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout relPayStatus;

  @NonNull
  public final TextView tvFailInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has returned a view, so none of the arguments is
   * null.
   */
  private PayLibraryActivityCmbBinding(@NonNull LinearLayout rootView, @NonNull Button btHasPay,
      @NonNull Button btPayAgain, @NonNull ImageView ivIcon, @NonNull LinearLayout linContent,
      @NonNull ProgressBar progress, @NonNull RelativeLayout relPayStatus,
      @NonNull TextView tvFailInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btHasPay = btHasPay;
    this.btPayAgain = btPayAgain;
    this.ivIcon = ivIcon;
    this.linContent = linContent;
    this.progress = progress;
    this.relPayStatus = relPayStatus;
    this.tvFailInfo = tvFailInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayLibraryActivityCmbBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no layout
    // parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayLibraryActivityCmbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and attaching afterwards keeps one code path: bind always gets
    // the layout's own root, never the parent that inflate would return on attach.
    View root = inflater.inflate(R.layout.pay_library_activity_cmb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayLibraryActivityCmbBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.btHasPay;
      Button btHasPay = rootView.findViewById(id);
      if (btHasPay == null) {
        break missingId;
      }

      id = R.id.btPayAgain;
      Button btPayAgain = rootView.findViewById(id);
      if (btPayAgain == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.linContent;
      LinearLayout linContent = rootView.findViewById(id);
      if (linContent == null) {
        break missingId;
      }

      // findViewById's result is cast at this assignment, so a view with this id that is not a
      // ProgressBar fails with ClassCastException rather than yielding null.
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.relPayStatus;
      RelativeLayout relPayStatus = rootView.findViewById(id);
      if (relPayStatus == null) {
        break missingId;
      }

      id = R.id.tvFailInfo;
      TextView tvFailInfo = rootView.findViewById(id);
      if (tvFailInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PayLibraryActivityCmbBinding((LinearLayout) rootView, btHasPay, btPayAgain, ivIcon,
          linContent, progress, relPayStatus, tvFailInfo, tvTitle);
    }
    // getResourceName turns the failing id into its package-qualified name, so the exception
    // message points at the layout entry rather than at a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
