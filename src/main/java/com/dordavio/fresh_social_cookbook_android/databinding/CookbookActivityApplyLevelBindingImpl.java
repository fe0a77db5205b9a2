/*
 * Drives the apply-level screen: it maps twelve view slots, nests the title bar binding, and turns
 * the user's two agreement statuses into button text, enabled state and slogan visibility. The
 * setters for view model, user and title model each set one dirty bit and request a rebind.
 * executeBindings reads those bits, adds internal branch bits for each path it takes, and
 * recomputes only the strings and flags that path needs. The three clickable buttons share one
 * callback route that forwards each click to the view model's onClick, read at click time.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.BR;
import com.dordavio.fresh_social_cookbook_android.R;

/**
 * Implementing Listener lets each OnClickListener built in the constructor call back into
 * _internalCallbackOnClick with its own source id.
 */
public class CookbookActivityApplyLevelBindingImpl extends CookbookActivityApplyLevelBinding implements com.dordavio.fresh_social_cookbook_android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 is the title container hosting the include at 6, 2 to 5
        // are the bound buttons and slogan, and 7 to 11 are the id-only views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"cookbook_include_title_bar"},
            new int[] {6},
            new int[] {R.layout.cookbook_include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 7);
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.tv_creator_slogan, 9);
        sViewsWithIds.put(R.id.btn_disagree, 10);
        sViewsWithIds.put(R.id.guideline, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final com.dordavio.fresh_social_cookbook_android.databinding.CookbookIncludeTitleBarBinding titleBar;
    /**
     * One listener object per clickable button, created once, so each full refresh reattaches the
     * same instances.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback3;

    public CookbookActivityApplyLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CookbookActivityApplyLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot numbers; for
        // example, btnAgreement comes from slot 5 and btnConfirm from slot 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[7]
            );
        // Clears the locator tags on the views this class writes to; views found by id alone are
        // left as they are.
        this.btnAgreement.setTag(null);
        this.btnApplyGourmet.setTag(null);
        this.btnConfirm.setTag(null);
        this.clTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar = (com.dordavio.fresh_social_cookbook_android.databinding.CookbookIncludeTitleBarBinding) bindings[6];
        setContainedBinding(this.titleBar);
        this.tvGourmetSlogan.setTag(null);
        setRootTag(root);
        // Ids 2, 1 and 3 are what _internalCallbackOnClick receives; executeBindings attaches them
        // to the gourmet, confirm and agreement buttons respectively.
        mCallback2 = new com.dordavio.fresh_social_cookbook_android.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.dordavio.fresh_social_cookbook_android.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.dordavio.fresh_social_cookbook_android.generated.callback.OnClickListener(this, 3);
        // Called last because it dereferences titleBar and the callbacks set just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit: it is part of masks 0x14 and 0x18, and on its own
                // it gates the listener setup.
                mDirtyFlags = 0x10L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false; passing a value of the wrong type for a known id
        // throws ClassCastException at the cast.
        if (BR.model == variableId) {
            setModel((com.dordavio.fresh_social_cookbook_android.model.bean.CookbookAgreementContent) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.dordavio.fresh_social_cookbook_android.vm.CookbookAgrtViewModel) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.dordavio.fresh_social_cookbook_android.model.bean.CookbookLoginInfo) variable);
        }
        else if (BR.title_model == variableId) {
            setTitleModel((com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTitleBar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dordavio.fresh_social_cookbook_android.model.bean.CookbookAgreementContent Model) {
        this.mModel = Model;
    }
    @Override
    public void setVm(@Nullable com.dordavio.fresh_social_cookbook_android.vm.CookbookAgrtViewModel Vm) {
        this.mVm = Vm;
        // Bit 0x2 is not tested in executeBindings; clicks read mVm when they happen, so a new
        // view model takes effect without rewiring listeners.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.dordavio.fresh_social_cookbook_android.model.bean.CookbookLoginInfo User) {
        this.mUser = User;
        // Bit 0x4 drives all user-derived text, enabled state and visibility through mask 0x14.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setTitleModel(@Nullable com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTitleBar TitleModel) {
        this.mTitleModel = TitleModel;
        synchronized(this) {
            // Bit 0x8 only forwards the model to the title bar, through mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title_model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included title bar binding uses this screen's
        // lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; the branch bits ORed in below live only in this
            // local copy and never reach mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordavio.fresh_social_cookbook_android.vm.CookbookAgrtViewModel vm = mVm;
        com.dordavio.fresh_social_cookbook_android.model.bean.CookbookLoginInfo user = mUser;
        com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTitleBar titleModel = mTitleModel;
        // agreement status: 0 = not applied, 1 = in review, 3 = rejected
        int userOfficialAgrtStatus = 0;
        int userCreatorAgrtStatus = 0;
        boolean officialNotApply = false;
        boolean officialInReview = false;
        boolean officialRejected = false;
        boolean creatorNotApply = false;
        boolean creatorRejected = false;
        boolean btnApplyGourmetEnabled = false;
        boolean tvGourmetSloganShown = false;
        int tvGourmetSloganVisibility = 0;
        java.lang.String btnConfirmReviewText = null;
        java.lang.String btnConfirmText = null;
        java.lang.String btnApplyGourmetText = null;
        java.lang.String tvGourmetSloganText = null;

        // Runs on a user change (0x4) or a full refresh (0x10).
        if ((dirtyFlags & 0x14L) != 0) {
            // With a null user both statuses keep their 0 default, so the screen shows both
            // agreements as not applied.
            if (user != null) {
                userOfficialAgrtStatus = user.getOfficialAgrtStatus();
                userCreatorAgrtStatus = user.getCreatorAgrtStatus();
            }

            officialNotApply = userOfficialAgrtStatus == 0;
            officialInReview = userOfficialAgrtStatus == 1;
            creatorNotApply = userCreatorAgrtStatus == 0;

            // The high bits added here are branch markers: 0x100 or 0x80 for official not applied
            // yes or no, the 0x4000 or 0x2000 group for in review yes or no, and 0x1000 or 0x800
            // for creator not applied yes or no.
            if (officialNotApply) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            // Each in-review outcome sets three bits; when not in review, 0x2000 later selects the
            // slogan text and 0x20000 the gourmet button text.
            if (officialInReview) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x200000L;
            }
            if (creatorNotApply) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        // Review text is built only for a non-zero creator status; status 3 gives the reapply
        // string and any other non-zero value the in-review string.
        if ((dirtyFlags & 0x800L) != 0) {
            creatorRejected = userCreatorAgrtStatus == 3;
            if (creatorRejected) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }

            btnConfirmReviewText = ((creatorRejected) ? (btnConfirm.getResources().getString(R.string.cookbook_reapply)) : (btnConfirm.getResources().getString(R.string.cookbook_in_review)));
        }
        // Mask 0x222080 joins the not-in-review bits with 0x80. Once the user bits are dirty,
        // every official status reaches it: status 0 through 0x2000, status 1 through 0x80.
        if ((dirtyFlags & 0x222080L) != 0) {
            officialRejected = userOfficialAgrtStatus == 3;
            if ((dirtyFlags & 0x20000L) != 0) {
                if (officialRejected) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                if (officialRejected) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

            // For example, official status 3 gives the reapply text, while status 0 or 2 gives the
            // apply-now text.
            if ((dirtyFlags & 0x20000L) != 0) {
                btnApplyGourmetText = ((officialRejected) ? (btnApplyGourmet.getResources().getString(R.string.cookbook_reapply)) : (btnApplyGourmet.getResources().getString(R.string.cookbook_apply_now)));
            }
            // Status 3 gets the unapprove text; any other status outside review gets the
            // cookbook_empty resource, and the slogan is then hidden by the visibility rule below.
            if ((dirtyFlags & 0x2000L) != 0) {
                tvGourmetSloganText = ((officialRejected) ? (tvGourmetSlogan.getResources().getString(R.string.cookbook_gourmet_unapprove)) : (tvGourmetSlogan.getResources().getString(R.string.cookbook_empty)));
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The gourmet button is enabled only for official status 0 or 3; status 1 and any
            // other value disable it.
            btnApplyGourmetEnabled = ((officialNotApply) ? (true) : (officialRejected));
            // Creator status 0 gives the apply-now text; any other value takes the review text
            // built above.
            btnConfirmText = ((creatorNotApply) ? (btnConfirm.getResources().getString(R.string.cookbook_apply_now)) : (btnConfirmReviewText));
            // For in-review status the earlier branches were skipped and left both texts null, so
            // they are filled here with the gourmet_apply and in-review strings.
            if (officialInReview) {
                tvGourmetSloganText = tvGourmetSlogan.getResources().getString(R.string.cookbook_gourmet_apply);
                btnApplyGourmetText = btnApplyGourmet.getResources().getString(R.string.cookbook_in_review);
            }
            // Worked cases: official 1 or 3 makes this true and the slogan VISIBLE; official 0 or
            // 2 makes it false and the slogan GONE, so its space collapses.
            tvGourmetSloganShown = ((officialInReview) ? (true) : (officialRejected));
            if (tvGourmetSloganShown) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }

            tvGourmetSloganVisibility = ((tvGourmetSloganShown) ? (View.VISIBLE) : (View.GONE));
        }
        // Listeners are attached only on a full refresh, since the callback objects never change
        // after construction.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnAgreement.setOnClickListener(mCallback3);
            this.btnApplyGourmet.setOnClickListener(mCallback2);
            this.btnConfirm.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.btnApplyGourmet.setEnabled(btnApplyGourmetEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnApplyGourmet, btnApplyGourmetText);
            // The confirm button is enabled only while creator status is 0; every other status
            // disables it, whatever text it shows.
            this.btnConfirm.setEnabled(creatorNotApply);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnConfirm, btnConfirmText);
            this.tvGourmetSlogan.setVisibility(tvGourmetSloganVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGourmetSlogan, tvGourmetSloganText);
        }
        // The title model is forwarded on its own bit 0x8 or on a full refresh, independent of the
        // user bits.
        if ((dirtyFlags & 0x18L) != 0) {
            this.titleBar.setModel(titleModel);
        }
        // Runs the child's pending bindings after the parent's, so the title bar reflects a new
        // model in this pass.
        executeBindingsOn(titleBar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean vmJavaLangObjectNull = false;
        com.dordavio.fresh_social_cookbook_android.vm.CookbookAgrtViewModel vm = mVm;

        switch(sourceId) {
            case 1: {
                // A click that arrives before a view model is set is dropped without effect.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * The initial all-ones value is replaced by 0x10 in the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
