/*
 * Gives the personal page code named access to eleven views and three variables, while the drawing
 * itself happens in the implementing binding. The static inflate and bind methods build an
 * instance for cookbook_activity_personal, and the constructor receives views that mapBindings has
 * already found by id. Each setter is left to the subclass, which stores the value, marks a dirty
 * flag and requests a rebind; each getter returns whatever was last stored, which is null before
 * any set.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.R;

/**
 * Data binding base for cookbook_activity_personal: the views its binding fills and the code reaches by name, and the variables vm, myself and model.
 */
public abstract class CookbookActivityPersonalBinding extends ViewDataBinding {

  /**
   * The implementing binding fills this from model.headPic through loadAvatar.
   */
  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.TextView tvApplyGourmet;

  @NonNull
  public final android.widget.TextView tvDrafts;

  @NonNull
  public final android.widget.TextView tvFansCount;

  /**
   * Visible only when myself is not true and a model is set; its text follows model.followed and
   * model.followedMe.
   */
  @NonNull
  public final android.widget.TextView tvFollow;

  @NonNull
  public final android.widget.TextView tvFollowCount;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvPublish;

  @NonNull
  public final android.widget.TextView tvSignature;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Shown and hidden together with the drafts, apply-gourmet and publish entries by the myself
   * switch.
   */
  @NonNull
  public final android.view.View viewGuide;

  @Bindable
  protected com.dordavio.fresh_social_cookbook_android.vm.CookbookPersonalViewModel mVm;

  /**
   * Boxed so it can stay unset; the implementing binding unboxes null to false, so the page is
   * drawn as another user's.
   */
  @Bindable
  protected java.lang.Boolean mMyself;

  @Bindable
  protected com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMyInfo mModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the personal binding
   * passes 1, for vm.draftsCount.
   */
  protected CookbookActivityPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAvatar, android.widget.TextView tvApplyGourmet, android.widget.TextView tvDrafts,
      android.widget.TextView tvFansCount, android.widget.TextView tvFollow, android.widget.TextView tvFollowCount,
      android.widget.TextView tvNickname, android.widget.TextView tvPublish, android.widget.TextView tvSignature,
      android.widget.TextView tvTitle, android.view.View viewGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvApplyGourmet = tvApplyGourmet;
    this.tvDrafts = tvDrafts;
    this.tvFansCount = tvFansCount;
    this.tvFollow = tvFollow;
    this.tvFollowCount = tvFollowCount;
    this.tvNickname = tvNickname;
    this.tvPublish = tvPublish;
    this.tvSignature = tvSignature;
    this.tvTitle = tvTitle;
    this.viewGuide = viewGuide;
  }

  /**
   * A new vm makes the implementing binding re-read vm.draftsCount and move its live data
   * observation to the new object.
   */
  public abstract void setVm(@Nullable com.dordavio.fresh_social_cookbook_android.vm.CookbookPersonalViewModel vm);

  @Nullable
  public com.dordavio.fresh_social_cookbook_android.vm.CookbookPersonalViewModel getVm() {
    return mVm;
  }

  public abstract void setMyself(@Nullable java.lang.Boolean myself);

  @Nullable
  public java.lang.Boolean getMyself() {
    return mMyself;
  }

  public abstract void setModel(@Nullable com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMyInfo model);

  @Nullable
  public com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMyInfo getModel() {
    return mModel;
  }

  @NonNull
  public static CookbookActivityPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CookbookActivityPersonalBinding>inflateInternal(inflater, R.layout.cookbook_activity_personal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CookbookActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root the layout root's layout_ attributes yield no layout params, and the view
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookActivityPersonalBinding bind(@NonNull View view) {
    // The view must be the root of an inflated cookbook_activity_personal layout.
    return (CookbookActivityPersonalBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cookbook_activity_personal);
  }
}
