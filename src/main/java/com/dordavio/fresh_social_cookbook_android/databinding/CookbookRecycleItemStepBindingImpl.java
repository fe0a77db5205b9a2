package com.dordavio.fresh_social_cookbook_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.BR;
import com.dordavio.fresh_social_cookbook_android.R;

/**
 * The layout binds no expressions: every view is found by its id, and the variables are only
 * stored for the code that reads them back.
 */
public class CookbookRecycleItemStepBindingImpl extends CookbookRecycleItemStepBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_upload_again, 1);
    sViewsWithIds.put(R.id.cl_cover, 2);
    sViewsWithIds.put(R.id.et_brief, 3);
    sViewsWithIds.put(R.id.iv_cover, 4);
    sViewsWithIds.put(R.id.ivDel, 5);
    sViewsWithIds.put(R.id.iv_del_cover, 6);
    sViewsWithIds.put(R.id.iv_drag, 7);
    sViewsWithIds.put(R.id.iv_drag_tip, 8);
    sViewsWithIds.put(R.id.progressBar, 9);
    sViewsWithIds.put(R.id.root, 10);
    sViewsWithIds.put(R.id.tv_camera_icon, 11);
    sViewsWithIds.put(R.id.tv_edit_cover, 12);
    sViewsWithIds.put(R.id.tv_picture_tip, 13);
    sViewsWithIds.put(R.id.tvProgress, 14);
    sViewsWithIds.put(R.id.tv_step, 15);
    sViewsWithIds.put(R.id.tv_upload_failure, 16);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public CookbookRecycleItemStepBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private CookbookRecycleItemStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (com.dordavio.fresh_social_cookbook_android.widget.RoundAngleImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ProgressBar) bindings[9]
        , (androidx.cardview.widget.CardView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    if (BR.isTip == variableId) {
      setIsTip((java.lang.Boolean) variable);
    }
    else if (BR.CONSTANTS == variableId) {
      setCONSTANTS((com.dordavio.fresh_social_cookbook_android.app.CookbookConstants) variable);
    }
    else if (BR.vm == variableId) {
      setVm((com.dordavio.fresh_social_cookbook_android.model.api.request.StepInfo) variable);
    }
    else if (BR.editVm == variableId) {
      setEditVm((com.dordavio.fresh_social_cookbook_android.vm.CookbookEditStepViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsTip(@Nullable java.lang.Boolean IsTip) {
    this.mIsTip = IsTip;
  }

  @Override
  public void setCONSTANTS(@Nullable com.dordavio.fresh_social_cookbook_android.app.CookbookConstants CONSTANTS) {
    this.mCONSTANTS = CONSTANTS;
  }

  @Override
  public void setVm(@Nullable com.dordavio.fresh_social_cookbook_android.model.api.request.StepInfo Vm) {
    this.mVm = Vm;
  }

  @Override
  public void setEditVm(@Nullable com.dordavio.fresh_social_cookbook_android.vm.CookbookEditStepViewModel EditVm) {
    this.mEditVm = EditVm;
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
  }
}
