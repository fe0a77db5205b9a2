/*
 * Gives typed, direct access to the views of the fragment_user_sh_card_applay layout. inflate
 * builds the view tree and hands its root to bind, which looks up each required child by id and
 * either wraps all of them in an instance or throws an exception naming the first one it could not
 * find. Every field is final and is set once in the private constructor, so callers obtain
 * instances only through inflate or bind. The root must be a LinearLayout, because bind casts it
 * without a check.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.ListViewForScrollView;

/**
 * Holds one reference per view that bind checks; these are the same objects that live in the
 * inflated tree, so changes made through the fields show on screen directly.
 */
public final class FragmentUserShCardApplayBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
     * than plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivGoodsIcon;

    @NonNull
    public final ListViewForScrollView listviewSHCard1;

    @NonNull
    public final ListViewForScrollView listviewSHCard2;

    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final LinearLayout llInfoGoods;

    @NonNull
    public final RelativeLayout rlAddressInfo;

    @NonNull
    public final RelativeLayout rlTime;

    @NonNull
    public final TextView tvAddressInfo;

    @NonNull
    public final TextView tvAddressType;

    @NonNull
    public final TextView tvGoodsMsg;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvOK;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeTitel;

    @NonNull
    public final TextView tvTopTips;

    @NonNull
    public final TextView tvUserInfo;

    /**
     * Private, so the only way to build an instance is bind, which has already checked that none
     * of these arguments is null.
     */
    private FragmentUserShCardApplayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoodsIcon,
            @NonNull ListViewForScrollView listviewSHCard1, @NonNull ListViewForScrollView listviewSHCard2,
            @NonNull LinearLayout llInfo, @NonNull LinearLayout llInfoGoods, @NonNull RelativeLayout rlAddressInfo,
            @NonNull RelativeLayout rlTime, @NonNull TextView tvAddressInfo, @NonNull TextView tvAddressType,
            @NonNull TextView tvGoodsMsg, @NonNull TextView tvGoodsName, @NonNull TextView tvMoney,
            @NonNull TextView tvOK, @NonNull TextView tvTime, @NonNull TextView tvTimeTitel,
            @NonNull TextView tvTopTips, @NonNull TextView tvUserInfo) {
        this.rootView = rootView;
        this.ivGoodsIcon = ivGoodsIcon;
        this.listviewSHCard1 = listviewSHCard1;
        this.listviewSHCard2 = listviewSHCard2;
        this.llInfo = llInfo;
        this.llInfoGoods = llInfoGoods;
        this.rlAddressInfo = rlAddressInfo;
        this.rlTime = rlTime;
        this.tvAddressInfo = tvAddressInfo;
        this.tvAddressType = tvAddressType;
        this.tvGoodsMsg = tvGoodsMsg;
        this.tvGoodsName = tvGoodsName;
        this.tvMoney = tvMoney;
        this.tvOK = tvOK;
        this.tvTime = tvTime;
        this.tvTimeTitel = tvTimeTitel;
        this.tvTopTips = tvTopTips;
        this.tvUserInfo = tvUserInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the layout_ attributes on the layout's root are not turned into
     * LayoutParams, and the caller must attach the returned root itself.
     */
    @NonNull
    public static FragmentUserShCardApplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because addView is called on it directly.
     */
    @NonNull
    public static FragmentUserShCardApplayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build LayoutParams of the matching kind;
        // attaching is left to the explicit addView below, so one path serves both cases.
        View root = inflater.inflate(R.layout.fragment_user_sh_card_applay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so when attachToParent is true a failed lookup throws with
        // the root already added to parent.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds the required ids, including a root inflated elsewhere,
     * as long as that view itself is a LinearLayout.
     */
    @NonNull
    public static FragmentUserShCardApplayBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores the id it is about to look up in id before searching, so breaking out
        // of this block leaves id naming exactly the view that was missing. Lookups run in a fixed
        // order and stop at the first miss; if tvMoney and tvOK were both absent, only tvMoney is
        // reported.
        missingId: {
            id = R.id.ivGoodsIcon;
            ImageView ivGoodsIcon = rootView.findViewById(R.id.ivGoodsIcon);
            if (ivGoodsIcon == null) {
                break missingId;
            }

            id = R.id.listviewSHCard1;
            ListViewForScrollView listviewSHCard1 = rootView.findViewById(R.id.listviewSHCard1);
            if (listviewSHCard1 == null) {
                break missingId;
            }

            id = R.id.listviewSHCard2;
            ListViewForScrollView listviewSHCard2 = rootView.findViewById(R.id.listviewSHCard2);
            if (listviewSHCard2 == null) {
                break missingId;
            }

            id = R.id.llInfo;
            LinearLayout llInfo = rootView.findViewById(R.id.llInfo);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.llInfoGoods;
            LinearLayout llInfoGoods = rootView.findViewById(R.id.llInfoGoods);
            if (llInfoGoods == null) {
                break missingId;
            }

            id = R.id.rlAddressInfo;
            RelativeLayout rlAddressInfo = rootView.findViewById(R.id.rlAddressInfo);
            if (rlAddressInfo == null) {
                break missingId;
            }

            id = R.id.rlTime;
            RelativeLayout rlTime = rootView.findViewById(R.id.rlTime);
            if (rlTime == null) {
                break missingId;
            }

            id = R.id.tvAddressInfo;
            TextView tvAddressInfo = rootView.findViewById(R.id.tvAddressInfo);
            if (tvAddressInfo == null) {
                break missingId;
            }

            id = R.id.tvAddressType;
            TextView tvAddressType = rootView.findViewById(R.id.tvAddressType);
            if (tvAddressType == null) {
                break missingId;
            }

            id = R.id.tvGoodsMsg;
            TextView tvGoodsMsg = rootView.findViewById(R.id.tvGoodsMsg);
            if (tvGoodsMsg == null) {
                break missingId;
            }

            id = R.id.tvGoodsName;
            TextView tvGoodsName = rootView.findViewById(R.id.tvGoodsName);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tvMoney;
            TextView tvMoney = rootView.findViewById(R.id.tvMoney);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tvOK;
            TextView tvOK = rootView.findViewById(R.id.tvOK);
            if (tvOK == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(R.id.tvTime);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTimeTitel;
            TextView tvTimeTitel = rootView.findViewById(R.id.tvTimeTitel);
            if (tvTimeTitel == null) {
                break missingId;
            }

            id = R.id.tvTopTips;
            TextView tvTopTips = rootView.findViewById(R.id.tvTopTips);
            if (tvTopTips == null) {
                break missingId;
            }

            id = R.id.tvUserInfo;
            TextView tvUserInfo = rootView.findViewById(R.id.tvUserInfo);
            if (tvUserInfo == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded; the cast throws
            // ClassCastException if the layout's root is not a LinearLayout.
            return new FragmentUserShCardApplayBinding((LinearLayout) rootView, ivGoodsIcon, listviewSHCard1,
                    listviewSHCard2, llInfo, llInfoGoods, rlAddressInfo, rlTime, tvAddressInfo, tvAddressType,
                    tvGoodsMsg, tvGoodsName, tvMoney, tvOK, tvTime, tvTimeTitel, tvTopTips, tvUserInfo);
        }
        // Turns the numeric id into its full resource name, of the form package:id/tvMoney, so the
        // message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a NullPointerException whenever the layout and this class disagree about a
        // required id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
