/*
 * Concrete binding for the reply row: on each binding pass it copies the avatar URL, nickname,
 * content and creation time from the CookbookReply into the views. Dirty bit 0x1 marks a new reply
 * object and 0x2 a full invalidation; executeBindings runs when either one, mask 0x3, is set. The
 * reply is not registered as an observed field. Changes made inside an existing CookbookReply
 * reach the views only when setVm is called again or the binding is invalidated.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.BR;
import com.dordavio.fresh_social_cookbook_android.R;

public class CookbookRecycleItemReplyBindingImpl extends CookbookRecycleItemReplyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views with an id but no binding expression get fixed slots 6 to 15 of the mapped array;
    // slots 0 to 5 hold the root and the five bound views, found through their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_item, 6);
    sViewsWithIds.put(R.id.tv_label, 7);
    sViewsWithIds.put(R.id.tv_refer_nickname, 8);
    sViewsWithIds.put(R.id.iv_reply, 9);
    sViewsWithIds.put(R.id.tv_like, 10);
    sViewsWithIds.put(R.id.report, 11);
    sViewsWithIds.put(R.id.guideline_left, 12);
    sViewsWithIds.put(R.id.guideline_right, 13);
    sViewsWithIds.put(R.id.view_divide1, 14);
    sViewsWithIds.put(R.id.view_divide2, 15);
  }

  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public CookbookRecycleItemReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Sixteen slots: the root, five bound views and the ten id-only views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private CookbookRecycleItemReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing inside the reply is observed.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.Guideline) bindings[12]
      , (androidx.constraintlayout.widget.Guideline) bindings[13]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[9]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
      , (android.widget.ImageView) bindings[11]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[8]
      , (com.dordavio.fresh_social_cookbook_android.widget.TagTextView) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (android.view.View) bindings[14]
      , (android.view.View) bindings[15]
      );
    // Only the views that carried binding tags have them cleared.
    this.ivAvatar.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.tvComment.setTag(null);
    this.tvNickname.setTag(null);
    this.tvRemark.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    // Queues the first pass so the fields are filled before the row is displayed.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone satisfies the 0x3 mask, so a full invalidation runs every view update.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any remaining bit, such as the initial 0x2, means a pass is still pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the vm ID is accepted; any other ID returns false, and a value of the wrong type fails
    // the cast.
    if (BR.vm == variableId) {
      setVm((com.dordavio.fresh_social_cookbook_android.model.bean.CookbookReply) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.dordavio.fresh_social_cookbook_android.model.bean.CookbookReply Vm) {
    // No updateRegistration call here, consistent with zero observed fields.
    this.mVm = Vm;
    synchronized(this) {
      // Sets bit 0x1 before requesting a rebind, so the pending pass rereads every reply field.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since no observable is ever registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setVm during this pass schedules a fresh pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmContent = null;
    com.dordavio.fresh_social_cookbook_android.model.bean.CookbookReply vm = mVm;
    java.lang.String vmHeadPic = null;
    java.lang.String vmCreateTime = null;
    java.lang.String vmNickname = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null reply leaves all four values null, so the texts are cleared and
                // loadAvatar receives null.
                if (vm != null) {
                    // read vm.content
                    vmContent = vm.getContent();
                    // read vm.headPic
                    vmHeadPic = vm.getHeadPic();
                    // read vm.nickname
                    vmNickname = vm.getNickname();
                    // read vm.createTime
                    vmCreateTime = vm.getCreateTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The app's loadAvatar adapter receives the head picture string as read from the
            // reply.
            com.dordavio.fresh_social_cookbook_android.util.BindingAdaptersKt.loadAvatar(this.ivAvatar, vmHeadPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, vmContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, vmNickname);
            // tvRemark shows the same content string as tvComment.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, vmContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmCreateTime);
        }
  }
}
