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
 * Binds a recipe step (vm, observed) onto its row: the step's number, its text both ways (typing
 * writes vm.content, which the editor saves) and its picture, with the add-picture prompt in its
 * place while it has none. isTip, CONSTANTS and editVm are only stored: the step adapter sets vm
 * alone.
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

  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener etBriefandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Copies each text change of etBrief into vm.content; the input is dropped when no vm is bound.
    @Override
    public void onChange() {
      // Inverse of vm.content
      //         is vm.setContent((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBrief);
      // localize variables for thread safety
      com.dordavio.fresh_social_cookbook_android.model.api.request.StepInfo vm = mVm;
      if ((vm) != (null)) {
        vm.setContent(((java.lang.String) (callbackArg_0)));
      }
    }
  };

  private long mDirtyFlags = -1L;

  public CookbookRecycleItemStepBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private CookbookRecycleItemStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field: local field 0 is vm.
    super(bindingComponent, root, 1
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
      // 0x2 is the full invalidate: every view is bound and the text watcher installed.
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
    // Registers vm in slot 0, so its notifications (the editor renumbers steps and replaces their
    // pictures with the uploaded ones) redraw the row.
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setEditVm(@Nullable com.dordavio.fresh_social_cookbook_android.vm.CookbookEditStepViewModel EditVm) {
    this.mEditVm = EditVm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVm((com.dordavio.fresh_social_cookbook_android.model.api.request.StepInfo) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(com.dordavio.fresh_social_cookbook_android.model.api.request.StepInfo Vm, int fieldId) {
    // StepInfo reports its number and text as step, its picture as stepImage.
    if (fieldId == BR._all || fieldId == BR.step || fieldId == BR.stepImage) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dordavio.fresh_social_cookbook_android.model.api.request.StepInfo vm = mVm;
    int vmNo = 0;
    java.lang.String vmContent = null;
    java.lang.String vmImage = null;
    boolean vmImageEmpty = false;
    java.lang.String tvStepText = null;
    int imageVisibility = 0;
    int promptVisibility = 0;

    // 0x3 is vm or one of its properties (0x1) and the full invalidate (0x2).
    if ((dirtyFlags & 0x3L) != 0) {

        // A null vm leaves number 0, no text and no picture.
        if (vm != null) {
          // read vm.no
          vmNo = vm.getNo();
          // read vm.content
          vmContent = vm.getContent();
          // read vm.image
          vmImage = vm.getImage();
        }

        // read String.format(@string/cookbook_format_step, vm.no)
        tvStepText = java.lang.String.format(this.tvStep.getResources().getString(R.string.cookbook_format_step), vmNo);
        // read TextUtils.isEmpty(vm.image)
        vmImageEmpty = android.text.TextUtils.isEmpty(vmImage);
        // the picture with its delete and edit marks, or the add-picture prompt
        imageVisibility = vmImageEmpty ? View.GONE : View.VISIBLE;
        promptVisibility = vmImageEmpty ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The library's setText leaves the field alone when its text already matches, so the text
      // the watcher just stored is not written back.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBrief, vmContent);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStep, tvStepText);
      com.dordavio.fresh_social_cookbook_android.util.BindingAdaptersKt.loadRadiusImage(this.ivCover, vmImage, 10);
      this.ivCover.setVisibility(imageVisibility);
      this.ivDelCover.setVisibility(imageVisibility);
      this.tvEditCover.setVisibility(imageVisibility);
      this.tvCameraIcon.setVisibility(promptVisibility);
      this.tvPictureTip.setVisibility(promptVisibility);
    }
    // Installed only on a full invalidate; it reads mVm when it fires, so it follows the row's
    // current step.
    if ((dirtyFlags & 0x2L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBrief, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBriefandroidTextAttrChanged);
    }
  }
}
