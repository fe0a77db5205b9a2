/*
 * Keeps a tip text field and a character counter in step with the tip of the request held in the
 * view model's cookbook LiveData, and writes user edits back to that tip. Setting the view model,
 * or a change on either observed object, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, walks vm to cookbook to value
 * to tip with null checks, re-registers both observed objects and pushes the text and its length
 * to the views. The inverse listener, installed on a full invalidation, carries edits from
 * etContent back along the same chain.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordavio.fresh_social_cookbook_android.BR;
import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.vm.CookbookEditStepViewModel;

public class CookbookViewEditStepFourBindingImpl extends CookbookViewEditStepFourBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots 3 to 6 in the bindings
        // array; slots 0 to 2 hold the root, etContent and tvCurrentCount.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_label, 3);
        sViewsWithIds.put(R.id.tv_max_count, 4);
        sViewsWithIds.put(R.id.guideline_left, 5);
        sViewsWithIds.put(R.id.guideline_right, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CookbookViewEditStepFourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root, the two bound views and the four id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CookbookViewEditStepFourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields: slot 0 for the request object and slot 1
        // for its LiveData, matching the ids handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The tags on the bound views and the root are cleared, then setRootTag ties this binding
        // to root; invalidateAll comes last so the first executeBindings sees a full set of work.
        this.etContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCurrentCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 lies inside the 0x1f mask, so every text binding
                // reruns, and it is the only bit that also reinstalls the text watcher. It
                // replaces the all-ones starting value of the field when the constructor calls
                // this.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by setVm, a field change or invalidateAll means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known here; any other id returns false so the caller can tell it
        // was not applied.
        if (BR.vm == variableId) {
            setVm((com.dordavio.fresh_social_cookbook_android.vm.CookbookEditStepViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable CookbookEditStepViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 marks a new view model, and the next pass re-reads the whole chain starting
            // from it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the slots given to updateRegistration and updateLiveDataRegistration in
        // executeBindings; returning true means a dirty bit was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCookbookGetValue((com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookSaveCookbookRequest) object, fieldId);
            case 1 :
                return onChangeVmCookbook((androidx.lifecycle.MutableLiveData<com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookSaveCookbookRequest>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCookbookGetValue(com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookSaveCookbookRequest VmCookbookGetValue, int fieldId) {
        // A change to the whole request object sets 0x1 and a change to its tip property sets 0x8;
        // any other property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.tip) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCookbook(androidx.lifecycle.MutableLiveData<com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookSaveCookbookRequest> VmCookbook, int fieldId) {
        // Same scheme for the LiveData slot: 0x2 for the whole object, 0x8 for tip, false
        // otherwise.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.tip) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that lands while the views
        // are being updated sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCookbookGetValueTipTvCurrentCountAndroidStringTvCurrentCountAndroidStringOfVmCookbookGetValueTipLengthString = null;
        androidx.lifecycle.MutableLiveData<com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookSaveCookbookRequest> vmCookbook = null;
        java.lang.String vmCookbookGetValueTip = null;
        com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookSaveCookbookRequest vmCookbookGetValue = null;
        com.dordavio.fresh_social_cookbook_android.vm.CookbookEditStepViewModel vm = mVm;
        int vmCookbookGetValueTipLength = 0;

        // Every dirty bit falls within 0x1f, so any pending change re-reads the full chain from vm
        // down to the tip length.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1fL) != 0) {

                    if (vm != null) {
                        // read vm.cookbook
                        vmCookbook = vm.getCookbook();
                    }
                    // Registering on each pass moves the observer to whatever LiveData the current
                    // vm returns, or drops it when that is null.
                    updateLiveDataRegistration(1, vmCookbook);


                    if (vmCookbook != null) {
                        // read vm.cookbook.getValue()
                        vmCookbookGetValue = vmCookbook.getValue();
                    }
                    // The request object is observed as well, so a tip notification from inside
                    // the current value also reaches onFieldChange through slot 0.
                    updateRegistration(0, vmCookbookGetValue);


                    if (vmCookbookGetValue != null) {
                        // read vm.cookbook.getValue().tip
                        vmCookbookGetValueTip = vmCookbookGetValue.getTip();
                    }


                    // A null anywhere in the chain leaves the tip null and the length 0, so the
                    // field is cleared and the counter shows "0"; for a tip of "Salt" the counter
                    // shows "4".
                    if (vmCookbookGetValueTip != null) {
                        // read vm.cookbook.getValue().tip.length()
                        vmCookbookGetValueTipLength = vmCookbookGetValueTip.length();
                    }


                    // read String.valueOf(vm.cookbook.getValue().tip.length())
                    vmCookbookGetValueTipTvCurrentCountAndroidStringTvCurrentCountAndroidStringOfVmCookbookGetValueTipLengthString = java.lang.String.valueOf(vmCookbookGetValueTipLength);
            }
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, vmCookbookGetValueTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentCount, vmCookbookGetValueTipTvCurrentCountAndroidStringTvCurrentCountAndroidStringOfVmCookbookGetValueTipLengthString);
        }
        // The watcher depends on no data, so it is only set on a full invalidation; the before, on
        // and after callbacks are null and only the inverse listener is passed.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
        }
    }
    /**
     * Runs when etContent's text changes; it reads the current text and stores it as the tip of
     * the request the LiveData holds at that moment.
     */
    private androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmCookbookGetValueTip
            //         is vmCookbookGetValue.setTip(((java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent)))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.cookbook != null
            boolean vmCookbookJavaLangObjectNull = false;
            // vm.cookbook.getValue()
            com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookSaveCookbookRequest vmCookbookGetValue = null;
            // vm
            com.dordavio.fresh_social_cookbook_android.vm.CookbookEditStepViewModel vm = mVm;
            // vm.cookbook.getValue() != null
            boolean vmCookbookGetValueJavaLangObjectNull = false;
            // vm.cookbook
            androidx.lifecycle.MutableLiveData<com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookSaveCookbookRequest> vmCookbook = null;
            // vm.cookbook.getValue().setTip(((java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent)))



            vmJavaLangObjectNull = (vm) != (null);
            // Each link is checked in turn; if vm, its cookbook LiveData or that LiveData's value
            // is null, the edit is stored nowhere.
            if (vmJavaLangObjectNull) {


                vmCookbook = vm.getCookbook();

                vmCookbookJavaLangObjectNull = (vmCookbook) != (null);
                if (vmCookbookJavaLangObjectNull) {




                    vmCookbookGetValue = vmCookbook.getValue();

                    vmCookbookGetValueJavaLangObjectNull = (vmCookbookGetValue) != (null);
                    if (vmCookbookGetValueJavaLangObjectNull) {




                        vmCookbookGetValue.setTip(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.cookbook.getValue()
        flag 1 (0x2L): vm.cookbook
    flag mapping end*/
}
