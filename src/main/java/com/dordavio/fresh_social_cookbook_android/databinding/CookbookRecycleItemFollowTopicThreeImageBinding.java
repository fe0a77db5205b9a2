/*
 * Declares the view fields and the vm slot shared by bindings of the three-image list item layout,
 * and leaves setVm to a subclass. The static inflate and bind methods go through ViewDataBinding's
 * inflateInternal and bind with that layout's ID. The data binding runtime then builds the
 * concrete binding for that ID. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookHomeFollowCookbook;
import com.dordavio.fresh_social_cookbook_android.widget.ExpandableTextView;

public abstract class CookbookRecycleItemFollowTopicThreeImageBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guidelineLeft;
    @NonNull
    public final Guideline guidelineRight;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final LinearLayout linUser;
    @NonNull
    public final ImageView report;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ExpandableTextView synopsis;
    @NonNull
    public final LinearLayout topicLayout;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvImageCount;
    @NonNull
    public final TextView tvLike;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvPosition;
    @NonNull
    public final TextView tvReply;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final View viewDivide;
    @Bindable
    protected CookbookHomeFollowCookbook mVm;

    /**
     * Protected, so only subclasses construct it. They pass the views they located and the number
     * of observed local fields, which ViewDataBinding uses to size its field-listener storage.
     */
    protected CookbookRecycleItemFollowTopicThreeImageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Guideline guidelineLeft, Guideline guidelineRight, ImageView imageView1,
            ImageView imageView2, ImageView imageView3, ImageView ivAvatar, LinearLayout linUser, ImageView report,
            ConstraintLayout root, ExpandableTextView synopsis, LinearLayout topicLayout, TextView tvDate,
            TextView tvImageCount, TextView tvLike, TextView tvNickname, TextView tvPosition, TextView tvReply,
            TextView tvShare, View viewDivide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.ivAvatar = ivAvatar;
        this.linUser = linUser;
        this.report = report;
        this.root = root;
        this.synopsis = synopsis;
        this.topicLayout = topicLayout;
        this.tvDate = tvDate;
        this.tvImageCount = tvImageCount;
        this.tvLike = tvLike;
        this.tvNickname = tvNickname;
        this.tvPosition = tvPosition;
        this.tvReply = tvReply;
        this.tvShare = tvShare;
        this.viewDivide = viewDivide;
    }

    /**
     * Abstract, so each concrete binding decides how a new vm is stored.
     */
    public abstract void setVm(@Nullable CookbookHomeFollowCookbook vm);

    /**
     * Returns whatever setVm last stored, or null before any call.
     */
    @Nullable
    public CookbookHomeFollowCookbook getVm() {
        return mVm;
    }

    @NonNull
    public static CookbookRecycleItemFollowTopicThreeImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CookbookRecycleItemFollowTopicThreeImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the three-image layout under root and returns the binding the
        // runtime creates for that layout ID. attachToRoot decides whether the new view is added
        // to root.
        return ViewDataBinding.<CookbookRecycleItemFollowTopicThreeImageBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_follow_topic_three_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CookbookRecycleItemFollowTopicThreeImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated view is left detached and gets no container layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CookbookRecycleItemFollowTopicThreeImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<CookbookRecycleItemFollowTopicThreeImageBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_follow_topic_three_image, null, false, bindingComponent);
    }

    /**
     * Meant for a view already inflated from the three-image layout, such as a recycled item view.
     */
    public static CookbookRecycleItemFollowTopicThreeImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CookbookRecycleItemFollowTopicThreeImageBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Returns the runtime's binding for the three-image layout ID, cast to this type.
        return (CookbookRecycleItemFollowTopicThreeImageBinding)bind(bindingComponent, view, R.layout.cookbook_recycle_item_follow_topic_three_image);
    }
}
