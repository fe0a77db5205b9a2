/*
 * Concrete close-warning binding that maps a status number to what the dialog shows. setStatus
 * stores the value, sets dirty bit 0x1 and schedules a rebind; invalidateAll sets bit 0x2.
 * executeBindings copies and clears the bits under the lock. When either bit is set, it recomputes
 * the message text, the waive label, and the visibility of the save view and the view in slot 2.
 * Status 1 or 4 selects the exit strings and GONE; any other value, including null, selects the
 * editor strings and VISIBLE.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.BR;
import com.dordavio.fresh_social_cookbook_android.R;

public class CookbookDialogCloseWarnBindingImpl extends CookbookDialogCloseWarnBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the two views that take no bound values are listed by id. Slots 0 to 4 hold the root,
    // the message, the slot-2 view, save and waive.
    sViewsWithIds.put(R.id.tv_continue_edit, 5);
    sViewsWithIds.put(R.id.tv_dismiss, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView1;

  /**
   * A plain View whose visibility always matches tvSave.
   */
  @NonNull
  private final android.view.View mboundView2;

  private long mDirtyFlags = -1L;

  public CookbookDialogCloseWarnBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots cover indexes 0 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CookbookDialogCloseWarnBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order is not slot order: continue edit is slot 5, dismiss 6, save 3 and waive 4.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags used to find these views, now that the references are held.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);
    this.tvSave.setTag(null);
    this.tvWaive.setTag(null);
    setRootTag(root);
    // The first pass runs with a null status, so the dialog starts with the editor strings and
    // both views visible.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 drops a pending 0x1, but executeBindings tests both bits together, so the
        // outcome is the same.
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
    if (BR.status == variableId) {
      setStatus((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStatus(@Nullable Integer Status) {
    this.mStatus = Status;
    synchronized(this) {
      // OR keeps a pending 0x2 from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    // Tells property listeners that status changed, then schedules executeBindings.
    notifyPropertyChanged(BR.status);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock. A setStatus that arrives during this pass sets
      // fresh bits and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer status = mStatus;
    int statusValue = 0;
    boolean statusBoolean = false;
    boolean statusBooleanFour = false;
    int statusBooleanTvWaiveAndroidStringCooAndroidStringCooAndroidStringDoY = 0;
    java.lang.String statusBooleanTvWaiveAndroidStringCooTvWaiveAndroidStringCooAndroidStringCooAndroidStringDoYString = null;
    java.lang.String statusBooleanTvWaiveAndroidStringCooTvWaiveAndroidStringCooAndroidStringCooAndroidStringDoYString1 = null;

    // 0x3 means setStatus (0x1), invalidateAll (0x2), or both.
    if ((dirtyFlags & 0x3L) != 0) {

      // safeUnbox turns a null status into 0.
      statusValue = androidx.databinding.ViewDataBinding.safeUnbox(status);
      statusBoolean = (statusValue) == (1);
      if ((dirtyFlags & 0x3L) != 0) {
        if (statusBoolean) {
            // 0x8 marks status equal to 1 and 0x4 marks any other value; these bits live only in
            // the local copy.
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
    }

      // The equals-4 test runs only when 0x4 is set, that is, when status is not 1.
      statusBooleanFour = ((dirtyFlags & 0x4L) != 0) ? (statusValue == 4) : false;
    if ((dirtyFlags & 0x3L) != 0) {

      if (statusBoolean) {

          // Status 1 forces the flag true. Status 4 gets true from the test above, and status 2 or
          // null stays false.
          statusBooleanFour = true;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      if (statusBooleanFour) {
          // These bits record which branch each of the three outputs takes, in the local copy
          // only.
          dirtyFlags |= 0x20L;
          dirtyFlags |= 0x80L;
          dirtyFlags |= 0x200L;
      }
      else {
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x40L;
          dirtyFlags |= 0x100L;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Status 1 or 4 hides the save option and asks to close instead of saving a draft.
      if (statusBooleanFour) {
          statusBooleanTvWaiveAndroidStringCooAndroidStringCooAndroidStringDoY = View.GONE;
      }
      else {
          statusBooleanTvWaiveAndroidStringCooAndroidStringCooAndroidStringDoY = View.VISIBLE;
      }

        // The strings are looked up from the views' own resources on every pass that has 0x3 set.
        statusBooleanTvWaiveAndroidStringCooTvWaiveAndroidStringCooAndroidStringCooAndroidStringDoYString = tvWaive.getResources().getString(((statusBooleanFour) ? (R.string.cookbook_exit) : (R.string.cookbook_give_up_the_editor)));

        statusBooleanTvWaiveAndroidStringCooTvWaiveAndroidStringCooAndroidStringCooAndroidStringDoYString1 = mboundView1.getResources().getString(((statusBooleanFour) ? (R.string.cookbook_are_you_sure_to_close) : (R.string.cookbook_do_you_what_save_to_draft)));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // All four writes happen only when 0x3 is set; otherwise the views keep their last values.
      // For example, status 4 writes cookbook_are_you_sure_to_close and cookbook_exit and sets
      // both views to GONE.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, statusBooleanTvWaiveAndroidStringCooTvWaiveAndroidStringCooAndroidStringCooAndroidStringDoYString1);
      this.mboundView2.setVisibility(statusBooleanTvWaiveAndroidStringCooAndroidStringCooAndroidStringDoY);
      this.tvSave.setVisibility(statusBooleanTvWaiveAndroidStringCooAndroidStringCooAndroidStringDoY);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaive, statusBooleanTvWaiveAndroidStringCooTvWaiveAndroidStringCooAndroidStringCooAndroidStringDoYString);
    }
  }
}
