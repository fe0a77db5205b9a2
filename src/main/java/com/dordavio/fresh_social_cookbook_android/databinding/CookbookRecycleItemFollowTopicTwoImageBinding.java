/*
 * Declares the views and the nullable vm bean for the two-image variant of the topic list item,
 * with setVm left to a subclass. Callers get an instance through inflate or bind, which hand the
 * two-image layout ID to ViewDataBinding so the runtime can build the matching concrete binding.
 * getVm then returns whatever the subclass stored. Compared with the three-image type, it has two
 * image views and no tvImageCount field.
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

public abstract class CookbookRecycleItemFollowTopicTwoImageBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guidelineLeft;
    @NonNull
    public final Guideline guidelineRight;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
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
     * Every view arrives already located. The constructor only stores them, after ViewDataBinding
     * is set up with the observed-field count.
     */
    protected CookbookRecycleItemFollowTopicTwoImageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Guideline guidelineLeft, Guideline guidelineRight, ImageView imageView1,
            ImageView imageView2, ImageView ivAvatar, LinearLayout linUser, ImageView report, ConstraintLayout root,
            ExpandableTextView synopsis, LinearLayout topicLayout, TextView tvDate, TextView tvLike,
            TextView tvNickname, TextView tvPosition, TextView tvReply, TextView tvShare, View viewDivide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.ivAvatar = ivAvatar;
        this.linUser = linUser;
        this.report = report;
        this.root = root;
        this.synopsis = synopsis;
        this.topicLayout = topicLayout;
        this.tvDate = tvDate;
        this.tvLike = tvLike;
        this.tvNickname = tvNickname;
        this.tvPosition = tvPosition;
        this.tvReply = tvReply;
        this.tvShare = tvShare;
        this.viewDivide = viewDivide;
    }

    /**
     * Subclasses must store the bean in mVm, since getVm reads that field back.
     */
    public abstract void setVm(@Nullable CookbookHomeFollowCookbook vm);

    @Nullable
    public CookbookHomeFollowCookbook getVm() {
        // Null until setVm is called with a bean.
        return mVm;
    }

    @NonNull
    public static CookbookRecycleItemFollowTopicTwoImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Defers to the component overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CookbookRecycleItemFollowTopicTwoImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout params, and a null root leaves the view unparented.
        return ViewDataBinding.<CookbookRecycleItemFollowTopicTwoImageBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_follow_topic_two_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CookbookRecycleItemFollowTopicTwoImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CookbookRecycleItemFollowTopicTwoImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates without a parent, so no container layout params are applied.
        return ViewDataBinding.<CookbookRecycleItemFollowTopicTwoImageBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_follow_topic_two_image, null, false, bindingComponent);
    }

    public static CookbookRecycleItemFollowTopicTwoImageBinding bind(@NonNull View view) {
        // Meant for a view already inflated from the two-image layout, such as a recycled item
        // view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CookbookRecycleItemFollowTopicTwoImageBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Casts the runtime's result for the two-image layout ID. The cast throws
        // ClassCastException if a different binding type comes back.
        return (CookbookRecycleItemFollowTopicTwoImageBinding)bind(bindingComponent, view, R.layout.cookbook_recycle_item_follow_topic_two_image);
    }
}
