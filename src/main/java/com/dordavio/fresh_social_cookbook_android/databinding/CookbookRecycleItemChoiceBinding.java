/*
 * Abstract data-binding base for a cookbook card in a list, with ten views and one
 * CookbookHomeChoiceCookbook variable. The generated subclass passes the mapped views into the
 * constructor and implements setVm, which stores the card into mVm. The static inflate and bind
 * overloads all use the cookbook_recycle_item_choice layout. The overloads without a component use
 * DataBindingUtil's default component, while those with a component are marked deprecated.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookHomeChoiceCookbook;

public abstract class CookbookRecycleItemChoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivMarketingLabel;

  /**
   * Declared as a CheckedTextView, so the view has a checked state besides its text.
   */
  @NonNull
  public final CheckedTextView tvCollection;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLike;

  /**
   * tvNickname and tvTag are declared as AppCompatTextView rather than plain TextView.
   */
  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView viewPlaceholder;

  @Bindable
  protected CookbookHomeChoiceCookbook mVm;

  /**
   * The views come already found and cast by the subclass; the local field count is passed
   * straight on to ViewDataBinding.
   */
  protected CookbookRecycleItemChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, ImageView ivCover, ImageView ivMarketingLabel,
      CheckedTextView tvCollection, TextView tvDesc, TextView tvLike, AppCompatTextView tvNickname,
      AppCompatTextView tvTag, TextView tvTitle, ImageView viewPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivMarketingLabel = ivMarketingLabel;
    this.tvCollection = tvCollection;
    this.tvDesc = tvDesc;
    this.tvLike = tvLike;
    this.tvNickname = tvNickname;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.viewPlaceholder = viewPlaceholder;
  }

  public abstract void setVm(@Nullable CookbookHomeChoiceCookbook vm);

  @Nullable
  public CookbookHomeChoiceCookbook getVm() {
    return mVm;
  }

  @NonNull
  public static CookbookRecycleItemChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component with the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CookbookRecycleItemChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the card layout and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<CookbookRecycleItemChoiceBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_choice, root, attachToRoot, component);
  }

  @NonNull
  public static CookbookRecycleItemChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and the root is left detached, so the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CookbookRecycleItemChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CookbookRecycleItemChoiceBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_choice, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static CookbookRecycleItemChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CookbookRecycleItemChoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the view and casts the result to this type.
    return (CookbookRecycleItemChoiceBinding)bind(component, view, R.layout.cookbook_recycle_item_choice);
  }
}
