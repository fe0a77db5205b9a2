/*
 * Binds the personal-info screen layout to a CookbookLoginInfo through data binding. Each public
 * view field holds a view from that layout, supplied once by a subclass constructor. The bound
 * login info sits in mVm, which only the subclass's setVm writes. The static inflate and bind
 * methods all resolve to ViewDataBinding's inflateInternal or bind with the
 * cookbook_activity_personal_info layout id. The overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookLoginInfo;

public abstract class CookbookActivityPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView cookbookTvTitle;

  @NonNull
  public final TextView cookbookTvTitleLeft;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthdayValue;

  @NonNull
  public final TextView tvFamilyMembers;

  @NonNull
  public final TextView tvFamilyMembersValue;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNicknameValue;

  @NonNull
  public final TextView tvProfession;

  @NonNull
  public final TextView tvProfessionValue;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSexValue;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvSignatureValue;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvUsernameValue;

  @NonNull
  public final View viewTitle;

  @Bindable
  protected CookbookLoginInfo mVm;

  /**
   * The subclass looks up every view before this runs and passes them in this fixed order;
   * _localFieldCount goes to ViewDataBinding, and CookbookActivityPersonalInfoBindingImpl passes 0
   * because it observes no fields.
   */
  protected CookbookActivityPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cookbookTvTitle, TextView cookbookTvTitleLeft, ImageView ivAvatar, ImageView ivBack,
      TextView tvAvatar, TextView tvBirthday, TextView tvBirthdayValue, TextView tvFamilyMembers,
      TextView tvFamilyMembersValue, TextView tvNickname, TextView tvNicknameValue,
      TextView tvProfession, TextView tvProfessionValue, TextView tvSex, TextView tvSexValue,
      TextView tvSignature, TextView tvSignatureValue, TextView tvUsername, TextView tvUsernameValue,
      View viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cookbookTvTitle = cookbookTvTitle;
    this.cookbookTvTitleLeft = cookbookTvTitleLeft;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.tvAvatar = tvAvatar;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayValue = tvBirthdayValue;
    this.tvFamilyMembers = tvFamilyMembers;
    this.tvFamilyMembersValue = tvFamilyMembersValue;
    this.tvNickname = tvNickname;
    this.tvNicknameValue = tvNicknameValue;
    this.tvProfession = tvProfession;
    this.tvProfessionValue = tvProfessionValue;
    this.tvSex = tvSex;
    this.tvSexValue = tvSexValue;
    this.tvSignature = tvSignature;
    this.tvSignatureValue = tvSignatureValue;
    this.tvUsername = tvUsername;
    this.tvUsernameValue = tvUsernameValue;
    this.viewTitle = viewTitle;
  }

  /**
   * The implementation stores the value in mVm, marks it dirty and requests a rebind; a null vm
   * clears the value texts on the next pass.
   */
  public abstract void setVm(@Nullable CookbookLoginInfo vm);

  @Nullable
  public CookbookLoginInfo getVm() {
    // Returns whatever setVm last stored, with no copy.
    return mVm;
  }

  @NonNull
  public static CookbookActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<CookbookActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.cookbook_activity_personal_info, root, attachToRoot, component);
  }

  @NonNull
  public static CookbookActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to its own hierarchy.
    return ViewDataBinding.<CookbookActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.cookbook_activity_personal_info, null, false, component);
  }

  public static CookbookActivityPersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CookbookActivityPersonalInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast holds because bind is keyed by the
    // same layout id.
    return (CookbookActivityPersonalInfoBinding)bind(component, view, R.layout.cookbook_activity_personal_info);
  }
}
