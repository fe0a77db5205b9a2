/*
 * Binds the report screen's views to the vm variable. The report text moves both ways between
 * etContent and vm.getReportContent(), and tvCurrent shows that text's length.
 * vm.getButtonStatus() sets the submitReport background, text color and clickability. setVm,
 * invalidateAll and the LiveData callbacks that come through onFieldChange set bits in
 * mDirtyFlags. Each requestRebind later runs executeBindings, which takes and clears those bits
 * and updates only the views they cover. The included title bar binding is invalidated, checked
 * for pending work, given the lifecycle owner and executed together with this one.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.BR;
import com.dordavio.fresh_social_cookbook_android.R;

public class CookbookActivityReportBindingImpl extends CookbookActivityReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The fourteen slots match the count given to mapBindings. Slot 0 is the root, and it
        // includes the title bar layout into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"cookbook_merge_title_bar"},
            new int[] {4},
            new int[] {R.layout.cookbook_merge_title_bar});
        // Views with no binding expression are found by id: the XRadioGroup lands in slot 5 and
        // the eight radio buttons in slots 6 through 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg, 5);
        sViewsWithIds.put(R.id.rb1, 6);
        sViewsWithIds.put(R.id.rb2, 7);
        sViewsWithIds.put(R.id.rb3, 8);
        sViewsWithIds.put(R.id.rb4, 9);
        sViewsWithIds.put(R.id.rb5, 10);
        sViewsWithIds.put(R.id.rb6, 11);
        sViewsWithIds.put(R.id.rb7, 12);
        sViewsWithIds.put(R.id.rb8, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.dordavio.fresh_social_cookbook_android.databinding.CookbookMergeTitleBarBinding mboundView01;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.reportContent.getValue()
            java.lang.String vmReportContent = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // vm
            com.dordavio.fresh_social_cookbook_android.vm.CookbookReportViewModel vm = mVm;
            // vm.reportContent != null
            boolean vmReportContent2 = false;
            // vm.reportContent
            androidx.lifecycle.MutableLiveData<java.lang.String> vmReportContent1 = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmReportContent1 = vm.getReportContent();

                vmReportContent2 = (vmReportContent1) != (null);
                if (vmReportContent2) {


                    // Setting the value fires the slot 0 observer, which marks bit 0x1 and rebinds
                    // etContent with the same text. The library's setText adapter skips text that
                    // has not changed, so the user's edit is not overwritten.
                    vmReportContent1.setValue(((java.lang.String) (vmReportContent)));
                }
            }
        }
    };

    public CookbookActivityReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CookbookActivityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots this binding observes: slot 0 for the report text
        // and slot 1 for the button status.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (com.dordavio.fresh_social_cookbook_android.widget.XRadioGroup) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views. Views found only by id in
        // slots 5 to 13 carry no such tag.
        this.etContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dordavio.fresh_social_cookbook_android.databinding.CookbookMergeTitleBarBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        this.submitReport.setTag(null);
        this.tvCurrent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because bit 0x8 lies in both the 0xd and 0xe masks,
                // so the next pass redoes every view. It is also the only bit that installs the
                // text watcher and sets the title.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use. Any non-zero value means a
            // rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is recognised. Any other id returns false, so the caller learns the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.dordavio.fresh_social_cookbook_android.vm.CookbookReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dordavio.fresh_social_cookbook_android.vm.CookbookReportViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new vm makes executeBindings fetch and re-register
            // both of its LiveData objects. Example: with a null vm both values read as null, so
            // etContent gets null text, tvCurrent shows "0", and the button is drawn unselected
            // and not clickable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title bar binding works under the same lifecycle as
        // this one.
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Unknown slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmReportContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmButtonStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmReportContent(androidx.lifecycle.MutableLiveData<java.lang.String> VmReportContent, int fieldId) {
        // LiveData changes are reported with BR._all, so only that id marks bit 0x1 for the report
        // text and returns true to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmButtonStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmButtonStatus, int fieldId) {
        // Marks bit 0x2 for the button status, under the same BR._all rule as the report text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change made while views are
            // updating sets fresh bits and triggers another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        java.lang.String vmReportContentValue = null;
        boolean vmButtonStatusSubmitReportClickableVmButtonStatusGetValue = false;
        android.graphics.drawable.Drawable vmButtonStatusSubmitReportReportSelected22dpReportNoSelect22dpDrawable = null;
        int vmButtonStatusSubmitReportColorPrimaryCookbookGreyStrokeColor = 0;
        com.dordavio.fresh_social_cookbook_android.vm.CookbookReportViewModel vm = mVm;
        java.lang.String vmReportContentTvCurrentJavaLangStringValueOfVmReportContentValueLength = null;
        java.lang.Boolean vmButtonStatusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmButtonStatus = null;
        java.lang.String cookbookReport = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmReportContent = null;
        boolean vmButtonStatusGetValue1 = false;

        // 0xf is the union of all four flag bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers the report text (0x1), vm (0x4) and a full invalidate (0x8), so a
            // change to the button status alone skips this block. The title string is also read
            // here, so it is ready whenever bit 0x8 needs it.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (vm != null) {
                        // read vm.reportContent
                        vmReportContent = vm.getReportContent();
                    }
                    // Runs even when vmReportContent is null, so slot 0 tracks whatever the
                    // current vm supplies.
                    updateLiveDataRegistration(0, vmReportContent);


                // A null LiveData or null value leaves vmReportContentValue null, which the
                // counter below counts as 0. For "hello" the counter text becomes "5".
                if (vmReportContent != null) {
                    // read vm.reportContent.getValue()
                    vmReportContentValue = vmReportContent.getValue();
                }


                    // read String.valueOf(vm.reportContent.getValue() != null ? vm.reportContent.getValue().length() : 0)
                    vmReportContentTvCurrentJavaLangStringValueOfVmReportContentValueLength = java.lang.String.valueOf((vmReportContentValue != null) ? vmReportContentValue.length() : 0);
                    // read cookbook_report
                    cookbookReport = getRoot().getResources().getString(R.string.cookbook_report);
            }
            // Mask 0xe covers the button status (0x2), vm (0x4) and a full invalidate (0x8).
            if ((dirtyFlags & 0xeL) != 0) {


                    if (vm != null) {
                        // read vm.buttonStatus
                        vmButtonStatus = vm.getButtonStatus();
                    }
                    updateLiveDataRegistration(1, vmButtonStatus);


                    // A missing LiveData and a null value both become false after safeUnbox below,
                    // which picks the unselected look.
                    if (vmButtonStatus != null) {
                        // read vm.buttonStatus.getValue()
                        vmButtonStatusGetValue = vmButtonStatus.getValue();
                    }


                    // read safeUnbox(vm.buttonStatus.getValue())
                    vmButtonStatusGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmButtonStatusGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(vmButtonStatusGetValue1) {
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


                    // read (vm.buttonStatus.getValue()) ? (true) : (false)
                    vmButtonStatusSubmitReportClickableVmButtonStatusGetValue = (vmButtonStatusGetValue1) ? (true) : (false);
                    // read (vm.buttonStatus.getValue()) ? (@drawable/report_selected_22dp) : (@drawable/report_no_select_22dp)
                    vmButtonStatusSubmitReportReportSelected22dpReportNoSelect22dpDrawable = (vmButtonStatusGetValue1) ? (getDrawableFromResource(submitReport, R.drawable.report_selected_22dp)) : (getDrawableFromResource(submitReport, R.drawable.report_no_select_22dp));
                    // read (vm.buttonStatus.getValue()) ? (@color/colorPrimary) : (@color/cookbook_grey_stroke)
                    vmButtonStatusSubmitReportColorPrimaryCookbookGreyStrokeColor = (vmButtonStatusGetValue1) ? (getColorFromResource(submitReport, R.color.colorPrimary)) : (getColorFromResource(submitReport, R.color.cookbook_grey_stroke));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Text and counter update under the same mask, so the counter always matches the text
            // just bound.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, vmReportContentValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrent, vmReportContentTvCurrentJavaLangStringValueOfVmReportContentValueLength);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only when bit 0x8 is set, which the constructor triggers, not on each text
            // or vm change. It routes edits to etContentandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
            // cookbookReport was read in the 0xd block, which always runs when 0x8 is set, so the
            // title is not null here.
            this.mboundView01.setTitle(cookbookReport);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: a buttonStatus of true gives the report_selected_22dp background,
            // colorPrimary text and a clickable button. False or null gives report_no_select_22dp,
            // cookbook_grey_stroke and a button that ignores taps.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.submitReport, vmButtonStatusSubmitReportReportSelected22dpReportNoSelect22dpDrawable);
            this.submitReport.setTextColor(vmButtonStatusSubmitReportColorPrimaryCookbookGreyStrokeColor);
            this.submitReport.setClickable(vmButtonStatusSubmitReportClickableVmButtonStatusGetValue);
        }
        // Runs the title bar's pending bindings after this layout's own, including the title set
        // above.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.reportContent
        flag 1 (0x2L): vm.buttonStatus
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
