/*
 * Collects typed references to the main screen's views: publish button, tab strip, pager, avatar
 * and message icons, two red-dot badges and a title view, all under a CoordinatorLayout root.
 * inflate creates R.layout.cookbook_fragment_main and passes it to bind. bind looks up each of the
 * nine ids in a fixed order and throws on the first one it cannot find, so a binding that is
 * returned never holds a null view.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.dordavio.fresh_social_cookbook_android.R;

public final class CookbookFragmentMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton btnPublish;

  @NonNull
  public final CoordinatorLayout container;

  /**
   * Typed as a plain View, so this badge can be any view class in the layout.
   */
  @NonNull
  public final View followRedDot;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ViewPager2 mainViewpager;

  @NonNull
  public final TextView redDot;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View viewTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private CookbookFragmentMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton btnPublish, @NonNull CoordinatorLayout container,
      @NonNull View followRedDot, @NonNull ImageView ivAvatar, @NonNull ImageView ivMessage,
      @NonNull ViewPager2 mainViewpager, @NonNull TextView redDot, @NonNull TabLayout tabLayout,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.container = container;
    this.followRedDot = followRedDot;
    this.ivAvatar = ivAvatar;
    this.ivMessage = ivMessage;
    this.mainViewpager = mainViewpager;
    this.redDot = redDot;
    this.tabLayout = tabLayout;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CookbookFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the layout's own top view and not the parent;
    // callers asking to attach must supply a parent.
    View root = inflater.inflate(R.layout.cookbook_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookbookFragmentMainBinding bind(@NonNull View rootView) {
    int id;
    String idName;
    // Lookups run in field order, and a failed one skips all later lookups and goes straight to
    // the throw below.
    missingId: {
      id = R.id.btnPublish;
      idName = "btnPublish";
      FloatingActionButton btnPublish = rootView.findViewById(id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.container;
      idName = "container";
      // findViewById also checks rootView itself, so this is the root only if the root carries the
      // container id; otherwise it is a nested CoordinatorLayout.
      CoordinatorLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.follow_red_dot;
      idName = "followRedDot";
      View followRedDot = rootView.findViewById(id);
      if (followRedDot == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      idName = "ivAvatar";
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_message;
      idName = "ivMessage";
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.mainViewpager;
      idName = "mainViewpager";
      ViewPager2 mainViewpager = rootView.findViewById(id);
      if (mainViewpager == null) {
        break missingId;
      }

      id = R.id.red_dot;
      idName = "redDot";
      // Unlike followRedDot this badge is a TextView.
      TextView redDot = rootView.findViewById(id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      idName = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_title;
      idName = "viewTitle";
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so a root of another type throws ClassCastException
      // even when all nine ids were found.
      return new CookbookFragmentMainBinding((CoordinatorLayout) rootView, btnPublish, container,
          followRedDot, ivAvatar, ivMessage, mainViewpager, redDot, tabLayout, viewTitle);
    }
    // The message carries the field name set just before the failed lookup, for example "Missing
    // required view with ID: tabLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
