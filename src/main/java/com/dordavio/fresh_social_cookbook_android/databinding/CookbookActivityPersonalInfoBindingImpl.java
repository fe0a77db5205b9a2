/*
 * Concrete binding that fills the personal-info views from a CookbookLoginInfo. mapBindings
 * collects 21 views into an array, and the private constructor passes its slots to the base class
 * in parameter order. A bit mask in mDirtyFlags records what changed: setVm sets bit 0x1 and
 * invalidateAll sets 0x2. Both setters then request a rebind, and executeBindings later snapshots
 * and clears the mask under the object lock. If either bit is set, it rereads every getter and
 * rewrites all seven value texts.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.BR;
import com.dordavio.fresh_social_cookbook_android.R;

public class CookbookActivityPersonalInfoBindingImpl extends CookbookActivityPersonalInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.view_title, 8);
    sViewsWithIds.put(R.id.iv_back, 9);
    sViewsWithIds.put(R.id.cookbook_tv_title_left, 10);
    sViewsWithIds.put(R.id.cookbook_tv_title, 11);
    sViewsWithIds.put(R.id.tv_avatar, 12);
    sViewsWithIds.put(R.id.iv_avatar, 13);
    sViewsWithIds.put(R.id.tv_username, 14);
    sViewsWithIds.put(R.id.tv_nickname, 15);
    sViewsWithIds.put(R.id.tv_signature, 16);
    sViewsWithIds.put(R.id.tv_sex, 17);
    sViewsWithIds.put(R.id.tv_birthday, 18);
    sViewsWithIds.put(R.id.tv_profession, 19);
    sViewsWithIds.put(R.id.tv_family_members, 20);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public CookbookActivityPersonalInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 is the array length, covering slots 0 through 20.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private CookbookActivityPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order must match the base constructor, e.g. slot 11 is R.id.cookbook_tv_title and
    // becomes cookbookTvTitle, slot 1 becomes tvUsernameValue.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags used to find the root and value views once they are mapped.
    this.mboundView0.setTag(null);
    this.tvBirthdayValue.setTag(null);
    this.tvFamilyMembersValue.setTag(null);
    this.tvNicknameValue.setTag(null);
    this.tvProfessionValue.setTag(null);
    this.tvSexValue.setTag(null);
    this.tvSignatureValue.setTag(null);
    this.tvUsernameValue.setTag(null);
    setRootTag(root);
    // Schedules the first pass so views get filled even before setVm is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR, but 0x2 alone still passes the 0x3 test in executeBindings, so every
        // value is rewritten.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the all-ones starting value, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BR.vm is known; any other id returns false and changes nothing.
    boolean variableSet = true;
    if (BR.vm == variableId) {
      // A value that is not a CookbookLoginInfo fails this cast with ClassCastException.
      setVm((com.dordavio.fresh_social_cookbook_android.model.bean.CookbookLoginInfo) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setVm(@Nullable com.dordavio.fresh_social_cookbook_android.model.bean.CookbookLoginInfo Vm) {
    // Stored before the flag so the next executeBindings reads the new object.
    this.mVm = Vm;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners first, then asks for executeBindings to run.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields were registered, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy-and-clear under the lock; a setVm arriving during binding sets a fresh bit and
      // schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults stand when vm is null: count 0 and null strings.
    int vmPeopleCount = 0;
    java.lang.String vmBirthday = null;
    java.lang.String vmProfession = null;
    java.lang.String vmMobile = null;
    java.lang.String tvFamilyMembersValueResourcesGetStringVmPeopleCountVmResourcesGetStringCookbookPeopleJavaLangString = null;
    java.lang.String vmNickname = null;
    com.dordavio.fresh_social_cookbook_android.model.bean.CookbookLoginInfo vm = mVm;
    java.lang.String vmSignature = null;
    java.lang.String vmSex = null;

    // 0x3 means bit 0 (vm) or bit 1 (full invalidation).
    if ((dirtyFlags & 0x3L) != 0) {



            // With vm null the getters are skipped, so every text is set to null except family
            // members, which still shows "0" followed by the cookbook_people string.
            if (vm != null) {
                // read vm.peopleCount
                vmPeopleCount = vm.getPeopleCount();
                // read vm.birthday
                vmBirthday = vm.getBirthday();
                // read vm.profession
                vmProfession = vm.getProfession();
                // read vm.mobile
                vmMobile = vm.getMobile();
                // read vm.nickname
                vmNickname = vm.getNickname();
                // read vm.signature
                vmSignature = vm.getSignature();
                // read vm.sex
                vmSex = vm.getSex();
            }


        // read (String.valueOf(vm.peopleCount)) + (tvFamilyMembersValue.getResources().getString(R.string.cookbook_people))
        tvFamilyMembersValueResourcesGetStringVmPeopleCountVmResourcesGetStringCookbookPeopleJavaLangString = (java.lang.String.valueOf(vmPeopleCount)) + (tvFamilyMembersValue.getResources().getString(R.string.cookbook_people));
    }
    // Same mask as the read step, so values are written only when they were just recomputed.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthdayValue, vmBirthday);
      // With peopleCount 3 this is "3" joined directly to the cookbook_people string, no separator
      // added.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFamilyMembersValue, tvFamilyMembersValueResourcesGetStringVmPeopleCountVmResourcesGetStringCookbookPeopleJavaLangString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNicknameValue, vmNickname);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfessionValue, vmProfession);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSexValue, vmSex);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignatureValue, vmSignature);
      // The mobile number, not a username field, goes into tvUsernameValue via the project's
      // formatPhone adapter.
      com.dordavio.fresh_social_cookbook_android.util.BindingAdaptersKt.formatPhone(this.tvUsernameValue, vmMobile);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
    flag mapping end*/
}
