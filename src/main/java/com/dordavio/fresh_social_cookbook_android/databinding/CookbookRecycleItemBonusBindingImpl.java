/*
 * Fills a bonus-record row from a CookbookWithdraw: an icon, a title, a signed or plain amount,
 * the balance and a formatted time. setVm and invalidateAll set bits 0x1 and 0x2 in mDirtyFlags.
 * executeBindings clears them and, whenever either was present, reads the record, decides whether
 * its type counts as income, and adds extra bits to its local copy to choose which strings to
 * build. Those extra bits steer only the current pass. All five views are then written in one
 * step.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordavio.fresh_social_cookbook_android.BR;
import com.dordavio.fresh_social_cookbook_android.R;

public class CookbookRecycleItemBonusBindingImpl extends CookbookRecycleItemBonusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline has an id but no binding expression, so it is mapped by id into slot 6.
        sViewsWithIds.put(R.id.guideline_left, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRootView;

    public CookbookRecycleItemBonusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 5 the bound icon and text views, 6 the guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CookbookRecycleItemBonusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.boundRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRootView.setTag(null);
        this.tvBalance.setTag(null);
        this.tvMoney.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; it meets the 0x3 mask in executeBindings so a full
                // pass runs even with no record set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id returns false.
        if (BR.vm == variableId) {
            setVm((com.dordavio.fresh_social_cookbook_android.model.bean.CookbookWithdraw) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dordavio.fresh_social_cookbook_android.model.bean.CookbookWithdraw Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Raised under the lock shared with executeBindings, which reads and resets
            // mDirtyFlags atomically.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Later branches add bits to this local copy; since the field is already zero, those
            // bits never outlive this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmGetBalanceTvBalanceAndroidStringCookbookFormatMoneyJavaLangObjectVmGetBalance = null;
        String vmGetCreateTime = null;
        // These defaults are what the views show for a null record: balance and amount format as
        // 0.0 and the type reads as 0.
        double vmGetBalance = 0.0;
        int vmGetType = 0;
        double vmGetAmount = 0.0;
        com.dordavio.fresh_social_cookbook_android.model.bean.CookbookWithdraw vm = mVm;
        java.lang.String tvMoneyAndroidStringCookbookFormatPlusJavaLangObjectVmGetAmount = null;
        boolean vmTypeEquals1 = false;
        // true for type 1 or type 4
        boolean vmTypeIsIncome = false;
        boolean vmTypeEquals2 = false;
        Drawable ivIconDrawable = null;
        java.lang.String tvTitleAndroidStringCookbookTransferToBalanceTvTitleAndroidStringCookbookSystemDeduction = null;
        java.lang.String tvMoneyText = null;
        java.lang.String tvMoneyAndroidStringCookbookFormatMoneyJavaLangObjectVmGetAmount = null;
        java.lang.String tvTitleAndroidStringCookbookTransferToBalanceTvTitleAndroidStringCookbookSystemDeductionTvTitleAndroidStringCookbookIncome = null;

        // 0x3 combines the record bit 0x1 and the invalidate bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.createTime
                    vmGetCreateTime = vm.getCreateTime();
                    // read vm.balance
                    vmGetBalance = vm.getBalance();
                    // read vm.type
                    vmGetType = vm.getType();
                }


                // read String.format(tvBalance.getResources().getString(R.string.cookbook_format_money),vmGetBalance)
                vmGetBalanceTvBalanceAndroidStringCookbookFormatMoneyJavaLangObjectVmGetBalance = String.format(tvBalance.getResources().getString(R.string.cookbook_format_money), vmGetBalance);
                // read vm.type == 1
                vmTypeEquals1 = (vmGetType) == (1);
            // Type 1 marks bit 0x8; every other type marks 0x4, which is the only path on which
            // type 4 is tested.
            if((dirtyFlags & 0x3L) != 0) {
                if(vmTypeEquals1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Runs only when the type is not 1; with a null record the flag stays false.
        if ((dirtyFlags & 0x4L) != 0) {

                if (vm != null) {
                    // read vm.type == 4
                    vmTypeIsIncome = (vmGetType) == (4);
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Type 1 reaches here with the flag still false because the type 4 test was
                // skipped, so it is set here instead.
                if (vmTypeEquals1) {
                    vmTypeIsIncome = vmTypeEquals1;
                }
        }
        // Income marks 0x80 so the plus-sign amount is built; otherwise 0x40 selects the plain
        // amount and 0x100 starts the type 2 title test. The icon is chosen by the same flag.
        if((dirtyFlags & 0x3L) != 0) {
            if(vmTypeIsIncome) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
            }


            // read getDrawableFromResource(ivIcon, (vmTypeIsIncome) ? R.drawable.cookbook_profit_icon : R.drawable.cookbook_turn_out_icon)
            ivIconDrawable = getDrawableFromResource(ivIcon, ((vmTypeIsIncome) ? com.dordavio.fresh_social_cookbook_android.R.drawable.cookbook_profit_icon : com.dordavio.fresh_social_cookbook_android.R.drawable.cookbook_turn_out_icon));
        }
        // 0xc0 is 0x40 or 0x80, so the amount is read once and only the format this record needs
        // is built.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (vm != null) {
                    // read vm.amount
                    vmGetAmount = vm.getAmount();
                }
                if ((dirtyFlags & 0x40L) != 0) {

                        // read String.format(tvMoney.getResources().getString(R.string.cookbook_format_money),vmGetAmount)
                        tvMoneyAndroidStringCookbookFormatMoneyJavaLangObjectVmGetAmount = String.format(tvMoney.getResources().getString(R.string.cookbook_format_money), vmGetAmount);
                }
                if ((dirtyFlags & 0x80L) != 0) {

                        // read String.format(tvMoney.getResources().getString(R.string.cookbook_format_plus),vmGetAmount)
                        tvMoneyAndroidStringCookbookFormatPlusJavaLangObjectVmGetAmount = String.format(tvMoney.getResources().getString(R.string.cookbook_format_plus), vmGetAmount);
                }
        }


        // Reached only for records that are not income; type 2 marks 0x20 and any other such type
        // marks 0x10.
        if ((dirtyFlags & 0x100L) != 0) {



                // read vm.type == 2
                vmTypeEquals2 = (vmGetType) == (2);
            if((dirtyFlags & 0x100L) != 0) {
                if(vmTypeEquals2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // For example a type 3 record, or a null record read as type 0, ends here with the system
        // deduction title.
        if ((dirtyFlags & 0x10L) != 0) {

                // read tvTitle.getResources().getString(R.string.cookbook_system_deduction)
                tvTitleAndroidStringCookbookTransferToBalanceTvTitleAndroidStringCookbookSystemDeduction = tvTitle.getResources().getString(R.string.cookbook_system_deduction);
        }
        // For example type 2: not 1, not 4, so not income, and the plain amount is shown with the
        // transfer-to-balance title and the turn-out icon.
        if ((dirtyFlags & 0x20L) != 0) {

                // read tvTitle.getResources().getString(R.string.cookbook_transfer_to_balance)
                tvTitleAndroidStringCookbookTransferToBalanceTvTitleAndroidStringCookbookSystemDeduction = tvTitle.getResources().getString(R.string.cookbook_transfer_to_balance);
        }
        // Chooses between the strings built above. The branch not taken left its string null, but
        // that string is never picked. Type 1 or 4 gets the income title and the plus-sign amount.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (vmTypeIsIncome) ? String.format(tvMoney.getResources().getString(R.string.cookbook_format_plus),vmGetAmount) : String.format(tvMoney.getResources().getString(R.string.cookbook_format_money),vmGetAmount)
                tvMoneyText = ((vmTypeIsIncome) ? tvMoneyAndroidStringCookbookFormatPlusJavaLangObjectVmGetAmount : tvMoneyAndroidStringCookbookFormatMoneyJavaLangObjectVmGetAmount);
                // read (vmTypeIsIncome) ? tvTitle.getResources().getString(R.string.cookbook_income) : tvTitleAndroidStringCookbookTransferToBalanceTvTitleAndroidStringCookbookSystemDeduction
                tvTitleAndroidStringCookbookTransferToBalanceTvTitleAndroidStringCookbookSystemDeductionTvTitleAndroidStringCookbookIncome = ((vmTypeIsIncome) ? tvTitle.getResources().getString(R.string.cookbook_income) : tvTitleAndroidStringCookbookTransferToBalanceTvTitleAndroidStringCookbookSystemDeduction);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All views are written together under the same mask that built their values.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, ivIconDrawable);
            TextViewBindingAdapter.setText(this.tvBalance, vmGetBalanceTvBalanceAndroidStringCookbookFormatMoneyJavaLangObjectVmGetBalance);
            TextViewBindingAdapter.setText(this.tvMoney, tvMoneyText);
            // The raw createTime string is handed to the dateFormat adapter, which sets tvTime.
            com.dordavio.fresh_social_cookbook_android.util.BindingAdaptersKt.dateFormat(this.tvTime, vmGetCreateTime);
            TextViewBindingAdapter.setText(this.tvTitle, tvTitleAndroidStringCookbookTransferToBalanceTvTitleAndroidStringCookbookSystemDeductionTvTitleAndroidStringCookbookIncome);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
