/*
 * Binds the user-center screen's layout to typed fields so callers can reach its views without
 * doing their own lookups. inflate turns R.layout.fragment_user_center into a view tree,
 * optionally adds it to a parent, and hands the root to bind. bind searches that tree one id at a
 * time and wraps each of the five included sub-layouts in its own binding class. It then passes
 * everything to the private constructor. Either every required view is found and a fully populated
 * instance comes back, or a NullPointerException naming the first missing id is thrown, so a
 * returned instance has no null field.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.PortraitView;
import com.quarefen.tastyfood.widget.smartrefresh.SmartRefreshLayout;

public final class FragmentUserCenterBinding implements ViewBinding {
  /**
   * Top-level view of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View FunctionIconView;

  /**
   * Binding for an included sub-layout, built by that class's own bind on the include's root view,
   * so the include's children are reached through this object rather than through fields of this
   * class.
   */
  @NonNull
  public final LayoutUserCenterUserAccountInfoBinding includeAccountInfo;

  @NonNull
  public final LayoutUserCenterOrderBinding includeOrderInfo;

  @NonNull
  public final LayoutUserCenterUserInfoBinding includeUserInfo;

  @NonNull
  public final ImageView ivActionBarSkin;

  @NonNull
  public final ImageView ivHasNewVersion;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final PortraitView ivSmallAvatar;

  @NonNull
  public final ImageView ivSmallAvatarFlag;

  @NonNull
  public final LinearLayout linRecommend;

  @NonNull
  public final ImageView recommendBottom;

  @NonNull
  public final RelativeLayout rlActionBar;

  @NonNull
  public final RecyclerView rvAdvertisement;

  @NonNull
  public final RecyclerView rvFunctionIcon;

  @NonNull
  public final RecyclerView rvrecommend;

  /**
   * Also a nested binding, wrapping the load-more footer include just as swipeRefreshHeader wraps
   * the refresh header include.
   */
  @NonNull
  public final LayoutClassicSwipFooterBinding swipeLoadMoreFooter;

  @NonNull
  public final LayoutSwipeRefreshHeaderBinding swipeRefreshHeader;

  @NonNull
  public final NestedScrollView swipeTarget;

  @NonNull
  public final SmartRefreshLayout swipeToLoadLayout;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vStatusBar;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument as given and
   * checks nothing, relying on bind to pass only views it has already found.
   */
  private FragmentUserCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View FunctionIconView, @NonNull LayoutUserCenterUserAccountInfoBinding includeAccountInfo,
      @NonNull LayoutUserCenterOrderBinding includeOrderInfo,
      @NonNull LayoutUserCenterUserInfoBinding includeUserInfo, @NonNull ImageView ivActionBarSkin,
      @NonNull ImageView ivHasNewVersion, @NonNull ImageView ivMessage,
      @NonNull ImageView ivSetting, @NonNull PortraitView ivSmallAvatar,
      @NonNull ImageView ivSmallAvatarFlag, @NonNull LinearLayout linRecommend,
      @NonNull ImageView recommendBottom, @NonNull RelativeLayout rlActionBar,
      @NonNull RecyclerView rvAdvertisement, @NonNull RecyclerView rvFunctionIcon,
      @NonNull RecyclerView rvrecommend, @NonNull LayoutClassicSwipFooterBinding swipeLoadMoreFooter,
      @NonNull LayoutSwipeRefreshHeaderBinding swipeRefreshHeader,
      @NonNull NestedScrollView swipeTarget, @NonNull SmartRefreshLayout swipeToLoadLayout,
      @NonNull TextView tvMessageCount, @NonNull TextView tvTitle, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.FunctionIconView = FunctionIconView;
    this.includeAccountInfo = includeAccountInfo;
    this.includeOrderInfo = includeOrderInfo;
    this.includeUserInfo = includeUserInfo;
    this.ivActionBarSkin = ivActionBarSkin;
    this.ivHasNewVersion = ivHasNewVersion;
    this.ivMessage = ivMessage;
    this.ivSetting = ivSetting;
    this.ivSmallAvatar = ivSmallAvatar;
    this.ivSmallAvatarFlag = ivSmallAvatarFlag;
    this.linRecommend = linRecommend;
    this.recommendBottom = recommendBottom;
    this.rlActionBar = rlActionBar;
    this.rvAdvertisement = rvAdvertisement;
    this.rvFunctionIcon = rvFunctionIcon;
    this.rvrecommend = rvrecommend;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
    this.tvMessageCount = tvMessageCount;
    this.tvTitle = tvTitle;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout attributes get no container LayoutParams
    // to be read into; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater never attaches the view itself; a non-null parent still
    // supplies the LayoutParams type used to read the root's layout attributes.
    View root = inflater.inflate(R.layout.fragment_user_center, parent, false);
    // Attaching happens here instead, so a true flag requires a non-null parent, otherwise addView
    // is called on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is bound only after attaching, so if a lookup fails the exception is thrown with
    // the view already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentUserCenterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each lookup sets id first and breaks out on null; reaching the return means every view was
    // found. Checks run in this order, so with both ivMessage and tvTitle absent the error names
    // ivMessage.
    missingId: {
      id = R.id.FunctionIcon_view;
      // findViewById checks the root and all its descendants, so a matching id anywhere in the
      // tree, including inside an include, satisfies the lookup; with duplicate ids the first view
      // found is used.
      View FunctionIconView = rootView.findViewById(id);
      if (FunctionIconView == null) {
        break missingId;
      }

      id = R.id.includeAccountInfo;
      View includeAccountInfo = rootView.findViewById(id);
      if (includeAccountInfo == null) {
        break missingId;
      }
      // The include's root is wrapped right away, and the nested bind checks that layout's own
      // children, throwing from there before any later lookup here runs if one of them is missing.
      LayoutUserCenterUserAccountInfoBinding binding_includeAccountInfo = LayoutUserCenterUserAccountInfoBinding.bind(includeAccountInfo);

      id = R.id.includeOrderInfo;
      View includeOrderInfo = rootView.findViewById(id);
      if (includeOrderInfo == null) {
        break missingId;
      }
      LayoutUserCenterOrderBinding binding_includeOrderInfo = LayoutUserCenterOrderBinding.bind(includeOrderInfo);

      id = R.id.includeUserInfo;
      View includeUserInfo = rootView.findViewById(id);
      if (includeUserInfo == null) {
        break missingId;
      }
      LayoutUserCenterUserInfoBinding binding_includeUserInfo = LayoutUserCenterUserInfoBinding.bind(includeUserInfo);

      id = R.id.ivActionBarSkin;
      // The cast is only checked at run time: a view with this id but of another class throws
      // ClassCastException instead of taking the missing-id path.
      ImageView ivActionBarSkin = (ImageView) rootView.findViewById(id);
      if (ivActionBarSkin == null) {
        break missingId;
      }

      id = R.id.ivHasNewVersion;
      ImageView ivHasNewVersion = (ImageView) rootView.findViewById(id);
      if (ivHasNewVersion == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = (ImageView) rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = (ImageView) rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivSmallAvatar;
      PortraitView ivSmallAvatar = (PortraitView) rootView.findViewById(id);
      if (ivSmallAvatar == null) {
        break missingId;
      }

      id = R.id.ivSmallAvatarFlag;
      ImageView ivSmallAvatarFlag = (ImageView) rootView.findViewById(id);
      if (ivSmallAvatarFlag == null) {
        break missingId;
      }

      id = R.id.lin_recommend;
      LinearLayout linRecommend = (LinearLayout) rootView.findViewById(id);
      if (linRecommend == null) {
        break missingId;
      }

      id = R.id.recommendBottom;
      ImageView recommendBottom = (ImageView) rootView.findViewById(id);
      if (recommendBottom == null) {
        break missingId;
      }

      id = R.id.rlActionBar;
      RelativeLayout rlActionBar = (RelativeLayout) rootView.findViewById(id);
      if (rlActionBar == null) {
        break missingId;
      }

      id = R.id.rvAdvertisement;
      RecyclerView rvAdvertisement = (RecyclerView) rootView.findViewById(id);
      if (rvAdvertisement == null) {
        break missingId;
      }

      id = R.id.rvFunctionIcon;
      RecyclerView rvFunctionIcon = (RecyclerView) rootView.findViewById(id);
      if (rvFunctionIcon == null) {
        break missingId;
      }

      id = R.id.rvrecommend;
      RecyclerView rvrecommend = (RecyclerView) rootView.findViewById(id);
      if (rvrecommend == null) {
        break missingId;
      }

      id = R.id.swipe_load_more_footer;
      View swipeLoadMoreFooter = rootView.findViewById(id);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }
      // Footer and header includes are wrapped the same way as the three includes above.
      LayoutClassicSwipFooterBinding binding_swipeLoadMoreFooter = LayoutClassicSwipFooterBinding.bind(swipeLoadMoreFooter);

      id = R.id.swipe_refresh_header;
      View swipeRefreshHeader = rootView.findViewById(id);
      if (swipeRefreshHeader == null) {
        break missingId;
      }
      LayoutSwipeRefreshHeaderBinding binding_swipeRefreshHeader = LayoutSwipeRefreshHeaderBinding.bind(swipeRefreshHeader);

      id = R.id.swipe_target;
      NestedScrollView swipeTarget = (NestedScrollView) rootView.findViewById(id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.swipeToLoadLayout;
      SmartRefreshLayout swipeToLoadLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (swipeToLoadLayout == null) {
        break missingId;
      }

      id = R.id.tvMessageCount;
      TextView tvMessageCount = (TextView) rootView.findViewById(id);
      if (tvMessageCount == null) {
        break missingId;
      }

      // This id comes from the com.dordavio.zui resource class, not this app's, so the layout must
      // declare the view with that library's id.
      id = com.dordavio.zui.R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_statusBar;
      View vStatusBar = rootView.findViewById(id);
      if (vStatusBar == null) {
        break missingId;
      }

      // Requires the root itself to be a ConstraintLayout; otherwise this cast throws
      // ClassCastException even though every id was found.
      return new FragmentUserCenterBinding((ConstraintLayout) rootView, FunctionIconView,
          binding_includeAccountInfo, binding_includeOrderInfo, binding_includeUserInfo,
          ivActionBarSkin, ivHasNewVersion, ivMessage, ivSetting, ivSmallAvatar, ivSmallAvatarFlag,
          linRecommend, recommendBottom, rlActionBar, rvAdvertisement, rvFunctionIcon, rvrecommend,
          binding_swipeLoadMoreFooter, binding_swipeRefreshHeader, swipeTarget, swipeToLoadLayout,
          tvMessageCount, tvTitle, vStatusBar);
    }
    // Reached only through a break. getResourceName returns a full name of the form
    // package:id/ivMessage, so a missing ivMessage yields the message prefix followed by that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
