/*
 * Binds the list_cell_user_recharge_type layout, exposing thirteen child views plus the
 * LinearLayout root. inflate builds the tree and hands its root to bind. bind resolves each view
 * by id in field order and stores the results through the private constructor. The first id that
 * findViewById cannot resolve stops the lookup, and bind throws NullPointerException naming that
 * id's resource name. The ivIcon id is drawn from an external R class rather than the app's own,
 * so a same-named app id would not satisfy it.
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

@SuppressWarnings("ALL")
public final class ListCellUserRechargeTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivExpandCollapse;

  /**
   * Typed ImageView, so the layout element with this id must be an ImageView or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView ivGoodsManifestTip;

  /**
   * Declared ImageView, while its id comes from com.dordavio.share.R.
   */
  @NonNull
  public final ImageView ivIcon;

  /**
   * One of two LinearLayout containers bound here; both must exist in the layout even if one is
   * hidden at run time.
   */
  @NonNull
  public final LinearLayout llTypeCommonFixed;

  @NonNull
  public final LinearLayout llTypeExpandCollapse;

  @NonNull
  public final TextView tvExpandCollapse;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTypeOtherTitle;

  /**
   * Only typed as View, so any widget with this id is accepted.
   */
  @NonNull
  public final View vSplitBottom;

  /**
   * Private: bind is the only caller, and it passes non-null views only.
   */
  private ListCellUserRechargeTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheck, @NonNull ImageView ivExpandCollapse,
      @NonNull ImageView ivGoodsManifestTip, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llTypeCommonFixed, @NonNull LinearLayout llTypeExpandCollapse,
      @NonNull TextView tvExpandCollapse, @NonNull TextView tvLimit, @NonNull TextView tvName,
      @NonNull TextView tvOK, @NonNull TextView tvTip, @NonNull TextView tvTypeOtherTitle,
      @NonNull View vSplitBottom) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivExpandCollapse = ivExpandCollapse;
    this.ivGoodsManifestTip = ivGoodsManifestTip;
    this.ivIcon = ivIcon;
    this.llTypeCommonFixed = llTypeCommonFixed;
    this.llTypeExpandCollapse = llTypeExpandCollapse;
    this.tvExpandCollapse = tvExpandCollapse;
    this.tvLimit = tvLimit;
    this.tvName = tvName;
    this.tvOK = tvOK;
    this.tvTip = tvTip;
    this.tvTypeOtherTitle = tvTypeOtherTitle;
    this.vSplitBottom = vSplitBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellUserRechargeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellUserRechargeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed false so the inflater only derives layout params from parent; attaching is
    // done below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_cell_user_recharge_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellUserRechargeTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so on a break id holds the failing one; for example,
    // a missing tvOK leaves id equal to R.id.tvOK after ten successful lookups, and tvTip,
    // tvTypeOtherTitle and vSplitBottom are never searched.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivExpandCollapse;
      ImageView ivExpandCollapse = rootView.findViewById(id);
      if (ivExpandCollapse == null) {
        break missingId;
      }

      id = R.id.ivGoodsManifestTip;
      ImageView ivGoodsManifestTip = rootView.findViewById(id);
      if (ivGoodsManifestTip == null) {
        break missingId;
      }

      // The layout must use the ivIcon id from com.dordavio.share.R; an app-local id of the same name
      // would not match.
      id = com.dordavio.share.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llTypeCommonFixed;
      LinearLayout llTypeCommonFixed = rootView.findViewById(id);
      if (llTypeCommonFixed == null) {
        break missingId;
      }

      id = R.id.llTypeExpandCollapse;
      LinearLayout llTypeExpandCollapse = rootView.findViewById(id);
      if (llTypeExpandCollapse == null) {
        break missingId;
      }

      id = R.id.tvExpandCollapse;
      TextView tvExpandCollapse = rootView.findViewById(id);
      if (tvExpandCollapse == null) {
        break missingId;
      }

      // The lookups run in field order, so the order of these blocks sets which missing id is
      // reported first when several are absent.
      id = R.id.tvLimit;
      TextView tvLimit = rootView.findViewById(id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = rootView.findViewById(id);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTypeOtherTitle;
      TextView tvTypeOtherTitle = rootView.findViewById(id);
      if (tvTypeOtherTitle == null) {
        break missingId;
      }

      id = R.id.vSplitBottom;
      View vSplitBottom = rootView.findViewById(id);
      if (vSplitBottom == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens last, so a wrong root type shows up only after every
      // child id was found.
      return new ListCellUserRechargeTypeBinding((LinearLayout) rootView, ivCheck, ivExpandCollapse,
          ivGoodsManifestTip, ivIcon, llTypeCommonFixed, llTypeExpandCollapse, tvExpandCollapse,
          tvLimit, tvName, tvOK, tvTip, tvTypeOtherTitle, vSplitBottom);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form of the
    // stored id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
