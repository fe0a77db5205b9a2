/*
 * Binds item_main_user_info_usercenter_ad, exposing the root LinearLayout, an RCImageView ivUserAd
 * and two plain Views, vRight and vleft. inflate creates the tree and calls bind. bind looks up
 * the three children by id and throws with the name of the first missing one. llMain needs no
 * lookup because it is the root itself.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.RCImageView;

public final class ItemMainUserInfoUsercenterAdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RCImageView ivUserAd;

    /**
     * Refers to the same object as rootView, so getRoot() and llMain return the same view.
     */
    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final View vRight;

    @NonNull
    public final View vleft;

    private ItemMainUserInfoUsercenterAdBinding(@NonNull LinearLayout rootView, @NonNull RCImageView ivUserAd,
                                                @NonNull LinearLayout llMain, @NonNull View vRight, @NonNull View vleft) {
        this.rootView = rootView;
        this.ivUserAd = ivUserAd;
        this.llMain = llMain;
        this.vRight = vRight;
        this.vleft = vleft;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainUserInfoUsercenterAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainUserInfoUsercenterAdBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_main_user_info_usercenter_ad, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainUserInfoUsercenterAdBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.ivUserAd;
            RCImageView ivUserAd = rootView.findViewById(id);
            if (ivUserAd == null) {
                break missingId;
            }

            // The root is reused instead of searched for, so this step never breaks; id still
            // holds ivUserAd's id, but no null check follows. Casting here means a root that is
            // not a LinearLayout throws ClassCastException after ivUserAd is found but before
            // vRight and vleft are searched.
            LinearLayout llMain = (LinearLayout) rootView;

            // vRight and vleft are typed as View, so any widget class carrying these ids satisfies
            // the lookup.
            id = R.id.vRight;
            View vRight = rootView.findViewById(id);
            if (vRight == null) {
                break missingId;
            }

            id = R.id.vleft;
            View vleft = rootView.findViewById(id);
            if (vleft == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; rootView is cast again for the root
            // field.
            return new ItemMainUserInfoUsercenterAdBinding((LinearLayout) rootView, ivUserAd, llMain, vRight, vleft);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
