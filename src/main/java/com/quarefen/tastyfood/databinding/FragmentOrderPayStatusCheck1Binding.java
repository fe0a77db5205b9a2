/*
 * Binds the fragment_order_pay_status_check_1 layout, rooted at a LinearLayout, to two buttons,
 * two image views, a progress bar, a relative layout and two text views. bind resolves each view
 * by id and constructs the binding only when all eight exist; otherwise it throws with the missing
 * view's resource name. Three of the ids come from other modules' R classes rather than this
 * app's.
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

import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class FragmentOrderPayStatusCheck1Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btHasPay;

  public final Button btPayAgain;

  public final ImageView ivGif;

  public final ImageView ivIcon;

  public final ProgressBar progress;

  public final RelativeLayout relPayStatus;

  public final TextView tvFailInfo;

  public final TextView tvTitle;

  private FragmentOrderPayStatusCheck1Binding(LinearLayout rootView, Button btHasPay,
      Button btPayAgain, ImageView ivGif, ImageView ivIcon, ProgressBar progress,
      RelativeLayout relPayStatus, TextView tvFailInfo, TextView tvTitle) {
    this.rootView = rootView;
    this.btHasPay = btHasPay;
    this.btPayAgain = btPayAgain;
    this.ivGif = ivGif;
    this.ivIcon = ivIcon;
    this.progress = progress;
    this.relPayStatus = relPayStatus;
    this.tvFailInfo = tvFailInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentOrderPayStatusCheck1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOrderPayStatusCheck1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent supplies layout params only and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_pay_status_check_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOrderPayStatusCheck1Binding bind(View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Eight lookups run in order; the first null breaks out with id set to that view's id.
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

      id = R.id.ivGif;
      ImageView ivGif = rootView.findViewById(id);
      if (ivGif == null) {
        break missingId;
      }

      // This id is taken from another module's R class, so the layout must use that same id for
      // ivIcon to be found.
      id = com.dordavio.share.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // This id also comes from another module's R class; the ProgressBar must carry exactly this
      // id.
      id = com.torritix.paylibrary.R.id.progress;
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

      // Likewise an id from an external module's R class.
      id = com.dordavio.zui.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentOrderPayStatusCheck1Binding((LinearLayout) rootView, btHasPay, btPayAgain,
          ivGif, ivIcon, progress, relPayStatus, tvFailInfo, tvTitle);
    }
    // If ivIcon is missing, id still holds the external id, and getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
