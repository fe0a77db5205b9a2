/*
 * Declares the data-binding contract for a title bar: three text views and a container view fixed
 * at construction, plus three bindable values, a right-hand text, an arrow flag and a title, whose
 * setters a subclass implements. Each static inflate and bind overload routes to the data-binding
 * library with the cookbook_merge_title_bar layout, using the default binding component when none
 * is passed.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.R;

public abstract class CookbookMergeTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView cookbookTvTitle;

  @NonNull
  public final TextView cookbookTvTitleLeft;

  @NonNull
  public final TextView cookbookTvTitleRight;

  @NonNull
  public final View viewContainer;

  /**
   * The bindable fields are written by the subclass setters and read back unchanged by the getters
   * below; any of them may be null.
   */
  @Bindable
  protected String mRightText;

  @Bindable
  protected Boolean mShowArrow;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected CookbookMergeTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cookbookTvTitle, TextView cookbookTvTitleLeft, TextView cookbookTvTitleRight,
      View viewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cookbookTvTitle = cookbookTvTitle;
    this.cookbookTvTitleLeft = cookbookTvTitleLeft;
    this.cookbookTvTitleRight = cookbookTvTitleRight;
    this.viewContainer = viewContainer;
  }

  public abstract void setRightText(@Nullable String rightText);

  @Nullable
  public String getRightText() {
    return mRightText;
  }

  public abstract void setShowArrow(@Nullable Boolean showArrow);

  @Nullable
  public Boolean getShowArrow() {
    return mShowArrow;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static CookbookMergeTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so this overload matches the deprecated one called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookMergeTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding object built for it, attaching
    // to root only when attachToRoot is true.
    return ViewDataBinding.<CookbookMergeTitleBarBinding>inflateInternal(inflater, R.layout.cookbook_merge_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static CookbookMergeTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookMergeTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CookbookMergeTitleBarBinding>inflateInternal(inflater, R.layout.cookbook_merge_title_bar, null, false, component);
  }

  public static CookbookMergeTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CookbookMergeTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this layout id and the view; the cast expects the view to come
    // from cookbook_merge_title_bar.
    return (CookbookMergeTitleBarBinding)bind(component, view, R.layout.cookbook_merge_title_bar);
  }
}
