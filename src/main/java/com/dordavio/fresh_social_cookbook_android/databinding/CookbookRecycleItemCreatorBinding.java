/*
 * Holds typed references to the views of the cookbook_recycle_item_creator layout, plus one
 * bindable RedisCreator. The views are a middle Guideline, an avatar ImageView, a CardView, text
 * views tvFans, tvNickname and tvOriginal, and a CheckedTextView tvFollowed. inflate builds the
 * tree from that layout and bind wraps a view already inflated from it, both through
 * ViewDataBinding. The concrete subclass implements setVm, and the view fields are fixed once by
 * the constructor.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.model.bean.RedisCreator;

public abstract class CookbookRecycleItemCreatorBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Separate from the _root argument passed to the superclass constructor; this field holds the
   * CardView from the layout.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView tvFans;

  /**
   * A CheckedTextView, so its checked state is set and read through setChecked and isChecked.
   */
  @NonNull
  public final CheckedTextView tvFollowed;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOriginal;

  /**
   * getVm returns this as stored, null until setVm runs.
   */
  @Bindable
  protected RedisCreator mVm;

  /**
   * Passes component, root and local field count to ViewDataBinding, then stores each view
   * argument once in its final field of the same name.
   */
  protected CookbookRecycleItemCreatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineMiddle, ImageView ivAvatar, CardView root,
      TextView tvFans, CheckedTextView tvFollowed, TextView tvNickname, TextView tvOriginal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineMiddle = guidelineMiddle;
    this.ivAvatar = ivAvatar;
    this.root = root;
    this.tvFans = tvFans;
    this.tvFollowed = tvFollowed;
    this.tvNickname = tvNickname;
    this.tvOriginal = tvOriginal;
  }

  public abstract void setVm(@Nullable RedisCreator vm);

  @Nullable
  public RedisCreator getVm() {
    return mVm;
  }

  @NonNull
  public static CookbookRecycleItemCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; with attachToRoot true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleItemCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CookbookRecycleItemCreatorBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_creator, root, attachToRoot, component);
  }

  @NonNull
  public static CookbookRecycleItemCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleItemCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CookbookRecycleItemCreatorBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_creator, null, false, component);
  }

  public static CookbookRecycleItemCreatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CookbookRecycleItemCreatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by the layout id cookbook_recycle_item_creator and casts it to this
    // type.
    return (CookbookRecycleItemCreatorBinding)bind(component, view, R.layout.cookbook_recycle_item_creator);
  }
}
