/*
 * Binds the signature screen to the vm variable. etContent's text moves both ways with
 * vm.getSignature(), and tvCurrentCount shows that text's length. The included title bar gets its
 * title and right-hand text from string resources. setVm, invalidateAll and the LiveData callback
 * set bits in mDirtyFlags, and executeBindings takes and clears them, then updates only the views
 * those bits cover. The title bar binding is invalidated, checked, given the lifecycle owner and
 * executed together with this one.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.BR;
import com.dordavio.fresh_social_cookbook_android.R;

public class CookbookActivitySignatureBindingImpl extends CookbookActivitySignatureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root is at 0, the tagged views etContent and tvCurrentCount at 1 and 2,
        // and the included title bar at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"cookbook_merge_title_bar"},
            new int[] {3},
            new int[] {R.layout.cookbook_merge_title_bar});
        sViewsWithIds = new SparseIntArray();
        // tv_max_count is found by id only, into slot 4. No expression binds it, so it keeps
        // whatever the layout gives it.
        sViewsWithIds.put(R.id.tv_max_count, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.dordavio.fresh_social_cookbook_android.databinding.CookbookMergeTitleBarBinding mboundView01;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.signature.getValue()
            java.lang.String vmSignature = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // vm
            com.dordavio.fresh_social_cookbook_android.vm.CookbookPersonalViewModel vm = mVm;
            // vm.signature != null
            boolean vmSignature2 = false;
            // vm.signature
            androidx.lifecycle.MutableLiveData<java.lang.String> vmSignature1 = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSignature1 = vm.getSignature();

                vmSignature2 = (vmSignature1) != (null);
                if (vmSignature2) {


                    // This fires the slot 0 observer and a rebind that sets the same text back,
                    // which the library's setText adapter leaves alone when nothing changed.
                    vmSignature1.setValue(((java.lang.String) (vmSignature)));
                }
            }
        }
    };

    public CookbookActivitySignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CookbookActivitySignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed LiveData slots; the signature uses slot 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.etContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dordavio.fresh_social_cookbook_android.databinding.CookbookMergeTitleBarBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.tvCurrentCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside the 0x7 mask, so every view refreshes. It is also the only
                // bit that sets the title bar texts and installs the text watcher.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.dordavio.fresh_social_cookbook_android.vm.CookbookPersonalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dordavio.fresh_social_cookbook_android.vm.CookbookPersonalViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch vm.getSignature() again and move the slot 0
            // observer onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included title bar binding.
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSignature((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSignature(androidx.lifecycle.MutableLiveData<java.lang.String> VmSignature, int fieldId) {
        // Only BR._all, the id that LiveData changes use, sets bit 0x1 and returns true to request
        // a rebind.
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
            // Taking and clearing the flags under the lock lets any change made during this pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        java.lang.String vmSignatureTvCurrentCountJavaLangStringValueOfVmSignatureValueLength = null;
        java.lang.String vmSignatureValue = null;
        com.dordavio.fresh_social_cookbook_android.vm.CookbookPersonalViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSignature = null;
        java.lang.String finish = null;
        java.lang.String signature = null;

        // 0x7 covers all three bits, so any change rereads the signature. Example: for "cook" the
        // counter becomes "4", and for a null vm, LiveData or value it becomes "0".
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.signature
                    vmSignature = vm.getSignature();
                }
                // Runs even with a null vmSignature, so slot 0 follows the current vm.
                updateLiveDataRegistration(0, vmSignature);


            if (vmSignature != null) {
                // read vm.signature.getValue()
                vmSignatureValue = vmSignature.getValue();
            }


                // read String.valueOf(vm.signature.getValue() != null ? vm.signature.getValue().length() : 0)
                vmSignatureTvCurrentCountJavaLangStringValueOfVmSignatureValueLength = java.lang.String.valueOf((vmSignatureValue != null) ? vmSignatureValue.length() : 0);
        }
        // The two strings are loaded only on a full invalidate, because nothing in vm affects
        // them.
        if ((dirtyFlags & 0x4L) != 0) {

                // read cookbook_signature
                signature = getRoot().getResources().getString(R.string.cookbook_signature);
                // read cookbook_finish
                finish = getRoot().getResources().getString(R.string.cookbook_finish);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, vmSignatureValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentCount, vmSignatureTvCurrentCountJavaLangStringValueOfVmSignatureValueLength);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only when bit 0x4 is set, not on each text change. It sends edits to
            // etContentandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
            this.mboundView01.setTitle(signature);
            this.mboundView01.setRightText(finish);
        }
        // Executes the title bar's pending bindings, including the two texts just set.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.signature
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
