/*
 * Declares the views of one creator list row as public fields, along with the inflate and bind
 * entry points that produce them. Both paths go through the data binding library, which picks the
 * concrete subclass for this layout. That subclass passes the views to the protected constructor
 * and implements setCreators. The row's model is kept in mCreators, which the base class never
 * writes; getCreators returns it as it stands.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.model.bean.Creators;

/**
 * Base binding for cookbook_recycle_list_item_creator: one creator row with avatar, nickname,
 * signature, counts, the follow button and three cover slots. The setter is abstract.
 */
public abstract class CookbookRecycleListItemCreatorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final TextView tvBeFavoritedCount;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final CheckedTextView tvFollow;

  @NonNull
  public final TextView tvMycookbookcount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSignature;

  @Bindable
  protected Creators mCreators;

  /**
   * The views must arrive in exactly this parameter order. _localFieldCount is the number of
   * observed fields that the subclass tracks.
   */
  protected CookbookRecycleListItemCreatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLayout, Guideline guidelineLeft,
      Guideline guidelineRight, ImageView ivAvatar, ImageView ivFirst, ImageView ivThree,
      ImageView ivTwo, TextView tvBeFavoritedCount, TextView tvFansCount, CheckedTextView tvFollow,
      TextView tvMycookbookcount, TextView tvNickname, TextView tvSignature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivAvatar = ivAvatar;
    this.ivFirst = ivFirst;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.tvBeFavoritedCount = tvBeFavoritedCount;
    this.tvFansCount = tvFansCount;
    this.tvFollow = tvFollow;
    this.tvMycookbookcount = tvMycookbookcount;
    this.tvNickname = tvNickname;
    this.tvSignature = tvSignature;
  }

  /**
   * Each concrete binding supplies this setter; the base class only holds the field.
   */
  public abstract void setCreators(@Nullable Creators creators);

  @Nullable
  public Creators getCreators() {
    return mCreators;
  }

  @NonNull
  public static CookbookRecycleListItemCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleListItemCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root still supplies the layout params for the
    // row, without the row being added to it.
    return ViewDataBinding.<CookbookRecycleListItemCreatorBinding>inflateInternal(inflater, R.layout.cookbook_recycle_list_item_creator, root, attachToRoot, component);
  }

  @NonNull
  public static CookbookRecycleListItemCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's root layout attributes are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleListItemCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CookbookRecycleListItemCreatorBinding>inflateInternal(inflater, R.layout.cookbook_recycle_list_item_creator, null, false, component);
  }

  public static CookbookRecycleListItemCreatorBinding bind(@NonNull View view) {
    // The view must have been inflated from cookbook_recycle_list_item_creator, because the result
    // is cast to this layout's binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CookbookRecycleListItemCreatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (CookbookRecycleListItemCreatorBinding)bind(component, view, R.layout.cookbook_recycle_list_item_creator);
  }
}
