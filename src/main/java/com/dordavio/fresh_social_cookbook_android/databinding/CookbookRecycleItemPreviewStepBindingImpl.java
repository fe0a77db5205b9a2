/*
 * Concrete binding for the preview-step row. It keeps a dirty-flag bitmask, sets bits when the
 * StepInfo is replaced or reports a whole-object change, and on the next binding pass copies
 * StepInfo fields into the views. Bit 0x1 means the vm changed and 0x4 means everything was
 * invalidated; executeBindings works only when one of them, mask 0x5, is set. The StepInfo is
 * registered as observed local field 0, so its notifications come back through onFieldChange and
 * re-dirty the row.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.BR;
import com.dordavio.fresh_social_cookbook_android.R;

public class CookbookRecycleItemPreviewStepBindingImpl extends CookbookRecycleItemPreviewStepBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no id table, all six mapped views are found through the binding tags in the layout.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Group at mapped index 5; its visibility is the opposite of the placeholder's, chosen by
   * whether the step has an image.
   */
  @NonNull
  private final androidx.constraintlayout.widget.Group mboundView5;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public CookbookRecycleItemPreviewStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and returns six views, in the index order that the private
    // constructor casts from.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CookbookRecycleItemPreviewStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[4]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    // Clearing the tags removes the binding markers once the views have been mapped.
    this.etBrief.setTag(null);
    this.ivCover.setTag(null);
    this.ivPlaceholder.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (androidx.constraintlayout.widget.Group) bindings[5];
    this.mboundView5.setTag(null);
    this.tvStep.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass so the views are filled before the row is shown.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside the 0x5 mask in executeBindings, so a full invalidation runs every view
        // update.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit, including the initial 0x4, means a binding pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Routes the variable ID to the typed setter; an unknown ID returns false. A value of the
    // wrong type fails the cast with ClassCastException.
    if (BR.count == variableId) {
      setCount((java.lang.Integer) variable);
    }
    else if (BR.vm == variableId) {
      setVm((com.dordavio.fresh_social_cookbook_android.model.api.request.StepInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCount(@Nullable java.lang.Integer Count) {
    this.mCount = Count;
  }
  public void setVm(@Nullable com.dordavio.fresh_social_cookbook_android.model.api.request.StepInfo Vm) {
    // Moves observer slot 0 to the new StepInfo, so later notifications from it arrive in
    // onFieldChange.
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized(this) {
      // Sets the vm bit before requesting a rebind, so the coming pass sees 0x1 and rereads the
      // StepInfo.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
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
    // Only a whole-object notification re-dirties the row; a notification about a single property
    // returns false and changes nothing.
    if (fieldId == BR._all) {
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
      // Snapshot and clear under the lock. A change that arrives during this pass sets fresh bits
      // and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmGetImage = null;
    com.dordavio.fresh_social_cookbook_android.model.api.request.StepInfo vm = mVm;
    int vmImageVisibility = 0;
    int groupVisibility = 0;
    java.lang.String vmContent = null;
    java.lang.String vmContentTrim = null;
    java.lang.String formatCookbookFormatStepJavaLangObjectVm = null;
    java.lang.Integer vmNo = null;
    boolean vmImageEmpty = false;

    if ((dirtyFlags & 0x5L) != 0) {

                if (vm != null) {
                    // read vm.image
                    vmGetImage = vm.getImage();
                    // read vm.content
                    vmContent = vm.getContent();
                    // read vm.no
                    vmNo = vm.getNo();
                }

                // read TextUtils.isEmpty(vm.image)
                vmImageEmpty = TextUtils.isEmpty(vmGetImage);
                // read String.format(@string/cookbook_format_step, vm.no)
                formatCookbookFormatStepJavaLangObjectVm = java.lang.String.format(this.tvStep.getResources().getString(R.string.cookbook_format_step), vmNo);
            // These bits mark which branch of the image-empty test was taken, in the local copy
            // only; the stored flags were already cleared.
            if((dirtyFlags & 0x5L) != 0) {
                if(vmImageEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // A null content leaves vmContentTrim null, so etBrief is cleared; for example "
                // Slice onions " becomes "Slice onions".
                if (vmContent != null) {
                    // read vm.content.trim()
                    vmContentTrim = vmContent.trim();
                }

        // placeholder shows when there is no image, the cover group otherwise
        if(vmImageEmpty) {
                // A null vm also takes this branch: the image stays null and
                // TextUtils.isEmpty(null) is true.
                vmImageVisibility = android.view.View.VISIBLE;
                groupVisibility = android.view.View.GONE;
        }
        else {
                vmImageVisibility = android.view.View.GONE;
                groupVisibility = android.view.View.VISIBLE;
        }
            }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // With vm null, both texts receive null and the image adapter gets a null image
            // string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBrief, vmContentTrim);
            // Passes the image string, possibly null, and the constant 10 to the app's
            // loadRadiusImage adapter.
            com.dordavio.fresh_social_cookbook_android.util.BindingAdaptersKt.loadRadiusImage(this.ivCover, vmGetImage, 10);
            this.ivPlaceholder.setVisibility(vmImageVisibility);
            this.mboundView5.setVisibility(groupVisibility);
            // vmNo is handed to String.format even when it is null; no null check comes first.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStep, formatCookbookFormatStepJavaLangObjectVm);
        }
  }
}
