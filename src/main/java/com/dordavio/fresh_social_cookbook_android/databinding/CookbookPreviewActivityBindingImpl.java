/*
 * Fills a cookbook preview screen from a save request (model), a food-empty flag and the login
 * info, and keeps it current as they change. The setters for model, foodEmpty and user, and the
 * change callbacks for observed objects, only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits, reads only the values whose bits are set, and
 * writes text and visibility to the matching views. The model, the first step and the first three
 * tags are registered as observed objects in slots 0 to 4, so their changes come back through
 * onFieldChange. Every read or write of mDirtyFlags is done under the object's own lock.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.BR;
import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.util.StringUtils;

/**
 * The four views not handed to the superclass constructor are kept here as mboundView fields;
 * everything else is reached through the superclass's view fields.
 */
public class CookbookPreviewActivityBindingImpl extends CookbookPreviewActivityBinding  {

    /**
     * Left null, so mapBindings is told this layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the array that mapBindings fills; the ten views found by id
     * take slots 17 to 26, above the 17 views this binding writes to or clears tags on.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier_title, 17);
        sViewsWithIds.put(R.id.view_divide, 18);
        sViewsWithIds.put(R.id.tv_quantity, 19);
        sViewsWithIds.put(R.id.barrier_food, 20);
        sViewsWithIds.put(R.id.tv_step, 21);
        sViewsWithIds.put(R.id.barrier_step, 22);
        sViewsWithIds.put(R.id.view_divide_step, 23);
        sViewsWithIds.put(R.id.tv_tips_title, 24);
        sViewsWithIds.put(R.id.guideline_left, 25);
        sViewsWithIds.put(R.id.guideline_right, 26);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Shown only when the model's tag list is null or empty, the inverse of tvTag.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Visible only when the cover string is null or empty, and hidden otherwise.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Receives the user's nickname text and nothing else.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * Lets mapBindings walk root and fill a 27-slot array, then hands that array to the private
     * constructor, which splits it into fields.
     */
    public CookbookPreviewActivityBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private CookbookPreviewActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed-object slots, matching cases 0 to 4 in onFieldChange. The
        // array elements are cast in the superclass constructor's parameter order, so each slot
        // number must stay in step with the id map above.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.CheckedTextView) bindings[8]
            , (android.widget.CheckedTextView) bindings[9]
            , (android.widget.CheckedTextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[23]
            );
        // Only the views in slots 0 to 16 have their tags set to null here; the id-mapped views in
        // slots 17 to 26 are left as they are.
        this.ivAvatar.setTag(null);
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rvFood.setTag(null);
        this.rvStep.setTag(null);
        this.tvDesc.setTag(null);
        this.tvFood.setTag(null);
        this.tvStepError.setTag(null);
        this.tvTag.setTag(null);
        this.tvTag2.setTag(null);
        this.tvTag3.setTag(null);
        this.tvTips.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitleError.setTag(null);
        // Marks root with this binding so the binding can later be looked up from the root view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-refresh bit and
        // schedules the first pass.
        invalidateAll();
    }

    /**
     * Bit 0x10000 is part of every mask tested in executeBindings, so the next pass recomputes and
     * writes every view. Any bits set before are overwritten, which loses nothing because this one
     * bit already covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still set, that is, between a setter or change callback and the next
     * executeBindings, which zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its BR id to the typed setter; a value of the wrong type makes the cast
     * throw ClassCastException. Returns false for an id not handled here, so the caller can tell
     * the variable was not used.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookSaveCookbookRequest) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.dordavio.fresh_social_cookbook_android.vm.CookbookEditStepFiveViewModel) variable);
        }
        else if (BR.foodEmpty == variableId) {
            setFoodEmpty((Boolean) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.dordavio.fresh_social_cookbook_android.model.bean.CookbookLoginInfo) variable);
        }
        else if (BR.drawable == variableId) {
            setDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.drawablePadding == variableId) {
            setDrawablePadding((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves slot 0 to the new model before storing it, so later change events come from the new
     * object. Bit 0x1 is in every model-related mask, so the whole model-driven part of the screen
     * is redone on the next pass.
     */
    public void setModel(@Nullable com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookSaveCookbookRequest Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads mVm.
     */
    public void setVm(@Nullable com.dordavio.fresh_social_cookbook_android.vm.CookbookEditStepFiveViewModel Vm) {
        this.mVm = Vm;
    }
    /**
     * Bit 0x40 drives only the food list and its empty text; a null value is later unboxed to
     * false.
     */
    public void setFoodEmpty(@Nullable Boolean FoodEmpty) {
        this.mFoodEmpty = FoodEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.foodEmpty);
        super.requestRebind();
    }
    /**
     * Bit 0x80 drives only the avatar and the nickname view.
     */
    public void setUser(@Nullable com.dordavio.fresh_social_cookbook_android.model.bean.CookbookLoginInfo User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    /**
     * Like setVm, this stores the value without marking anything dirty; executeBindings reads
     * neither mDrawable nor mDrawablePadding.
     */
    public void setDrawable(@Nullable android.graphics.drawable.Drawable Drawable) {
        this.mDrawable = Drawable;
    }
    public void setDrawablePadding(@Nullable java.lang.Float DrawablePadding) {
        this.mDrawablePadding = DrawablePadding;
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 model, 1 first tag, 2 first step, 3
     * second tag, 4 third tag. Returns true only when the change maps to a dirty bit; any other
     * slot returns false and leaves the flags alone.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookSaveCookbookRequest) object, fieldId);
            case 1 :
                return onChangeModelCookbookTag0((com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTag) object, fieldId);
            case 2 :
                return onChangeModelCookbookStepInfoList0((com.dordavio.fresh_social_cookbook_android.model.api.request.StepInfo) object, fieldId);
            case 3 :
                return onChangeModelCookbookTag1((com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTag) object, fieldId);
            case 4 :
                return onChangeModelCookbookTag2((com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTag) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (BR._all) sets the model bit, which redoes every model-driven view. A
     * single property sets only its own bit; for example, a title change sets 0x800, and the next
     * pass touches only tvTitle and tvTitleError. Any other property id returns false.
     */
    private boolean onChangeModel(com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookSaveCookbookRequest Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.cover) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.synopsis) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.cookbookTag) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.cookbookStepInfoList) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.tip) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change of the first tag sets its bit 0x2; a change signalled for a
     * single property of the tag returns false and is not bound.
     */
    private boolean onChangeModelCookbookTag0(com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTag ModelCookbookTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the first step: bit 0x4 reruns only the step-emptiness test and the rvStep and
     * tvStepError visibility.
     */
    private boolean onChangeModelCookbookStepInfoList0(com.dordavio.fresh_social_cookbook_android.model.api.request.StepInfo ModelCookbookStepInfoList0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the second tag, bit 0x8, which rereads only tvTag2's text.
     */
    private boolean onChangeModelCookbookTag1(com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTag ModelCookbookTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the third tag, bit 0x10, which rereads only tvTag3's text.
     */
    private boolean onChangeModelCookbookTag2(com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTag ModelCookbookTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages: compute values for the dirty bits, read list items only for branches
     * actually taken, then write to the views. Branch choices are recorded as extra high bits in
     * the local dirtyFlags, and later blocks test those bits, so the blocks must keep their order.
     */
    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits and is bound on a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once into locals so the whole pass works from one set of inputs even
        // if a setter runs meanwhile.
        com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookSaveCookbookRequest model = mModel;
        java.lang.Boolean foodEmpty = mFoodEmpty;
        com.dordavio.fresh_social_cookbook_android.model.bean.CookbookLoginInfo user = mUser;
        com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTag modelCookbookTag0 = null;
        com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTag modelCookbookTag1 = null;
        com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTag modelCookbookTag2 = null;
        java.lang.String modelTip = null;
        boolean modelTipIsEmpty = false;
        java.lang.String modelTipTvTipsAndroidStringCookbookNoTips = null;
        java.util.List<com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTag> modelCookbookTag = null;
        int modelCookbookTagSize = 0;
        boolean hasFirstTag = false;
        boolean hasSecondTag = false;
        boolean hasThirdTag = false;
        java.lang.String modelCookbookTag0TagName = null;
        java.lang.String modelCookbookTag1TagName = null;
        java.lang.String modelCookbookTag2TagName = null;
        java.lang.String modelCookbookTagTagName = null;
        java.lang.String modelCookbookTagTagName1 = null;
        java.lang.String modelCookbookTagTagName2 = null;
        int mboundView11Visibility = 0;
        int tvTagVisibility = 0;
        int tvTag2Visibility = 0;
        int tvTag3Visibility = 0;
        java.lang.String modelCover = null;
        boolean modelCoverIsEmpty = false;
        int mboundView2Visibility = 0;
        java.util.ArrayList<com.dordavio.fresh_social_cookbook_android.model.api.request.StepInfo> modelCookbookStepInfoList = null;
        int modelCookbookStepInfoListSize = 0;
        boolean modelCookbookStepInfoListSizeZero = false;
        boolean modelCookbookStepInfoListSizeOne = false;
        com.dordavio.fresh_social_cookbook_android.model.api.request.StepInfo modelCookbookStepInfoList0 = null;
        java.lang.String modelCookbookStepInfoList0Content = null;
        java.lang.String modelCookbookStepInfoList0Image = null;
        boolean modelCookbookStepInfoList0Blank = false;
        boolean modelCookbookStepInfoListEmpty = false;
        int rvStepVisibility = 0;
        int tvStepErrorVisibility = 0;
        java.lang.String modelSynopsis = null;
        boolean modelSynopsisIsEmpty = false;
        java.lang.String modelSynopsisTvDescAndroidStringCookbookBriefError = null;
        java.lang.String modelTitle = null;
        boolean modelTitleIsEmpty = false;
        boolean modelTitleIsNullOrBlank = false;
        int tvTitleVisibility = 0;
        int tvTitleErrorVisibility = 0;
        boolean safeUnboxFoodEmpty = false;
        int rvFoodVisibility = 0;
        int tvFoodVisibility = 0;
        java.lang.String userHeadPic = null;
        java.lang.String userNickname = null;

        // 0x1fc1f joins every bit that feeds a model-derived value: the model, its four observed
        // items, its six properties and the full-refresh bit.
        if ((dirtyFlags & 0x1fc1fL) != 0) {


            // The tip is read when the model, the tip or a full refresh is dirty (0x18001); a null
            // model leaves modelTip null, which counts as empty.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (model != null) {
                        // read model.tip
                        modelTip = model.getTip();
                    }


                    // read TextUtils.isEmpty(model.tip)
                    modelTipIsEmpty = TextUtils.isEmpty(modelTip);
                // Records which way the empty-tip test went as a branch bit in the local flags.
                if((dirtyFlags & 0x18001L) != 0) {
                    if(modelTipIsEmpty) {
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            }
            // 0x1201b: the tag list is reread when the model, the list or any of the three
            // observed tags changed, because each tag's text depends on the list size. A null
            // model or null list leaves the size at 0.
            if ((dirtyFlags & 0x1201bL) != 0) {

                    if (model != null) {
                        // read model.cookbookTag
                        modelCookbookTag = model.getCookbookTag();
                    }
                    if (modelCookbookTag != null) {
                        // read model.cookbookTag.size()
                        modelCookbookTagSize = modelCookbookTag.size();
                    }
                // The second-tag test is needed for tvTag2's text (0x12009) and, on broader
                // changes, for its visibility.
                if ((dirtyFlags & 0x12009L) != 0) {

                        // read model.cookbookTag.size() > 1
                        hasSecondTag = modelCookbookTagSize > 1;
                    if((dirtyFlags & 0x12009L) != 0) {
                        // Branch bit 0x10000000 is what later lets the second tag be read from the
                        // list, so a change to that tag alone still rereads its name.
                        if(hasSecondTag) {
                            dirtyFlags |= 0x10000000L;
                        }
                        else {
                            dirtyFlags |= 0x8000000L;
                        }
                    }
                    if((dirtyFlags & 0x12001L) != 0) {
                        if(hasSecondTag) {
                            dirtyFlags |= 0x100000000000L;
                        }
                        else {
                            dirtyFlags |= 0x80000000000L;
                        }
                    }
                    // Visibility depends only on the list size, so a change inside one tag (bits
                    // 0x2, 0x8, 0x10) skips it under the narrower 0x12001 mask.
                    if ((dirtyFlags & 0x12001L) != 0) {
                        // read model.cookbookTag.size() > 1 ? View.VISIBLE : View.GONE
                        tvTag2Visibility = ((hasSecondTag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                }
                // Example: a list of two tags makes hasFirstTag and hasSecondTag true and
                // hasThirdTag false, so tvTag and tvTag2 are VISIBLE, tvTag3 is GONE with the
                // empty string, and mboundView11 is GONE.
                if ((dirtyFlags & 0x12003L) != 0) {

                        // read model.cookbookTag.size() > 0
                        hasFirstTag = modelCookbookTagSize > 0;
                    if((dirtyFlags & 0x12001L) != 0) {
                        if(hasFirstTag) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000000L;
                        }
                        else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000000L;
                        }
                    }
                    if((dirtyFlags & 0x12003L) != 0) {
                        // Branch bit 0x40000000000 gates the read of tag 0 further down; with no
                        // first tag the list is never indexed.
                        if(hasFirstTag) {
                            dirtyFlags |= 0x40000000000L;
                        }
                        else {
                            dirtyFlags |= 0x20000000000L;
                        }
                    }
                    // mboundView11 is the inverse of tvTag, so exactly one of the two is shown for
                    // any size.
                    if ((dirtyFlags & 0x12001L) != 0) {
                        // read model.cookbookTag.size() > 0 ? View.GONE : View.VISIBLE
                        mboundView11Visibility = ((hasFirstTag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read model.cookbookTag.size() > 0 ? View.VISIBLE : View.GONE
                        tvTagVisibility = ((hasFirstTag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                }
                // The third-tag test follows the same pattern with mask 0x12011, covering the
                // third tag's own slot bit 0x10.
                if ((dirtyFlags & 0x12011L) != 0) {

                        // read model.cookbookTag.size() > 2
                        hasThirdTag = modelCookbookTagSize > 2;
                    if((dirtyFlags & 0x12011L) != 0) {
                        // Branch bit 0x40000000 gates the later read of index 2, so the list is
                        // only indexed when it holds at least three tags.
                        if(hasThirdTag) {
                            dirtyFlags |= 0x40000000L;
                        }
                        else {
                            dirtyFlags |= 0x20000000L;
                        }
                    }
                    if((dirtyFlags & 0x12001L) != 0) {
                        if(hasThirdTag) {
                            dirtyFlags |= 0x400000000L;
                        }
                        else {
                            dirtyFlags |= 0x200000000L;
                        }
                    }
                    if ((dirtyFlags & 0x12001L) != 0) {
                        // read model.cookbookTag.size() > 2 ? View.VISIBLE : View.GONE
                        tvTag3Visibility = ((hasThirdTag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                }
            }
            // The cover is read on a new model, a cover change or a full refresh; a null or empty
            // cover makes mboundView2 VISIBLE, and any other value hides it.
            if ((dirtyFlags & 0x10401L) != 0) {

                    if (model != null) {
                        // read model.cover
                        modelCover = model.getCover();
                    }


                    // read TextUtils.isEmpty(model.cover)
                    modelCoverIsEmpty = TextUtils.isEmpty(modelCover);
                if((dirtyFlags & 0x10401L) != 0) {
                    if(modelCoverIsEmpty) {
                        dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000000000L;
                    }
                }


                // read TextUtils.isEmpty(model.cover) ? View.VISIBLE : View.GONE
                mboundView2Visibility = ((modelCoverIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x14005 includes the first step's slot bit 0x4, so a change inside that step
            // reruns the emptiness test. A null model or null list gives size 0.
            if ((dirtyFlags & 0x14005L) != 0) {

                    if (model != null) {
                        // read model.cookbookStepInfoList
                        modelCookbookStepInfoList = model.getCookbookStepInfoList();
                    }
                    if (modelCookbookStepInfoList != null) {
                        // read model.cookbookStepInfoList.size()
                        modelCookbookStepInfoListSize = modelCookbookStepInfoList.size();
                    }
                // read model.cookbookStepInfoList.size() == 0
                modelCookbookStepInfoListSizeZero = modelCookbookStepInfoListSize == 0;
                if((dirtyFlags & 0x14005L) != 0) {
                    // Branch bit 0x800000000 is set only for a non-empty list and is the only path
                    // to reading the first step below; with size 0 that read is skipped.
                    if(modelCookbookStepInfoListSizeZero) {
                        dirtyFlags |= 0x1000000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
            }
            // The synopsis is read on a new model, a synopsis change or a full refresh; null or
            // empty later selects the error string.
            if ((dirtyFlags & 0x11001L) != 0) {

                    if (model != null) {
                        // read model.synopsis
                        modelSynopsis = model.getSynopsis();
                    }


                    // read TextUtils.isEmpty(model.synopsis)
                    modelSynopsisIsEmpty = TextUtils.isEmpty(modelSynopsis);
                if((dirtyFlags & 0x11001L) != 0) {
                    if(modelSynopsisIsEmpty) {
                        dirtyFlags |= 0x4000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
            }
            // Both tests run on the same title: TextUtils.isEmpty decides whether tvTitle is
            // hidden, and StringUtils.isNullOrBlank separately decides whether tvTitleError is
            // shown, so each view follows its own check.
            if ((dirtyFlags & 0x10801L) != 0) {

                    if (model != null) {
                        // read model.title
                        modelTitle = model.getTitle();
                    }


                    // read TextUtils.isEmpty(model.title)
                    modelTitleIsEmpty = TextUtils.isEmpty(modelTitle);
                    // read StringUtils.isNullOrBlank(model.title)
                    modelTitleIsNullOrBlank = StringUtils.isNullOrBlank(modelTitle);
                if((dirtyFlags & 0x10801L) != 0) {
                    if(modelTitleIsEmpty) {
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x10801L) != 0) {
                    if(modelTitleIsNullOrBlank) {
                        dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000000000L;
                    }
                }


                // read TextUtils.isEmpty(model.title) ? View.GONE : View.VISIBLE
                tvTitleVisibility = ((modelTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read StringUtils.isNullOrBlank(model.title) ? View.VISIBLE : View.GONE
                tvTitleErrorVisibility = ((modelTitleIsNullOrBlank) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // safeUnbox turns a null foodEmpty into false, so with no value set the food list shows
        // and the food empty text is hidden.
        if ((dirtyFlags & 0x10040L) != 0) {



                    // read safeUnbox(foodEmpty)
                    safeUnboxFoodEmpty = androidx.databinding.ViewDataBinding.safeUnbox(foodEmpty);
            if((dirtyFlags & 0x10040L) != 0) {
                if(safeUnboxFoodEmpty) {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000000L;
                }
            }


                // read safeUnbox(foodEmpty) ? View.GONE : View.VISIBLE
                rvFoodVisibility = ((safeUnboxFoodEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read safeUnbox(foodEmpty) ? View.VISIBLE : View.GONE
                tvFoodVisibility = ((safeUnboxFoodEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With a null user both values stay null and are still passed on to the avatar loader and
        // the nickname view.
        if ((dirtyFlags & 0x10080L) != 0) {


                if (user != null) {
                    // read user.headPic
                    userHeadPic = user.getHeadPic();
                    // read user.nickname
                    userNickname = user.getNickname();
                }
        }
        // Example: one step with empty content and null image gives SizeOne true and both isEmpty
        // checks true, so the step counts as blank; with two steps SizeOne is false and the list
        // is never blank, whatever step 0 holds.
        if ((dirtyFlags & 0x800000000L) != 0) {

                // read model.cookbookStepInfoList.size() == 1
                modelCookbookStepInfoListSizeOne = modelCookbookStepInfoListSize == 1;

                if (modelCookbookStepInfoList != null) {
                    // read model.cookbookStepInfoList[0]
                    modelCookbookStepInfoList0 = getFromList(modelCookbookStepInfoList, 0);
                }
                // Points slot 2 at whatever is now the first step, so later whole-object changes
                // of that step come back as bit 0x4.
                updateRegistration(2, modelCookbookStepInfoList0);


                if (modelCookbookStepInfoList0 != null) {
                    // read model.cookbookStepInfoList[0].content
                    modelCookbookStepInfoList0Content = modelCookbookStepInfoList0.getContent();
                    // read model.cookbookStepInfoList[0].image
                    modelCookbookStepInfoList0Image = modelCookbookStepInfoList0.getImage();
                }


                // a single step without content and image counts as no step
                modelCookbookStepInfoList0Blank = (TextUtils.isEmpty(modelCookbookStepInfoList0Content)) & ((TextUtils.isEmpty(modelCookbookStepInfoList0Image)) & (modelCookbookStepInfoListSizeOne));
        }
        // A null or empty tip shows the cookbook_no_tips string, fetched through tvTips'
        // resources; otherwise the tip text is used as is.
        if ((dirtyFlags & 0x18001L) != 0) {

                // read TextUtils.isEmpty(model.tip) ? @string/cookbook_no_tips : model.tip
                modelTipTvTipsAndroidStringCookbookNoTips = ((modelTipIsEmpty) ? (tvTips.getResources().getString(R.string.cookbook_no_tips)) : (modelTip));
        }

        // Reached only when hasFirstTag was computed true, so index 0 is in range; slot 1 then
        // follows the current first tag.
        if ((dirtyFlags & 0x40000000000L) != 0) {


                if (modelCookbookTag != null) {
                    // read model.cookbookTag[0]
                    modelCookbookTag0 = getFromList(modelCookbookTag, 0);
                }
                updateRegistration(1, modelCookbookTag0);


                if (modelCookbookTag0 != null) {
                    // read model.cookbookTag[0].tagName
                    modelCookbookTag0TagName = modelCookbookTag0.getTagName();
                }
        }
        // Reached only when the list holds more than one tag; slot 3 then follows the current
        // second tag.
        if ((dirtyFlags & 0x10000000L) != 0) {


                if (modelCookbookTag != null) {
                    // read model.cookbookTag[1]
                    modelCookbookTag1 = getFromList(modelCookbookTag, 1);
                }
                updateRegistration(3, modelCookbookTag1);


                if (modelCookbookTag1 != null) {
                    // read model.cookbookTag[1].tagName
                    modelCookbookTag1TagName = modelCookbookTag1.getTagName();
                }
        }
        // A null or empty synopsis shows the cookbook_brief_error string in tvDesc; otherwise the
        // synopsis text is used.
        if ((dirtyFlags & 0x11001L) != 0) {



                // read TextUtils.isEmpty(model.synopsis) ? @string/cookbook_brief_error : model.synopsis
                modelSynopsisTvDescAndroidStringCookbookBriefError = ((modelSynopsisIsEmpty) ? (tvDesc.getResources().getString(R.string.cookbook_brief_error)) : (modelSynopsis));
        }
        // Reached only when the list holds more than two tags; slot 4 then follows the current
        // third tag.
        if ((dirtyFlags & 0x40000000L) != 0) {


                if (modelCookbookTag != null) {
                    // read model.cookbookTag[2]
                    modelCookbookTag2 = getFromList(modelCookbookTag, 2);
                }
                updateRegistration(4, modelCookbookTag2);


                if (modelCookbookTag2 != null) {
                    // read model.cookbookTag[2].tagName
                    modelCookbookTag2TagName = modelCookbookTag2.getTagName();
                }
        }
        // Without a second tag, tvTag2 gets the cookbook_empty string; its visibility, when
        // recomputed, uses the same size test and hides it.
        if ((dirtyFlags & 0x12009L) != 0) {



                // read model.cookbookTag.size() > 1 ? model.cookbookTag[1].tagName : @string/cookbook_empty
                modelCookbookTagTagName1 = ((hasSecondTag) ? (modelCookbookTag1TagName) : (tvTag2.getResources().getString(R.string.cookbook_empty)));
        }
        // Without a third tag, tvTag3 gets the cookbook_empty string, matching the GONE visibility
        // chosen by the same test.
        if ((dirtyFlags & 0x12011L) != 0) {



                // read model.cookbookTag.size() > 2 ? model.cookbookTag[2].tagName : @string/cookbook_empty
                modelCookbookTagTagName2 = ((hasThirdTag) ? (modelCookbookTag2TagName) : (tvTag3.getResources().getString(R.string.cookbook_empty)));
        }
        // A size of 0 yields true without touching any step, because the first-step block above
        // was skipped and its blank flag stayed false.
        if ((dirtyFlags & 0x14005L) != 0) {


                // no steps when the list is empty or holds only a blank step
                modelCookbookStepInfoListEmpty = ((modelCookbookStepInfoListSizeZero) ? (true) : (modelCookbookStepInfoList0Blank));
            if((dirtyFlags & 0x14005L) != 0) {
                if(modelCookbookStepInfoListEmpty) {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x400000000000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200000000000L;
                }
            }

                // rvStep and tvStepError are always set opposite, so exactly one of them is
                // VISIBLE after this pass.
                rvStepVisibility = ((modelCookbookStepInfoListEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                tvStepErrorVisibility = ((modelCookbookStepInfoListEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The first tag's name is used when the list has at least one tag; otherwise tvTag gets
        // the cookbook_empty string.
        if ((dirtyFlags & 0x12003L) != 0) {



                // read model.cookbookTag.size() > 0 ? model.cookbookTag[0].tagName : @string/cookbook_empty
                modelCookbookTagTagName = ((hasFirstTag) ? (modelCookbookTag0TagName) : (tvTag.getResources().getString(R.string.cookbook_empty)));
        }
        // batch finished

        if ((dirtyFlags & 0x10040L) != 0) {

                // The food list and its empty text are always set opposite, driven only by
                // foodEmpty.
                this.rvFood.setVisibility(rvFoodVisibility);
                this.tvFood.setVisibility(tvFoodVisibility);
        }
        if ((dirtyFlags & 0x10080L) != 0) {

                // The avatar and nickname are redone together whenever the user bit or a full
                // refresh is set.
                com.dordavio.fresh_social_cookbook_android.util.BindingAdaptersKt.loadAvatar(this.ivAvatar, userHeadPic);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, userNickname);
        }
        if ((dirtyFlags & 0x10401L) != 0) {

                // The cover loader gets the raw cover value even when it is null or empty;
                // mboundView2 is shown in that case.
                com.dordavio.fresh_social_cookbook_android.util.BindingAdaptersKt.loadImage(this.ivCover, modelCover);
                this.mboundView2.setVisibility(mboundView2Visibility);
        }
        if ((dirtyFlags & 0x12001L) != 0) {

                // These visibility writes use 0x12001, narrower than the text masks, so a change
                // inside a single tag updates only its text.
                this.mboundView11.setVisibility(mboundView11Visibility);
                this.tvTag.setVisibility(tvTagVisibility);
                this.tvTag2.setVisibility(tvTag2Visibility);
                this.tvTag3.setVisibility(tvTag3Visibility);
        }
        if ((dirtyFlags & 0x14005L) != 0) {

                // Step visibility is written for the same bits that computed it, including the
                // first step's slot bit 0x4.
                this.rvStep.setVisibility(rvStepVisibility);
                this.tvStepError.setVisibility(tvStepErrorVisibility);
        }
        if ((dirtyFlags & 0x11001L) != 0) {

                // tvDesc gets either the synopsis or the brief-error string chosen above.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, modelSynopsisTvDescAndroidStringCookbookBriefError);
        }
        if ((dirtyFlags & 0x12003L) != 0) {

                // Each tag view has its own mask, so only the tag whose slot changed is rewritten:
                // slot bits 0x2, 0x8 and 0x10 map to tvTag, tvTag2 and tvTag3.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, modelCookbookTagTagName);
        }
        if ((dirtyFlags & 0x12009L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag2, modelCookbookTagTagName1);
        }
        if ((dirtyFlags & 0x12011L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag3, modelCookbookTagTagName2);
        }
        // tvTips gets either the tip or the no-tips string chosen above.
        if ((dirtyFlags & 0x18001L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, modelTipTvTipsAndroidStringCookbookNoTips);
        }
        if ((dirtyFlags & 0x10801L) != 0) {

                // tvTitle gets the raw title, possibly null, while its own visibility and
                // tvTitleError's follow the two separate checks computed together.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
                this.tvTitle.setVisibility(tvTitleVisibility);
                this.tvTitleError.setVisibility(tvTitleErrorVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
