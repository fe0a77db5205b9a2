package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.PortraitView;
import com.quarefen.tastyfood.widget.SmartRefreshHeaderWithPaddingBottom;
import com.quarefen.tastyfood.widget.smartrefresh.SmartRefreshLayout;

/** A ViewBinding implementation for the activity_usercenter layout. */
public final class ActivityUsercenterBinding implements ViewBinding {
  /** The root view object of this binding. */
  @NonNull
  private final ConstraintLayout rootView;

  /** The view {@code ivActionBarSkin} with ID ivActionBarSkin. */
  @NonNull
  public final ImageView ivActionBarSkin;

  /** The view {@code ivHasNewVersion} with ID ivHasNewVersion. */
  @NonNull
  public final ImageView ivHasNewVersion;

  /** The view {@code ivMessage} with ID ivMessage. */
  @NonNull
  public final ImageView ivMessage;

  /** The view {@code ivSetting} with ID ivSetting. */
  @NonNull
  public final ImageView ivSetting;

  /** The view {@code ivSmallAvatar} with ID ivSmallAvatar. */
  @NonNull
  public final PortraitView ivSmallAvatar;

  /** The view {@code ivSmallAvatarFlag} with ID ivSmallAvatarFlag. */
  @NonNull
  public final ImageView ivSmallAvatarFlag;

  /** The view {@code refresh_header} with ID refresh_header. */
  @NonNull
  public final SmartRefreshHeaderWithPaddingBottom refreshHeader;

  /** The view {@code rlActionBar} with ID rlActionBar. */
  @NonNull
  public final RelativeLayout rlActionBar;

  /** The view {@code swipe_load_more_footer} with ID swipe_load_more_footer. */
  @NonNull
  public final LayoutClassicSwipFooterBinding swipeLoadMoreFooter;

  /** The view {@code swipe_target} with ID swipe_target. */
  @NonNull
  public final RecyclerView swipeTarget;

  /** The view {@code swipeToLoadLayout} with ID swipeToLoadLayout. */
  @NonNull
  public final SmartRefreshLayout swipeToLoadLayout;

  /** The view {@code tvMessageCount} with ID tvMessageCount. */
  @NonNull
  public final TextView tvMessageCount;

  /** The view {@code tvTitle} with ID tvTitle. */
  @NonNull
  public final TextView tvTitle;

  /** The view {@code v_status_bar} with ID v_status_bar. */
  @NonNull
  public final View vStatusBar;

  /**
   * Reached only from bind once every lookup succeeds. The footer arrives as its own binding, not
   * as a raw view.
   */
  private ActivityUsercenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivActionBarSkin, @NonNull ImageView ivHasNewVersion,
      @NonNull ImageView ivMessage, @NonNull ImageView ivSetting,
      @NonNull PortraitView ivSmallAvatar, @NonNull ImageView ivSmallAvatarFlag,
      @NonNull SmartRefreshHeaderWithPaddingBottom refreshHeader, @NonNull RelativeLayout rlActionBar,
      @NonNull LayoutClassicSwipFooterBinding swipeLoadMoreFooter, @NonNull RecyclerView swipeTarget,
      @NonNull SmartRefreshLayout swipeToLoadLayout, @NonNull TextView tvMessageCount,
      @NonNull TextView tvTitle, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.ivActionBarSkin = ivActionBarSkin;
    this.ivHasNewVersion = ivHasNewVersion;
    this.ivMessage = ivMessage;
    this.ivSetting = ivSetting;
    this.ivSmallAvatar = ivSmallAvatar;
    this.ivSmallAvatarFlag = ivSmallAvatarFlag;
    this.refreshHeader = refreshHeader;
    this.rlActionBar = rlActionBar;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
    this.tvMessageCount = tvMessageCount;
    this.tvTitle = tvTitle;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is a ConstraintLayout here, not a LinearLayout as in the sibling bindings.
    return rootView;
  }

  @NonNull
  public static ActivityUsercenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root element's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsercenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Adding to the parent happens below, so the returned binding always
    // wraps the inflated root.
    View root = inflater.inflate(R.layout.activity_usercenter, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsercenterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks to the code after this block with id still naming that view. Only the
    // first missing one in this order is reported.
    missingId: {
      id = R.id.ivActionBarSkin;
      ImageView ivActionBarSkin = rootView.findViewById(id);
      if (ivActionBarSkin == null) {
        break missingId;
      }

      id = R.id.ivHasNewVersion;
      ImageView ivHasNewVersion = rootView.findViewById(id);
      if (ivHasNewVersion == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivSmallAvatar;
      PortraitView ivSmallAvatar = rootView.findViewById(id);
      if (ivSmallAvatar == null) {
        break missingId;
      }

      id = R.id.ivSmallAvatarFlag;
      ImageView ivSmallAvatarFlag = rootView.findViewById(id);
      if (ivSmallAvatarFlag == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      SmartRefreshHeaderWithPaddingBottom refreshHeader = rootView.findViewById(id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.rlActionBar;
      RelativeLayout rlActionBar = rootView.findViewById(id);
      if (rlActionBar == null) {
        break missingId;
      }

      id = R.id.swipe_load_more_footer;
      // Looked up as a plain View because this ID marks an included layout. Its children are bound
      // by the nested binding below.
      View swipeLoadMoreFooter = rootView.findViewById(id);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }
      // The footer is bound before the remaining lookups. Any exception its bind throws escapes
      // before the views below are checked.
      LayoutClassicSwipFooterBinding binding_swipeLoadMoreFooter = LayoutClassicSwipFooterBinding.bind(swipeLoadMoreFooter);

      id = R.id.swipe_target;
      RecyclerView swipeTarget = rootView.findViewById(id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.swipeToLoadLayout;
      SmartRefreshLayout swipeToLoadLayout = rootView.findViewById(id);
      if (swipeToLoadLayout == null) {
        break missingId;
      }

      id = R.id.tvMessageCount;
      TextView tvMessageCount = rootView.findViewById(id);
      if (tvMessageCount == null) {
        break missingId;
      }

      // This ID comes from the com.dordavio.zui R class, not this app's R. If the view is missing,
      // the message reports the resource name from that package.
      id = com.dordavio.zui.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      // Declared as View, so any view type with this ID is accepted.
      View vStatusBar = rootView.findViewById(id);
      if (vStatusBar == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new ActivityUsercenterBinding((ConstraintLayout) rootView, ivActionBarSkin,
          ivHasNewVersion, ivMessage, ivSetting, ivSmallAvatar, ivSmallAvatarFlag, refreshHeader,
          rlActionBar, binding_swipeLoadMoreFooter, swipeTarget, swipeToLoadLayout, tvMessageCount,
          tvTitle, vStatusBar);
    }
    // Resolves the numeric ID to its name for the message. getResourceName throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
