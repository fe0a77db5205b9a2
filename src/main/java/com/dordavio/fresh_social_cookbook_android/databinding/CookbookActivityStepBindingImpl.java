/*
 * Binds the step-editing screen: it fills the title bar from a title view model and sets the
 * previous and next buttons from the current step number. It also forwards that step to an
 * included step layout, and runs any binding the view stub gets once it is inflated. Each setter
 * stores its value and sets a bit in mDirtyFlags, then asks for a rebind. executeBindings later
 * takes a snapshot of those bits and refreshes only the views whose inputs changed. The included
 * binding is invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this one, so the two stay in step.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordavio.fresh_social_cookbook_android.BR;
import com.dordavio.fresh_social_cookbook_android.R;

public class CookbookActivityStepBindingImpl extends CookbookActivityStepBinding {

    /**
     * Sized for 16 view slots, with the step layout included inside the view at index 4 (clStep);
     * its binding object is placed at index 7 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(4, 
            new String[] {"cookbook_include_step"},
            new int[] {7},
            new int[] {R.layout.cookbook_include_step});
        // Views that have an id but no expressions get slots 8 to 15, after the tagged views at 0
        // to 6 and the include at 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_title, 8);
        sViewsWithIds.put(R.id.group_title, 9);
        sViewsWithIds.put(R.id.view_stub, 10);
        sViewsWithIds.put(R.id.view_button, 11);
        sViewsWithIds.put(R.id.guideline_top, 12);
        sViewsWithIds.put(R.id.guideline_bottom, 13);
        sViewsWithIds.put(R.id.guideline_left, 14);
        sViewsWithIds.put(R.id.guideline_right, 15);
    }
    // include
    @Nullable
    private final com.dordavio.fresh_social_cookbook_android.databinding.CookbookIncludeStepBinding mboundView4;

    public CookbookActivityStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 16-slot array using the two static
        // tables, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CookbookActivityStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot assigned above; for example, btnNext comes from slot 6 and the
        // view stub from slot 10. Reordering either side breaks the match with the base-class
        // parameters.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.view.View) bindings[11]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[10])
            , (android.view.View) bindings[8]
            );
        // These views were located through their layout tags; the tags are cleared once the
        // references are held.
        this.btnNext.setTag(null);
        this.btnPrev.setTag(null);
        this.clStep.setTag(null);
        this.container.setTag(null);
        this.cookbookTvTitle.setTag(null);
        this.cookbookTvTitleLeft.setTag(null);
        this.cookbookTvTitleRight.setTag(null);
        // The include binding is attached as a child, so invalidation, pending checks and
        // execution can be passed on to it.
        this.mboundView4 = (com.dordavio.fresh_social_cookbook_android.databinding.CookbookIncludeStepBinding) bindings[7];
        setContainedBinding(this.mboundView4);
        // If the stub is inflated later, the binding it produces is linked back to this one and
        // run at the end of executeBindings.
        this.viewStub.setContainingBinding(this);
        setRootTag(root);
        // Marks everything dirty so the first frame gets a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 replaces any partial bits; the masks 0x14 and 0x18 both contain
                // 0x10, so every section of executeBindings runs.
                mDirtyFlags = 0x10L;
        }
        // The included layout is refreshed as well, because it also shows the step.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is still pending if the child binding has dirty state, even when this binding has
        // none.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false only when the id matches none of the four variables, so the caller can
        // tell that the layout did not accept it.
        boolean variableSet = true;
        if (BR.CONSTANTS == variableId) {
            setCONSTANTS((com.dordavio.fresh_social_cookbook_android.app.CookbookConstants) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.dordavio.fresh_social_cookbook_android.vm.CookbookEditStepViewModel) variable);
        }
        else if (BR.step == variableId) {
            setStep((java.lang.Integer) variable);
        }
        else if (BR.title_vm == variableId) {
            setTitleVm((com.dordavio.fresh_social_cookbook_android.vm.CookbookEditTitleBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCONSTANTS(@Nullable com.dordavio.fresh_social_cookbook_android.app.CookbookConstants CONSTANTS) {
        // Stores the value only; executeBindings never reads mCONSTANTS or mVm, so no dirty bit is
        // set and no rebind is requested.
        this.mCONSTANTS = CONSTANTS;
    }
    @Override
    public void setVm(@Nullable com.dordavio.fresh_social_cookbook_android.vm.CookbookEditStepViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setStep(@Nullable java.lang.Integer Step) {
        this.mStep = Step;
        synchronized(this) {
            // Bit 0x4 marks the step; the flags are changed under the lock because executeBindings
            // clears them under the same lock.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.step);
        super.requestRebind();
    }
    @Override
    public void setTitleVm(@Nullable com.dordavio.fresh_social_cookbook_android.vm.CookbookEditTitleBarViewModel TitleVm) {
        this.mTitleVm = TitleVm;
        synchronized(this) {
            // Bit 0x8 marks the title view model, which drives the three title-bar texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title_vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same owner, so both observe with one lifecycle.
        this.mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stepJavaLangObjectNull = 0;
        java.lang.Integer step = mStep;
        java.lang.String backTextVmBackText = null;
        java.lang.String titleVmTitle = null;
        java.lang.String titleVmRightText = null;
        boolean stepInt6 = false;
        java.lang.String btnNextText = null;
        boolean stepInt5 = false;
        int stepInt1VISIBLEStepInt1GONE = 0;
        com.dordavio.fresh_social_cookbook_android.vm.CookbookEditTitleBarViewModel titleVm = mTitleVm;
        java.lang.String btnNextDefaultText = null;
        java.lang.String btnPrevText = null;
        boolean stepInt1 = false;

        // 0x14 means either the step changed (0x4) or all views were invalidated (0x10); a null
        // step unboxes to 0 and is handled like any step other than 1, 5 or 6.
        if (((dirtyFlags & 0x14L) != 0)) {



                // read safeUnbox(step)
                stepJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(step);
                // read step == 5
                stepInt5 = (stepJavaLangObjectNull) == (5);
                // read step == 1
                stepInt1 = (stepJavaLangObjectNull) == (1);
                // read step == 6
                stepInt6 = (stepJavaLangObjectNull) == (6);
            // The branch bits record which case applies; only 0x20 (step is not 5) is tested
            // later, to decide whether the default next text is needed.
            if((dirtyFlags & 0x14L) != 0) {
                if(stepInt5) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(stepInt1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x20L) != 0) {
                if(stepInt6) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(stepInt6) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read (step) == (1) ? (View.GONE) : (View.VISIBLE)
                stepInt1VISIBLEStepInt1GONE = ((stepInt1) ? (View.GONE) : (View.VISIBLE));
                // read step == 6 ? @string/cookbook_continue_edit : @string/cookbook_prev
                btnPrevText = ((stepInt6) ? (btnPrev.getResources().getString(R.string.cookbook_continue_edit)) : (btnPrev.getResources().getString(R.string.cookbook_prev)));
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null title view model, all three texts stay null and the title views are
                // set to null text.
                if (titleVm != null) {
                    // read title_vm.backText
                    backTextVmBackText = titleVm.getBackText();
                    // read title_vm.title
                    titleVmTitle = titleVm.getTitle();
                    // read title_vm.rightText
                    titleVmRightText = titleVm.getRightText();
                }
        }
        // Runs only when step is not 5, because step 5 overrides the next text below. Step 6 gives
        // the submit-cookbook string; any other step gives the next string.
        if ((dirtyFlags & 0x20L) != 0) {

                // read step == 6 ? @string/cookbook_submit_cookbook : @string/cookbook_next
                btnNextDefaultText = ((stepInt6) ? (btnNext.getResources().getString(R.string.cookbook_submit_cookbook)) : (btnNext.getResources().getString(R.string.cookbook_next)));
        }
        // Example: step 5 gives the submit-after-preview string; step 6 falls through to the
        // default computed above, which is the submit-cookbook string.
        if ((dirtyFlags & 0x14L) != 0) {

                // read step == 5 ? @string/cookbook_submit_after_preview : (step == 6 ? @string/cookbook_submit_cookbook : @string/cookbook_next)
                btnNextText = ((stepInt5) ? (btnNext.getResources().getString(R.string.cookbook_submit_after_preview)) : (btnNextDefaultText));
        }

        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNext, btnNextText);
            this.btnPrev.setVisibility(stepInt1VISIBLEStepInt1GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPrev, btnPrevText);
            // The raw Integer, possibly null, is passed to the included layout rather than the
            // unboxed value.
            this.mboundView4.setStep(step);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cookbookTvTitle, titleVmTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cookbookTvTitleLeft, backTextVmBackText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cookbookTvTitleRight, titleVmRightText);
        }
        // Child bindings run after this one's views are set, and the stub's binding runs only once
        // it exists.
        executeBindingsOn(mboundView4);
        if(viewStub.getBinding() != null) {
            executeBindingsOn(viewStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CONSTANTS
        flag 1 (0x2L): vm
        flag 2 (0x4L): step
        flag 3 (0x8L): title_vm
        flag 4 (0x10L): null
        flag 5 (0x20L): step != 5
        flag 6 (0x40L): step == 5
        flag 7 (0x80L): step != 1
        flag 8 (0x100L): step == 1
        flag 9 (0x200L): step != 6 (next button text)
        flag 10 (0x400L): step == 6 (next button text)
        flag 11 (0x800L): step != 6 (prev button text)
        flag 12 (0x1000L): step == 6 (prev button text)
    flag mapping end*/
}
