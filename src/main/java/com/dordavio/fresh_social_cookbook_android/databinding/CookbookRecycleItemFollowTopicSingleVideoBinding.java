/*
 * Finds the sixteen views of a list item layout that holds a CardView, a ListVideoPlayer and
 * avatar, text and counter views, and keeps them as final fields for callers to use directly. The
 * inflate overloads inflate the layout and pass the new tree to bind, which is the only place an
 * instance is built. bind looks up each ID in a fixed order and fails on the first one not
 * present. Nothing observable is tracked: the type holds view references only, and getRoot returns
 * the top-level view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.widget.ExpandableTextView;
import com.dordavio.fresh_social_cookbook_android.widget.video.ListVideoPlayer;

/**
 * The type Cookbook recycle item follow topic single video binding.
 */
public final class CookbookRecycleItemFollowTopicSingleVideoBinding implements ViewBinding {
    /**
     * The top-level view passed to bind, kept separately from the child found under R.id.root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final Guideline guidelineRight;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final LinearLayout linUser;

    @NonNull
    public final ImageView report;

    /**
     * Found by the ID R.id.root under rootView. If the top view itself carries that ID,
     * findViewById returns it and this field is the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ExpandableTextView synopsis;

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
    public final CardView videoLayout;

    @NonNull
    public final ListVideoPlayer videoPlayer;

    @NonNull
    public final View viewDivide;

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null.
     */
    private CookbookRecycleItemFollowTopicSingleVideoBinding(@NonNull ConstraintLayout rootView,
             @NonNull Guideline guidelineLeft,
             @NonNull Guideline guidelineRight,
             @NonNull ImageView ivAvatar,
             @NonNull LinearLayout linUser,
             @NonNull ImageView report,
             @NonNull ConstraintLayout root,
             @NonNull ExpandableTextView synopsis,
             @NonNull TextView tvDate,
             @NonNull TextView tvLike,
             @NonNull TextView tvNickname,
             @NonNull TextView tvPosition,
             @NonNull TextView tvReply,
             @NonNull TextView tvShare,
             @NonNull CardView videoLayout,
             @NonNull ListVideoPlayer videoPlayer,
             @NonNull View viewDivide) {
        this.rootView = rootView;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.ivAvatar = ivAvatar;
        this.linUser = linUser;
        this.report = report;
        this.root = root;
        this.synopsis = synopsis;
        this.tvDate = tvDate;
        this.tvLike = tvLike;
        this.tvNickname = tvNickname;
        this.tvPosition = tvPosition;
        this.tvReply = tvReply;
        this.tvShare = tvShare;
        this.videoLayout = videoLayout;
        this.videoPlayer = videoPlayer;
        this.viewDivide = viewDivide;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate cookbook recycle item follow topic single video binding.
     *
     * @param inflater the inflater
     * @return the cookbook recycle item follow topic single video binding
     */
    @NonNull
    public static CookbookRecycleItemFollowTopicSingleVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate cookbook recycle item follow topic single video binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the cookbook recycle item follow topic single video binding
     */
    @NonNull
    public static CookbookRecycleItemFollowTopicSingleVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach false, so the parent is used only to build layout params.
        // Attaching, when asked, happens through addView below, so bind receives the inflated root
        // either way.
        View root = inflater.inflate(R.layout.cookbook_recycle_item_follow_topic_single_video, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent makes this call throw NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind cookbook recycle item follow topic single video binding.
     *
     * @param rootView the root view
     * @return the cookbook recycle item follow topic single video binding
     */
    @NonNull
    public static CookbookRecycleItemFollowTopicSingleVideoBinding bind(@NonNull View rootView) {
        // Holds the field name of the view being looked up, reported if it is missing
        String missingId;
        // Each step records the field name before its lookup and breaks out of the labeled block
        // on null. The throw after the block therefore runs only when a view is missing, and it
        // reports the first missing view in this order.
        missingId: {
            missingId = "guidelineLeft";
            // findViewById searches rootView and its whole subtree, so each ID may sit at any
            // depth.
            Guideline guidelineLeft = rootView.findViewById(R.id.guideline_left);
            if (guidelineLeft == null) {
                break missingId;
            }

            missingId = "guidelineRight";
            Guideline guidelineRight = rootView.findViewById(R.id.guideline_right);
            if (guidelineRight == null) {
                break missingId;
            }

            missingId = "ivAvatar";
            ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
            if (ivAvatar == null) {
                break missingId;
            }

            missingId = "linUser";
            LinearLayout linUser = rootView.findViewById(R.id.lin_user);
            if (linUser == null) {
                break missingId;
            }

            missingId = "report";
            ImageView report = rootView.findViewById(R.id.report);
            if (report == null) {
                break missingId;
            }

            missingId = "root";
            ConstraintLayout root = rootView.findViewById(R.id.root);
            if (root == null) {
                break missingId;
            }

            missingId = "synopsis";
            ExpandableTextView synopsis = rootView.findViewById(R.id.synopsis);
            if (synopsis == null) {
                break missingId;
            }

            missingId = "tvDate";
            TextView tvDate = rootView.findViewById(R.id.tv_date);
            if (tvDate == null) {
                break missingId;
            }

            missingId = "tvLike";
            TextView tvLike = rootView.findViewById(R.id.tv_like);
            if (tvLike == null) {
                break missingId;
            }

            missingId = "tvNickname";
            TextView tvNickname = rootView.findViewById(R.id.tv_nickname);
            if (tvNickname == null) {
                break missingId;
            }

            missingId = "tvPosition";
            TextView tvPosition = rootView.findViewById(R.id.tv_position);
            if (tvPosition == null) {
                break missingId;
            }

            missingId = "tvReply";
            TextView tvReply = rootView.findViewById(R.id.tv_reply);
            if (tvReply == null) {
                break missingId;
            }

            missingId = "tvShare";
            TextView tvShare = rootView.findViewById(R.id.tv_share);
            if (tvShare == null) {
                break missingId;
            }

            missingId = "videoLayout";
            CardView videoLayout = rootView.findViewById(R.id.video_layout);
            if (videoLayout == null) {
                break missingId;
            }

            missingId = "videoPlayer";
            ListVideoPlayer videoPlayer = rootView.findViewById(R.id.video_player);
            if (videoPlayer == null) {
                break missingId;
            }

            missingId = "viewDivide";
            View viewDivide = rootView.findViewById(R.id.view_divide);
            if (viewDivide == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeed. The cast requires the passed view to
            // be a ConstraintLayout; otherwise a ClassCastException is thrown instead of the
            // missing-view error.
            return new CookbookRecycleItemFollowTopicSingleVideoBinding((ConstraintLayout) rootView, guidelineLeft,
                    guidelineRight, ivAvatar, linUser, report, root, synopsis, tvDate, tvLike, tvNickname, tvPosition,
                    tvReply, tvShare, videoLayout, videoPlayer, viewDivide);
        }
        // For example, a layout without tv_like passes the first eight lookups, breaks with
        // missingId set to tvLike, and throws with a message ending in tvLike.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
