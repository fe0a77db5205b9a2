/*
 * Colors five step views so that the first N take the enabled color and the rest take the disabled
 * color, where N is the bound step. Setting the step sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the object's lock, computes one
 * at-least-k test per view and applies a solid background to each. Construction maps the five
 * views from the root, clears their tags and invalidates everything, so the first pass runs even
 * before any step is set.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordavio.fresh_social_cookbook_android.BR;
import com.dordavio.fresh_social_cookbook_android.R;

public class CookbookIncludeStepBindingImpl extends CookbookIncludeStepBinding  {

    /**
     * Both tables are null, so mapBindings gets no include or id tables and yields only the five
     * bound views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CookbookIncludeStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Requests a five-slot array; slots 0 to 4 become step1 to step5 in the private
        // constructor.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private CookbookIncludeStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, roots[0], 0
            , (android.view.View) bindings[0]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.step1.setTag(null);
        this.step2.setTag(null);
        this.step3.setTag(null);
        this.step4.setTag(null);
        this.step5.setTag(null);
        setRootTag(roots);
        // Sets the invalidate-all bit and requests a rebind, so the backgrounds are drawn once
        // while step is still null. A null step unboxes to 0, which leaves all five views
        // disabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value with just 0x2.
                // executeBindings treats this bit like a step change because its mask 0x3 covers
                // both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including invalidate-all, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the step id is handled, and any other id returns false so the caller knows it was
        // not consumed. A non-Integer value passed for step throws ClassCastException.
        if (BR.step == variableId) {
            setStep((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStep(@Nullable java.lang.Integer Step) {
        this.mStep = Step;
        synchronized(this) {
            // The bit is ORed under the same lock that executeBindings uses to read and clear the
            // flags, so a pending invalidate-all bit is kept and no change is lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of step before the rebind is scheduled.
        notifyPropertyChanged(BR.step);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change callback reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and zeroes the flags in one locked step, so a setStep during this pass
            // sets a fresh bit and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer step = mStep;
        boolean stepAtLeast1 = false;
        boolean stepAtLeast2 = false;
        boolean stepAtLeast3 = false;
        boolean stepAtLeast4 = false;
        boolean stepAtLeast5 = false;
        // safeUnbox maps a null step to 0. For example, step 3 gives true for at-least 1, 2 and 3,
        // and false for 4 and 5.
        if ((dirtyFlags & 0x3L) != 0) {

                // read safeUnbox(step) >= 2
                stepAtLeast2 = (androidx.databinding.ViewDataBinding.safeUnbox(step)) >= (2);
                // read safeUnbox(step) >= 4
                stepAtLeast4 = (androidx.databinding.ViewDataBinding.safeUnbox(step)) >= (4);
                // read safeUnbox(step) >= 3
                stepAtLeast3 = (androidx.databinding.ViewDataBinding.safeUnbox(step)) >= (3);
                // read safeUnbox(step) >= 1
                stepAtLeast1 = (androidx.databinding.ViewDataBinding.safeUnbox(step)) >= (1);
                // read safeUnbox(step) >= 5
                stepAtLeast5 = (androidx.databinding.ViewDataBinding.safeUnbox(step)) >= (5);
                // Each outcome sets its own bit in the local copy of the flags, following the flag
                // mapping at the end of the class.
                if((dirtyFlags & 0x3L) != 0) {
                    if(stepAtLeast2) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(stepAtLeast4) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(stepAtLeast3) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(stepAtLeast1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(stepAtLeast5) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // View k gets the cookbook_step_enabled color when step is at least k and
        // cookbook_step_disabled otherwise, wrapped as a color drawable. Step 3 paints step1 to
        // step3 enabled, any step of 5 or more paints all five enabled, and 0, a negative step or
        // null paints none.
        if ((dirtyFlags & 0x3L) != 0) {

            android.view.View view = this.step1;
            android.graphics.drawable.Drawable view1Drawable = androidx.databinding.adapters.Converters.convertColorToDrawable(((stepAtLeast1) ? (androidx.databinding.ViewDataBinding.getColorFromResource(view, R.color.cookbook_step_enabled)) : (androidx.databinding.ViewDataBinding.getColorFromResource(view, R.color.cookbook_step_disabled)))
);
            android.view.View view2 = this.step2;
            android.graphics.drawable.Drawable view2Drawable = androidx.databinding.adapters.Converters.convertColorToDrawable(((stepAtLeast2) ? (androidx.databinding.ViewDataBinding.getColorFromResource(view2, R.color.cookbook_step_enabled)) : (androidx.databinding.ViewDataBinding.getColorFromResource(view2, R.color.cookbook_step_disabled)))
);
            android.view.View view3 = this.step3;
            android.graphics.drawable.Drawable view3Drawable = androidx.databinding.adapters.Converters.convertColorToDrawable(((stepAtLeast3) ? (androidx.databinding.ViewDataBinding.getColorFromResource(view3, R.color.cookbook_step_enabled)) : (androidx.databinding.ViewDataBinding.getColorFromResource(view3, R.color.cookbook_step_disabled)))
);
            android.view.View view4 = this.step4;
            android.graphics.drawable.Drawable view4Drawable = androidx.databinding.adapters.Converters.convertColorToDrawable(((stepAtLeast4) ? (androidx.databinding.ViewDataBinding.getColorFromResource(view4, R.color.cookbook_step_enabled)) : (androidx.databinding.ViewDataBinding.getColorFromResource(view4, R.color.cookbook_step_disabled)))
);
            android.view.View view5 = this.step5;
            android.graphics.drawable.Drawable view5Drawable = androidx.databinding.adapters.Converters.convertColorToDrawable(((stepAtLeast5) ? (androidx.databinding.ViewDataBinding.getColorFromResource(view5, R.color.cookbook_step_enabled)) : (androidx.databinding.ViewDataBinding.getColorFromResource(view5, R.color.cookbook_step_disabled)))
);

            // All five drawables are built first and then applied together under the same dirty
            // check.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.step1, view1Drawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.step2, view2Drawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.step3, view3Drawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.step4, view4Drawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.step5, view5Drawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): step
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): safeUnbox(step) >= 2 is false
        flag 3 (0x8L): safeUnbox(step) >= 2 is true
        flag 4 (0x10L): safeUnbox(step) >= 5 is false
        flag 5 (0x20L): safeUnbox(step) >= 5 is true
        flag 6 (0x40L): safeUnbox(step) >= 3 is false
        flag 7 (0x80L): safeUnbox(step) >= 3 is true
        flag 8 (0x100L): safeUnbox(step) >= 1 is false
        flag 9 (0x200L): safeUnbox(step) >= 1 is true
        flag 10 (0x400L): safeUnbox(step) >= 4 is false
        flag 11 (0x800L): safeUnbox(step) >= 4 is true
    flag mapping end*/
}
