/*
 * Declares the binding for cookbook_item_notice. It holds four non-null views (avatar, content,
 * title and update time) fixed at construction, plus CookbookMessage and CookbookCommonKt
 * variables whose setters a subclass implements to fill those views. The inflate overloads inflate
 * the layout by id and the bind overloads wrap a view already inflated from it, all using the
 * default DataBindingComponent unless one is passed.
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
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMessage;
import com.dordavio.fresh_social_cookbook_android.util.CookbookCommonKt;

public abstract class CookbookItemNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateTime;

  @Bindable
  protected CookbookMessage mMsg;

  @Bindable
  protected CookbookCommonKt mUtils;

  /**
   * Each view comes from the layout's binding map; _localFieldCount is the number of observed
   * fields handed to ViewDataBinding.
   */
  protected CookbookItemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvContent, TextView tvTitle, TextView tvUpdateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvUpdateTime = tvUpdateTime;
  }

  public abstract void setMsg(@Nullable CookbookMessage msg);

  @Nullable
  public CookbookMessage getMsg() {
    return mMsg;
  }

  public abstract void setUtils(@Nullable CookbookCommonKt utils);

  @Nullable
  public CookbookCommonKt getUtils() {
    return mUtils;
  }

  @NonNull
  public static CookbookItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot false, the parent only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CookbookItemNoticeBinding>inflateInternal(inflater, R.layout.cookbook_item_notice, root, attachToRoot, component);
  }

  @NonNull
  public static CookbookItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row has no container layout parameters until it is added to
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CookbookItemNoticeBinding>inflateInternal(inflater, R.layout.cookbook_item_notice, null, false, component);
  }

  public static CookbookItemNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CookbookItemNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cookbook_item_notice.
    return (CookbookItemNoticeBinding)bind(component, view, R.layout.cookbook_item_notice);
  }
}
