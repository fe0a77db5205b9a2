/*
 * Holds typed references to the eleven views of the fragment_user_pay_sh_nbc_result layout, whose
 * root is a LinearLayout. inflate creates the layout and passes its root to bind, and bind can
 * also be called on its own to wrap a view tree that already exists. bind searches for each view
 * once by ID, in declaration order, and the binding keeps them in final fields. The first view not
 * found ends the search with an exception naming its ID.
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

public final class FragmentUserPayShNbcResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llOrderInfo;

  @NonNull
  public final LinearLayout llShopNBC;

  @NonNull
  public final TextView tvFailMsg;

  @NonNull
  public final TextView tvMonry;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvShopName;

  /**
   * Typed as LinearLayout, as is tvfail below. bind casts the found views to that type, so the
   * layout must use a LinearLayout for both IDs.
   */
  @NonNull
  public final LinearLayout tvSuccessInfo;

  @NonNull
  public final LinearLayout tvfail;

  private FragmentUserPayShNbcResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llOrderInfo, @NonNull LinearLayout llShopNBC,
      @NonNull TextView tvFailMsg, @NonNull TextView tvMonry, @NonNull TextView tvOK,
      @NonNull TextView tvOrderNum, @NonNull TextView tvResult, @NonNull TextView tvShopName,
      @NonNull LinearLayout tvSuccessInfo, @NonNull LinearLayout tvfail) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llOrderInfo = llOrderInfo;
    this.llShopNBC = llShopNBC;
    this.tvFailMsg = tvFailMsg;
    this.tvMonry = tvMonry;
    this.tvOK = tvOK;
    this.tvOrderNum = tvOrderNum;
    this.tvResult = tvResult;
    this.tvShopName = tvShopName;
    this.tvSuccessInfo = tvSuccessInfo;
    this.tvfail = tvfail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPayShNbcResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPayShNbcResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot fixed at false, the inflater only uses parent for layout params. Attaching
    // is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_pay_sh_nbc_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserPayShNbcResultBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path below can name whichever view was missing.
    int id;
    missingId: {
      // ivIcon resolves through com.dordavio.share.R, so a change to that library's IDs affects this
      // lookup.
      id = com.dordavio.share.R.id.ivIcon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llOrderInfo;
      LinearLayout llOrderInfo = (LinearLayout) rootView.findViewById(id);
      if (llOrderInfo == null) {
        break missingId;
      }

      id = R.id.llShopNBC;
      LinearLayout llShopNBC = (LinearLayout) rootView.findViewById(id);
      if (llShopNBC == null) {
        break missingId;
      }

      id = R.id.tvFailMsg;
      TextView tvFailMsg = (TextView) rootView.findViewById(id);
      if (tvFailMsg == null) {
        break missingId;
      }

      id = R.id.tvMonry;
      TextView tvMonry = (TextView) rootView.findViewById(id);
      if (tvMonry == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = (TextView) rootView.findViewById(id);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView tvOrderNum = (TextView) rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = (TextView) rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = (TextView) rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvSuccessInfo;
      // Cast to LinearLayout, so a view of another type with this ID throws ClassCastException
      // instead of the missing-view error.
      LinearLayout tvSuccessInfo = (LinearLayout) rootView.findViewById(id);
      if (tvSuccessInfo == null) {
        break missingId;
      }

      id = R.id.tvfail;
      LinearLayout tvfail = (LinearLayout) rootView.findViewById(id);
      if (tvfail == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root cast requires a LinearLayout.
      return new FragmentUserPayShNbcResultBinding((LinearLayout) rootView, ivIcon, llOrderInfo,
          llShopNBC, tvFailMsg, tvMonry, tvOK, tvOrderNum, tvResult, tvShopName, tvSuccessInfo,
          tvfail);
    }
    // Builds a name such as one ending in id/tvfail from the int ID, so the exception shows which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
