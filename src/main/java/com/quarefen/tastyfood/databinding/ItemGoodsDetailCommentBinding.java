/*
 * Gives a goods-detail comment row typed access to a PortraitView, an RCImageView with an
 * image-count text, a RatingBar with a score text, user-name and comment texts, and a marker
 * image. The inflate overloads load the layout and pass its root to bind. bind finds nine child
 * views and casts the root, which it also exposes as llMain. Construction succeeds only when every
 * lookup and the cast succeed.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.PortraitView;
import com.quarefen.tastyfood.widget.RCImageView;

/**
 * A view binding class for the layout: R.layout.item_goods_detail_comment
 * <p>
 * Includes access to all views in the layout, and creation methods.
 */
public final class ItemGoodsDetailCommentBinding implements ViewBinding {
    /**
     * Holds the same object as llMain, so a change through either field affects the same row.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PortraitView imageIcon;

    @NonNull
    public final RCImageView ivGoodComment;

    @NonNull
    public final ImageView ivMax;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final RatingBar rbScore;

    @NonNull
    public final RelativeLayout rlImg;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvImgCount;

    @NonNull
    public final TextView tvScoreNum;

    @NonNull
    public final TextView tvUserName;

    /**
     * Receives views that bind has already found, so every argument is non-null when it arrives.
     */
    private ItemGoodsDetailCommentBinding(@NonNull LinearLayout rootView,
            @NonNull PortraitView imageIcon, @NonNull RCImageView ivGoodComment,
            @NonNull ImageView ivMax, @NonNull LinearLayout llMain, @NonNull RatingBar rbScore,
            @NonNull RelativeLayout rlImg, @NonNull TextView tvComment,
            @NonNull TextView tvImgCount, @NonNull TextView tvScoreNum,
            @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.imageIcon = imageIcon;
        this.ivGoodComment = ivGoodComment;
        this.ivMax = ivMax;
        this.llMain = llMain;
        this.rbScore = rbScore;
        this.rlImg = rlImg;
        this.tvComment = tvComment;
        this.tvImgCount = tvImgCount;
        this.tvScoreNum = tvScoreNum;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodsDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // The row returned here has no parent and drops its root's layout_ attributes; the caller
        // adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the comment row, not the parent, as the view
        // passed to bind.
        View root = inflater.inflate(R.layout.item_goods_detail_comment, parent, false);
        if (attachToParent) {
            // This line needs a non-null parent whenever attachToParent is true, or it throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsDetailCommentBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID of the lookup in progress, so breaking out reports exactly the
        // first view not found.
        missingId: {
            id = R.id.imageIcon;
            PortraitView imageIcon = rootView.findViewById(id);
            if (imageIcon == null) {
                break missingId;
            }

            id = R.id.ivGoodComment;
            RCImageView ivGoodComment = rootView.findViewById(id);
            if (ivGoodComment == null) {
                break missingId;
            }

            id = R.id.ivMax;
            ImageView ivMax = rootView.findViewById(id);
            if (ivMax == null) {
                break missingId;
            }

            // The cast sits between lookups. If imageIcon, ivGoodComment or ivMax is missing, that
            // view is reported by name before a wrong root type could throw ClassCastException, so
            // moving this line changes which error a broken layout produces.
            LinearLayout llMain = (LinearLayout) rootView;

            // Must be a RatingBar or a subclass; any other view with ID rbScore throws
            // ClassCastException on assignment.
            id = R.id.rbScore;
            RatingBar rbScore = rootView.findViewById(id);
            if (rbScore == null) {
                break missingId;
            }

            id = R.id.rlImg;
            RelativeLayout rlImg = rootView.findViewById(id);
            if (rlImg == null) {
                break missingId;
            }

            id = R.id.tvComment;
            TextView tvComment = rootView.findViewById(id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tvImgCount;
            TextView tvImgCount = rootView.findViewById(id);
            if (tvImgCount == null) {
                break missingId;
            }

            id = R.id.tvScoreNum;
            TextView tvScoreNum = rootView.findViewById(id);
            if (tvScoreNum == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            // rootView is cast again and passed next to llMain, so both fields point to the same
            // LinearLayout.
            return new ItemGoodsDetailCommentBinding((LinearLayout) rootView, imageIcon,
                    ivGoodComment, ivMax, llMain, rbScore, rlImg, tvComment, tvImgCount, tvScoreNum,
                    tvUserName);
        }
        // Reached only by a break; getResourceName turns the saved ID into a readable name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
