/*
 * Binds the reply-publishing dialog layout to a CookbookReplyViewModel in both directions.
 * executeBindings copies the value of vm.replyContent into etComment, and the inverse listener
 * writes edits in etComment back into that LiveData. Setters and LiveData change callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * instance lock, then refreshes only what the bits cover. The constructor calls invalidateAll, so
 * the first pass sets the full-rebind bit and both loads the text and attaches the text watcher.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordavio.fresh_social_cookbook_android.BR;
import com.dordavio.fresh_social_cookbook_android.R;

@SuppressWarnings("unchecked")
public class CookbookFragmentDialogReplyPublishBindingImpl extends CookbookFragmentDialogReplyPublishBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views in this table get slots 2 to 4 in the array from mapBindings; the constructor
        // reads slots 0 and 1 as clParent and etComment, which this table does not list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_label, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_publish, 4);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCommentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in etComment, through the watcher attached in executeBindings,
        // and pushes the current text into vm.replyContent.
        @Override
        public void onChange() {
            // Inverse of mVm.replyContent.getValue()
            //         is mVm.replyContent.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etComment);
            // mVm.replyContent
            androidx.lifecycle.MutableLiveData<java.lang.String> mVmReplyContent = null;
            // mVm
            com.dordavio.fresh_social_cookbook_android.vm.CookbookReplyViewModel mVm = CookbookFragmentDialogReplyPublishBindingImpl.this.mVm;
            // mVm != null
            boolean mVmJavaLangObjectNull = false;
            // mVm.replyContent != null
            boolean mVmReplyContentJavaLangObjectNull1 = false;



            // With no view model, or a view model whose replyContent is null, the typed text is
            // dropped and nothing is stored.
            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {


                mVmReplyContent = mVm.getReplyContent();

                mVmReplyContentJavaLangObjectNull1 = (mVmReplyContent) != (null);
                if (mVmReplyContentJavaLangObjectNull1) {




                    // This update comes back through onChangeVmReplyContent as bit 0x1 and
                    // triggers a rebind that writes the same text into etComment;
                    // TextViewBindingAdapter.setText returns early when the text is unchanged, so
                    // the edit does not loop.
                    mVmReplyContent.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Constructor
    public CookbookFragmentDialogReplyPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into a 5-slot array, one slot per view that is referenced by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CookbookFragmentDialogReplyPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, id 0, which executeBindings fills
        // with vm.replyContent.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clearing the tags removes the binding markers that mapBindings read, which frees the
        // tags on these views for other uses.
        this.clParent.setTag(null);
        this.etComment.setTag(null);
        setRootTag(root);
        // Sets the full-rebind flag, so the first executeBindings reads the text and also installs
        // the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not OR-ed, because 0x8 alone already passes every mask
                // in executeBindings (0xb contains 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, including the all-ones starting value that exists
            // before invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids it does not handle, which tells the caller that this layout has no
        // such variable.
        if (BR.vm == variableId) {
            setVm((com.dordavio.fresh_social_cookbook_android.vm.CookbookReplyViewModel) variable);
        }
        else if (BR.heightMax == variableId) {
            setHeightMax((androidx.annotation.Dimension) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dordavio.fresh_social_cookbook_android.vm.CookbookReplyViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 falls inside the 0xb mask, so the next pass reads replyContent from the new
            // vm and moves the observer onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setHeightMax(@Nullable androidx.annotation.Dimension HeightMax) {
        this.mHeightMax = HeightMax;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, vm.replyContent, is registered; any other id returns false and no
        // rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeVmReplyContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmReplyContent(androidx.lifecycle.MutableLiveData<java.lang.String> VmReplyContent, int fieldId) {
        // LiveData updates arrive as BR._all; returning true marks bit 0x1 and tells the caller to
        // schedule a rebind.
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
        // Copying and clearing the flags in one locked step means a change made during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/expression variables
        com.dordavio.fresh_social_cookbook_android.vm.CookbookReplyViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmReplyContent = null;
        java.lang.String vmReplyContentGetValue = null;

        // 0xb is 0x8 | 0x2 | 0x1, so a full rebind, a new vm or a new replyContent value each
        // cause the text to be read; for example, setVm alone leaves 0x2, and 0x2 & 0xb is
        // nonzero.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.replyContent
                    vmReplyContent = vm.getReplyContent();
                }
                // Called even when vmReplyContent is null, so clearing the view model also removes
                // the observer from the old LiveData in slot 0.
                updateLiveDataRegistration(0, vmReplyContent);


                if (vmReplyContent != null) {
                    // read vm.replyContent.getValue()
                    vmReplyContentGetValue = vmReplyContent.getValue();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null value clears etComment.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etComment, vmReplyContentGetValue);
        }
        // The watcher is set only on a full rebind (0x8), which invalidateAll requests; passes
        // that only change the value leave the watcher as it is.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCommentandroidTextAttrChanged);
        }
    }
    // dirty flag: 0x1L vm.replyContent, 0x2L vm, 0x8L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
