/*
 * Declares the typed view holder for the transfer-success screen: eight non-null view references
 * and one bindable title bar variable, which a subclass applies to the included title bar. inflate
 * and bind resolve the cookbook_activity_transfer_succeed layout and return an instance typed as
 * this class, and the title model stays null until setTitleModel is called.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTitleBar;

public abstract class CookbookActivityTransferSucceedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnComplete;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivSucceed;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCurrentAccount;

  @NonNull
  public final TextView tvTransferSucceed;

  @NonNull
  public final View viewContainer;

  /**
   * Title bar data; the getter below returns it unchanged, so it is null until the subclass setter
   * stores a value.
   */
  @Bindable
  protected CookbookTitleBar mTitleModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; each view argument
   * is stored unchanged in its final field.
   */
  protected CookbookActivityTransferSucceedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnComplete, ConstraintLayout clTitle, ImageView ivSucceed,
      TextView tvAccount, TextView tvAmount, TextView tvCurrentAccount, TextView tvTransferSucceed,
      View viewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.clTitle = clTitle;
    this.ivSucceed = ivSucceed;
    this.tvAccount = tvAccount;
    this.tvAmount = tvAmount;
    this.tvCurrentAccount = tvCurrentAccount;
    this.tvTransferSucceed = tvTransferSucceed;
    this.viewContainer = viewContainer;
  }

  /**
   * Subclasses store the value and decide whether a binding pass follows; null is accepted.
   */
  public abstract void setTitleModel(@Nullable CookbookTitleBar titleModel);

  @Nullable
  public CookbookTitleBar getTitleModel() {
    return mTitleModel;
  }

  /**
   * Uses the default binding component; the inflated view joins root only when attachToRoot is
   * true and root is non-null.
   */
  @NonNull
  public static CookbookActivityTransferSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above, with an explicit binding component in place of the default.
   */
  @NonNull
  @Deprecated
  public static CookbookActivityTransferSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CookbookActivityTransferSucceedBinding>inflateInternal(inflater, R.layout.cookbook_activity_transfer_succeed, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and gets no layout params from a container.
   */
  @NonNull
  public static CookbookActivityTransferSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookActivityTransferSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CookbookActivityTransferSucceedBinding>inflateInternal(inflater, R.layout.cookbook_activity_transfer_succeed, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the layout id passed below tells the lookup
   * which binding to build.
   */
  public static CookbookActivityTransferSucceedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CookbookActivityTransferSucceedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CookbookActivityTransferSucceedBinding)bind(component, view, R.layout.cookbook_activity_transfer_succeed);
  }
}
