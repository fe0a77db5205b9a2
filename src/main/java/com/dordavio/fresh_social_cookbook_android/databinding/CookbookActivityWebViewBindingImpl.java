/*
 * Concrete binding for the web-page layout. The constructor maps the layout's views into a
 * seven-slot array and passes them to the parent in the order its constructor expects. It also
 * links the stub proxy back to this binding. Dirty flags only record that a rebind is pending.
 * executeBindings clears them and forwards a rebind to the stub's binding when one exists; no view
 * here takes a value from the title model.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.BR;
import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTitleBar;

public class CookbookActivityWebViewBindingImpl extends CookbookActivityWebViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is the root container, which has
    // no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_title, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.cookbook_tv_title, 3);
    sViewsWithIds.put(R.id.cookbook_tv_title_right, 4);
    sViewsWithIds.put(R.id.webView, 5);
    sViewsWithIds.put(R.id.viewNet, 6);
  }

  private long mDirtyFlags = -1L;

  public CookbookActivityWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the slot count: the root plus the six ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CookbookActivityWebViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
        , (com.dordavio.fresh_social_cookbook_android.view.web.core.BridgeWebView) bindings[5]
        );
    this.container.setTag(null);
    // Links the stub to this binding, so a binding made when the stub inflates is tied to this
    // one.
    viewNet.setContainingBinding(this);
    setRootTag(root);
    // Starts dirty, so a first binding pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true until executeBindings clears it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than title_model returns false, telling the caller the variable was not taken.
    if (BR.title_model == variableId) {
      setTitleModel((CookbookTitleBar) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleModel(@Nullable CookbookTitleBar TitleModel) {
    // Only stores the model for getTitleModel; no view reads it during binding.
    this.mTitleModel = TitleModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // getBinding is null while the stub has not inflated, and then there is nothing to forward.
    if (this.viewNet.getBinding() != null) {
      executeBindingsOn(viewNet.getBinding());
    }
  }
}
