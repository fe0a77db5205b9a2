/*
 * Binds the layout_user_center_user_info layout, whose root is a ConstraintLayout, to thirteen
 * typed child views, including the app's PortraitView and a ViewFlipper. Both inflate methods end
 * in bind, and bind can also be called on a view inflated elsewhere. bind looks up the ids one at
 * a time in field order and builds the binding only when none is missing. Otherwise it throws with
 * the first missing id's name, so callers can rely on every field being non-null.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.PortraitView;

public final class LayoutUserCenterUserInfoBinding implements ViewBinding {
    /**
     * Returned by getRoot. Its type matches the ConstraintLayout cast in bind, so the layout's
     * root must be that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the app's PortraitView, not ImageView. bind's assignment throws ClassCastException
     * if the view under R.id.ivAvatar has another class.
     */
    @NonNull
    public final PortraitView ivAvatar;

    @NonNull
    public final ImageView ivAvatarFlag;

    @NonNull
    public final ImageView ivMaxPromotionBg;

    @NonNull
    public final ImageView ivMaxPromotionFlag;

    @NonNull
    public final ImageView ivMemberCode;

    @NonNull
    public final ImageView ivMemberLevel;

    @NonNull
    public final ImageView ivUserBg;

    @NonNull
    public final TextView tvBindWechat;

    @NonNull
    public final TextView tvCheckMaxInfo;

    @NonNull
    public final TextView tvMemberCode;

    @NonNull
    public final TextView tvUserLevel;

    @NonNull
    public final TextView tvUserName;

    /**
     * The only ViewFlipper in this binding. It is found under R.id.viewFlipperMaxPromotion and is
     * the last view bind looks up.
     */
    @NonNull
    public final ViewFlipper viewFlipperMaxPromotion;

    /**
     * Private, so bind is the only way to build a binding. Six ImageViews and then five TextViews
     * come in a row, so the argument order in bind must match this list exactly, or fields
     * silently point at the wrong views.
     */
    private LayoutUserCenterUserInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull PortraitView ivAvatar, @NonNull ImageView ivAvatarFlag,
            @NonNull ImageView ivMaxPromotionBg, @NonNull ImageView ivMaxPromotionFlag,
            @NonNull ImageView ivMemberCode, @NonNull ImageView ivMemberLevel,
            @NonNull ImageView ivUserBg, @NonNull TextView tvBindWechat,
            @NonNull TextView tvCheckMaxInfo, @NonNull TextView tvMemberCode,
            @NonNull TextView tvUserLevel, @NonNull TextView tvUserName,
            @NonNull ViewFlipper viewFlipperMaxPromotion) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivAvatarFlag = ivAvatarFlag;
        this.ivMaxPromotionBg = ivMaxPromotionBg;
        this.ivMaxPromotionFlag = ivMaxPromotionFlag;
        this.ivMemberCode = ivMemberCode;
        this.ivMemberLevel = ivMemberLevel;
        this.ivUserBg = ivUserBg;
        this.tvBindWechat = tvBindWechat;
        this.tvCheckMaxInfo = tvCheckMaxInfo;
        this.tvMemberCode = tvMemberCode;
        this.tvUserLevel = tvUserLevel;
        this.tvUserName = tvUserName;
        this.viewFlipperMaxPromotion = viewFlipperMaxPromotion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Gives back the view bind received. After inflate with attachToParent true, it is already
        // a child of that parent.
        return rootView;
    }

    @NonNull
    public static LayoutUserCenterUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no LayoutParams from its layout_* attributes until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutUserCenterUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always false, so the inflater returns the layout root that bind searches, not the
        // parent. A non-null parent still shapes the root's LayoutParams.
        View root = inflater.inflate(R.layout.layout_user_center_user_info, parent, false);
        if (attachToParent) {
            // Attaching with a null parent throws NullPointerException from this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutUserCenterUserInfoBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
        // Example: if every view up to tvUserLevel is found but tvUserName is absent, id holds
        // R.id.tvUserName at the break. The message names it, and viewFlipperMaxPromotion is never
        // looked up.
        missingId: {
            id = R.id.ivAvatar;
            PortraitView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivAvatarFlag;
            ImageView ivAvatarFlag = rootView.findViewById(id);
            if (ivAvatarFlag == null) {
                break missingId;
            }

            id = R.id.ivMaxPromotionBg;
            ImageView ivMaxPromotionBg = rootView.findViewById(id);
            if (ivMaxPromotionBg == null) {
                break missingId;
            }

            id = R.id.ivMaxPromotionFlag;
            ImageView ivMaxPromotionFlag = rootView.findViewById(id);
            if (ivMaxPromotionFlag == null) {
                break missingId;
            }

            id = R.id.ivMemberCode;
            ImageView ivMemberCode = rootView.findViewById(id);
            if (ivMemberCode == null) {
                break missingId;
            }

            id = R.id.ivMemberLevel;
            ImageView ivMemberLevel = rootView.findViewById(id);
            if (ivMemberLevel == null) {
                break missingId;
            }

            id = R.id.ivUserBg;
            ImageView ivUserBg = rootView.findViewById(id);
            if (ivUserBg == null) {
                break missingId;
            }

            id = R.id.tvBindWechat;
            TextView tvBindWechat = rootView.findViewById(id);
            if (tvBindWechat == null) {
                break missingId;
            }

            id = R.id.tvCheckMaxInfo;
            TextView tvCheckMaxInfo = rootView.findViewById(id);
            if (tvCheckMaxInfo == null) {
                break missingId;
            }

            id = R.id.tvMemberCode;
            TextView tvMemberCode = rootView.findViewById(id);
            if (tvMemberCode == null) {
                break missingId;
            }

            id = R.id.tvUserLevel;
            TextView tvUserLevel = rootView.findViewById(id);
            if (tvUserLevel == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.viewFlipperMaxPromotion;
            ViewFlipper viewFlipperMaxPromotion = rootView.findViewById(id);
            if (viewFlipperMaxPromotion == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups found views. The root's class is checked only
            // by this cast, so a non-ConstraintLayout root throws ClassCastException here.
            return new LayoutUserCenterUserInfoBinding((ConstraintLayout) rootView, ivAvatar,
                    ivAvatarFlag, ivMaxPromotionBg, ivMaxPromotionFlag, ivMemberCode, ivMemberLevel,
                    ivUserBg, tvBindWechat, tvCheckMaxInfo, tvMemberCode, tvUserLevel, tvUserName,
                    viewFlipperMaxPromotion);
        }
        // The full name reads like "com.quarefen.tastyfood:id/ivAvatar".
        String missingId = rootView.getResources().getResourceName(id);
        // A layout missing any of the thirteen ids always ends here, so the constructor never
        // receives a null view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
