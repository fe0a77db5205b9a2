/*
 * Connects the topic layout's views to its binding without any data expressions. A root
 * FrameLayout fills slot 0, and 22 views with ids take slots 1 to 22. Those views are handed to
 * the base class in its field order. As no variables or observable fields exist, invalidation only
 * sets one bit, and execution only clears it again.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordavio.fresh_social_cookbook_android.R;

public class CookbookActivityTopicBindingImpl extends CookbookActivityTopicBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // No layouts are included, so mapBindings needs only the id-to-slot table.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers follow the views' order in the layout; for example, the container is slot 5,
    // under the root at slot 0, not the root itself.
    sViewsWithIds.put(R.id.layout_title, 1);
    sViewsWithIds.put(R.id.ivClose, 2);
    sViewsWithIds.put(R.id.cookbook_tv_title, 3);
    sViewsWithIds.put(R.id.tvPublish, 4);
    sViewsWithIds.put(R.id.container, 5);
    sViewsWithIds.put(R.id.etContent, 6);
    sViewsWithIds.put(R.id.rvImage, 7);
    sViewsWithIds.put(R.id.video, 8);
    sViewsWithIds.put(R.id.ivPlay, 9);
    sViewsWithIds.put(R.id.videoDelete, 10);
    sViewsWithIds.put(R.id.videoGroup, 11);
    sViewsWithIds.put(R.id.barrier, 12);
    sViewsWithIds.put(R.id.divide01, 13);
    sViewsWithIds.put(R.id.tv_post_type, 14);
    sViewsWithIds.put(R.id.rv_type, 15);
    sViewsWithIds.put(R.id.flowLayout, 16);
    sViewsWithIds.put(R.id.divide02, 17);
    sViewsWithIds.put(R.id.tvGoods, 18);
    sViewsWithIds.put(R.id.divide03, 19);
    sViewsWithIds.put(R.id.rvGoods, 20);
    sViewsWithIds.put(R.id.guideline_left, 21);
    sViewsWithIds.put(R.id.guideline_right, 22);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public CookbookActivityTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 23 slots: the root plus the 22 id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private CookbookActivityTopicBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument's slot must match the field order of the base constructor; for example,
    // etContent is slot 6 and rvImage is slot 7.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[19]
        , (android.widget.EditText) bindings[6]
        , (com.dordavio.fresh_social_cookbook_android.widget.FlowLayout) bindings[16]
        , (androidx.constraintlayout.widget.Guideline) bindings[21]
        , (androidx.constraintlayout.widget.Guideline) bindings[22]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (androidx.constraintlayout.widget.Group) bindings[11]
        );
    // The root FrameLayout is kept here because the base class has no field for it; it is the only
    // view whose tag is cleared.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the single invalidate-all bit, and nothing else can set a flag.
      mDirtyFlags = 0x1L;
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
    // Returns true for every id and keeps no reference to the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so field changes never request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flags; no view text or visibility is written here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
