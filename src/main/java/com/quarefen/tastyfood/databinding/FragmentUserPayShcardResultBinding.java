/*
 * Holds typed references to the thirteen views of the fragment_user_pay_shcard_result layout,
 * whose root is a LinearLayout. inflate builds the layout and hands its root to bind, which finds
 * each view once by ID in a fixed order and stores it in a final field. Twelve lookups are cast to
 * a widget type, while vSuccessInfoB is kept as a plain View. A missing view ends bind with an
 * exception that names its ID, and no binding is made.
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

public final class FragmentUserPayShcardResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBefore;

  @NonNull
  public final LinearLayout llCurrent;

  @NonNull
  public final LinearLayout llSetPayPwd;

  @NonNull
  public final LinearLayout llSuccessInfo;

  @NonNull
  public final TextView tvBefore;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvPayTotal;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvResult;

  /**
   * Typed as View, so any widget may carry this ID in the layout.
   */
  @NonNull
  public final View vSuccessInfoB;

  private FragmentUserPayShcardResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llBefore, @NonNull LinearLayout llCurrent,
      @NonNull LinearLayout llSetPayPwd, @NonNull LinearLayout llSuccessInfo,
      @NonNull TextView tvBefore, @NonNull TextView tvCurrent, @NonNull TextView tvMsg,
      @NonNull TextView tvOK, @NonNull TextView tvPayTotal, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvResult, @NonNull View vSuccessInfoB) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llBefore = llBefore;
    this.llCurrent = llCurrent;
    this.llSetPayPwd = llSetPayPwd;
    this.llSuccessInfo = llSuccessInfo;
    this.tvBefore = tvBefore;
    this.tvCurrent = tvCurrent;
    this.tvMsg = tvMsg;
    this.tvOK = tvOK;
    this.tvPayTotal = tvPayTotal;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvResult = tvResult;
    this.vSuccessInfoB = vSuccessInfoB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPayShcardResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root stands on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPayShcardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater set layout params for the root
    // without adding it. The addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_pay_shcard_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserPayShcardResultBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the error path can name the view that was missing.
    int id;
    // Any null lookup breaks out of this block and skips the later lookups, so only the first
    // missing view is ever reported.
    missingId: {
      // Resolved through com.dordavio.share.R. The layout must use that library's ivIcon ID for this
      // lookup to succeed.
      id = com.dordavio.share.R.id.ivIcon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llBefore;
      LinearLayout llBefore = (LinearLayout) rootView.findViewById(id);
      if (llBefore == null) {
        break missingId;
      }

      id = R.id.llCurrent;
      LinearLayout llCurrent = (LinearLayout) rootView.findViewById(id);
      if (llCurrent == null) {
        break missingId;
      }

      id = R.id.llSetPayPwd;
      LinearLayout llSetPayPwd = (LinearLayout) rootView.findViewById(id);
      if (llSetPayPwd == null) {
        break missingId;
      }

      id = R.id.llSuccessInfo;
      LinearLayout llSuccessInfo = (LinearLayout) rootView.findViewById(id);
      if (llSuccessInfo == null) {
        break missingId;
      }

      id = R.id.tvBefore;
      TextView tvBefore = (TextView) rootView.findViewById(id);
      if (tvBefore == null) {
        break missingId;
      }

      id = R.id.tvCurrent;
      TextView tvCurrent = (TextView) rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = (TextView) rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = (TextView) rootView.findViewById(id);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.tvPayTotal;
      TextView tvPayTotal = (TextView) rootView.findViewById(id);
      if (tvPayTotal == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = (TextView) rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = (TextView) rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.vSuccessInfoB;
      // No cast here, unlike the lookups above, so only a missing ID can make this step fail.
      View vSuccessInfoB = rootView.findViewById(id);
      if (vSuccessInfoB == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed. The root must be a LinearLayout for the
      // cast.
      return new FragmentUserPayShcardResultBinding((LinearLayout) rootView, ivIcon, llBefore,
          llCurrent, llSetPayPwd, llSuccessInfo, tvBefore, tvCurrent, tvMsg, tvOK, tvPayTotal,
          tvPhoneNumber, tvResult, vSuccessInfoB);
    }
    // Converts the int ID to a name in package:id/entry form, for example one ending in
    // id/vSuccessInfoB when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
