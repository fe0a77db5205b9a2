/*
 * Implements the balance-transfer binding by keeping a bit mask of stale inputs. On each binding
 * pass it pushes the observable's amount into the money field, the confirm button's enabled state
 * and the clear icon's visibility. Edits typed into the money field travel the other way, through
 * an inverse listener that writes them back to the model. The title bar is an included layout
 * whose own binding receives the title model and runs at the end of every pass. Setters,
 * field-change callbacks and invalidateAll only set bits under the object lock, and
 * executeBindings consumes and clears them.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordavio.fresh_social_cookbook_android.BR;
import com.dordavio.fresh_social_cookbook_android.R;

public class CookbookActivityTransferBalanceBindingImpl extends CookbookActivityTransferBalanceBinding {

    /**
     * One include: the view in slot 1 (clTitle) hosts the title bar layout, and its binding lands
     * in slot 5 of the 17-entry bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"cookbook_include_title_bar"},
            new int[] {5},
            new int[] {R.layout.cookbook_include_title_bar});
        // Views reachable only by id fill slots 6 through 16; slots 0 to 4 hold the root and the
        // four views that bindings write to, which are not in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_transfer_account, 6);
        sViewsWithIds.put(R.id.view_account_container, 7);
        sViewsWithIds.put(R.id.tv_account, 8);
        sViewsWithIds.put(R.id.tv_current_account, 9);
        sViewsWithIds.put(R.id.view_money_container, 10);
        sViewsWithIds.put(R.id.tv_transfer_money, 11);
        sViewsWithIds.put(R.id.tv_china_money, 12);
        sViewsWithIds.put(R.id.view_space, 13);
        sViewsWithIds.put(R.id.tv_transfer_text, 14);
        sViewsWithIds.put(R.id.tv_transfer_exceed, 15);
        sViewsWithIds.put(R.id.tv_all, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included title bar; it keeps its own dirty flags, so invalidation and
     * execution are forwarded to it explicitly.
     */
    @NonNull
    private final CookbookIncludeTitleBarBinding mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener etMoneyandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the money field's text changes: it reads the current text and, if a model is
        // set, stores it as the amount; with no model the typed text is not recorded anywhere.
        @Override
        public void onChange() {
            // Inverse of model.amount
            //         is model.setAmount((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etMoney);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.dordavio.fresh_social_cookbook_android.model.observe.CookbookCommonObservable model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                // If the model then reports BR.amount, onChangeModel sets bit 0x8 and the next
                // pass writes the same string back into the field.
                model.setAmount(((java.lang.String) callbackArg_0));
            }
        }
    };
    // State
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root once and fills the 17 slots from binding tags, the id map and the
     * include table.
     */
    public CookbookActivityTransferBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed up reserves a single observable slot, index 0, which setModel uses for the
     * model.
     */
    private CookbookActivityTransferBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, leaving
        // each view's tag free for other use.
        this.btnConfirm.setTag(null);
        this.clTitle.setTag(null);
        this.etMoney.setTag(null);
        this.ivClearKeywords.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CookbookIncludeTitleBarBinding) bindings[5];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Replaces the initial all-ones flag value with just the full-refresh bit and schedules
        // the first pass.
        invalidateAll();
    }

    /**
     * Bit 0x10 means full refresh; the other bits are 0x1 for a new model, 0x4 for a new title
     * model and 0x8 for an amount change, and every mask in executeBindings includes 0x10, so a
     * full refresh rewrites all bound views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in the included title bar also counts, so a clean parent with a stale include
     * still reports true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter; an unknown id returns false and changes
     * nothing, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.dordavio.fresh_social_cookbook_android.model.observe.CookbookCommonObservable) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.dordavio.fresh_social_cookbook_android.vm.CookbookBonusViewModel) variable);
        }
        else if (BR.title_model == variableId) {
            setTitleModel((com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTitleBar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration on slot 0 stops listening to the previous model and starts listening to
     * this one, so its later property changes reach onFieldChange; bit 0x1 then refreshes every
     * amount-dependent view, and a null model shows empty text, a disabled button and a hidden
     * clear icon.
     */
    public void setModel(@Nullable com.dordavio.fresh_social_cookbook_android.model.observe.CookbookCommonObservable Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Only stores the value: executeBindings never reads mVm, so no dirty bit or rebind is
     * requested.
     */
    public void setVm(@Nullable com.dordavio.fresh_social_cookbook_android.vm.CookbookBonusViewModel Vm) {
        this.mVm = Vm;
    }
    /**
     * The title model is not registered for change tracking, so the title bar refreshes only when
     * this setter is called again, through bit 0x4.
     */
    public void setTitleModel(@Nullable com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTitleBar TitleModel) {
        this.mTitleModel = TitleModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title_model);
        super.requestRebind();
    }

    /**
     * Passes the owner down so the included title bar's binding follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the only registered observable; a true result tells the base class to schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.dordavio.fresh_social_cookbook_android.model.observe.CookbookCommonObservable) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all means any property may have changed and marks the whole model (0x1); BR.amount marks
     * only the amount (0x8); any other property returns false and triggers no pass, because the
     * amount is the only model value this layout shows.
     */
    private boolean onChangeModel(com.dordavio.fresh_social_cookbook_android.model.observe.CookbookCommonObservable Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.amount) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so changes that arrive while views are being
     * written set fresh bits for a later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAmountJavaLangObjectNull = null;
        boolean modelAmountJavaLangStringEmptyInt2 = false;
        com.dordavio.fresh_social_cookbook_android.model.observe.CookbookCommonObservable model = mModel;
        com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTitleBar titleModel = mTitleModel;
        int modelAmountJavaLangStringEmptyInt2JavaLangObjectNullInt1019X2Int8Int0 = 0;

        // Mask 0x19 covers a new model (0x1), an amount change (0x8) and a full refresh (0x10);
        // for example, amount "50" is non-empty, so the button is enabled and the clear icon
        // VISIBLE, while a null model, a null amount or "" gives a disabled button and GONE.
        if ((dirtyFlags & 0x19L) != 0) {



                if (model != null) {
                    // read model.amount
                    modelAmountJavaLangObjectNull = model.getAmount();
                }


                // read !TextUtils.isEmpty(model.amount)
                modelAmountJavaLangStringEmptyInt2 = !(android.text.TextUtils.isEmpty(modelAmountJavaLangObjectNull));
            if((dirtyFlags & 0x19L) != 0) {
                if(modelAmountJavaLangStringEmptyInt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read !TextUtils.isEmpty(model.amount) ? View.VISIBLE : View.GONE
                modelAmountJavaLangStringEmptyInt2JavaLangObjectNullInt1019X2Int8Int0 = ((modelAmountJavaLangStringEmptyInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x19L) != 0) {

                this.btnConfirm.setEnabled(modelAmountJavaLangStringEmptyInt2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null amount reaches the field as null text, so the field shows empty, matching the
            // disabled button.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMoney, modelAmountJavaLangObjectNull);
            this.ivClearKeywords.setVisibility(modelAmountJavaLangStringEmptyInt2JavaLangObjectNullInt1019X2Int8Int0);
        }
        // The text watcher that feeds the inverse listener is attached only on a full refresh, not
        // on every amount change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMoneyandroidTextAttrChanged);
        }
        // Mask 0x14: a new title model (0x4) or a full refresh (0x10) pushes the title into the
        // included binding.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView1.setModel(titleModel);
        }
        // Runs the included binding's pending work after this one, so title bar updates land in
        // the same pass.
        executeBindingsOn(mboundView1);
    }
}
