/*
 * Holds typed references to the views of the fragment_user_accout_setting layout, whose root must
 * be a RelativeLayout. inflate builds the tree and always finishes in bind. bind looks up nine ids
 * in a fixed order and throws naming the first one it cannot find. Only when every lookup succeeds
 * is the holder built, and its fields never change afterwards, so a rebuilt view tree needs
 * another bind call.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.quarefen.tastyfood.widget.RecyclerRefreshLayout;

public final class FragmentUserAccoutSettingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EmptyLayout errorLayout;

    @NonNull
    public final LinearLayout llAccountRelevancy;

    @NonNull
    public final LinearLayout llLoginPwd;

    @NonNull
    public final LinearLayout llPayPwd;

    @NonNull
    public final LinearLayout llTwoDBarCode;

    @NonNull
    public final LinearLayout llUserAddress;

    @NonNull
    public final LinearLayout llUserInfo;

    @NonNull
    public final RecyclerRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvPayPwdState;

    /**
     * Six parameters share the LinearLayout type, so a swapped argument would still compile and
     * point a field at the wrong view; bind passes them in field order.
     */
    private FragmentUserAccoutSettingBinding(@NonNull RelativeLayout rootView,
            @NonNull EmptyLayout errorLayout, @NonNull LinearLayout llAccountRelevancy,
            @NonNull LinearLayout llLoginPwd, @NonNull LinearLayout llPayPwd,
            @NonNull LinearLayout llTwoDBarCode, @NonNull LinearLayout llUserAddress,
            @NonNull LinearLayout llUserInfo, @NonNull RecyclerRefreshLayout refreshLayout,
            @NonNull TextView tvPayPwdState) {
        this.rootView = rootView;
        this.errorLayout = errorLayout;
        this.llAccountRelevancy = llAccountRelevancy;
        this.llLoginPwd = llLoginPwd;
        this.llPayPwd = llPayPwd;
        this.llTwoDBarCode = llTwoDBarCode;
        this.llUserAddress = llUserAddress;
        this.llUserInfo = llUserInfo;
        this.refreshLayout = refreshLayout;
        this.tvPayPwdState = tvPayPwdState;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout bind was given.
        return rootView;
    }

    @NonNull
    public static FragmentUserAccoutSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root's layout_ attributes produce no LayoutParams, and the caller must
        // attach the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserAccoutSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the layout's own root rather than parent, which bind
        // casts; a given parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.fragment_user_accout_setting, parent, false);
        // Needs a non-null parent when true, as addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserAccoutSettingBinding bind(@NonNull View rootView) {
        // On a missing view, 'id' holds its id for the error message below.
        int id;
        // Lookups follow field order from errorLayout to tvPayPwdState, and the first null exits
        // the block; e.g. with llLoginPwd and tvPayPwdState both absent, only llLoginPwd is named.
        missingId: {
            id = R.id.errorLayout;
            EmptyLayout errorLayout = rootView.findViewById(id);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.llAccountRelevancy;
            LinearLayout llAccountRelevancy = rootView.findViewById(id);
            if (llAccountRelevancy == null) {
                break missingId;
            }

            id = R.id.llLoginPwd;
            LinearLayout llLoginPwd = rootView.findViewById(id);
            if (llLoginPwd == null) {
                break missingId;
            }

            id = R.id.llPayPwd;
            LinearLayout llPayPwd = rootView.findViewById(id);
            if (llPayPwd == null) {
                break missingId;
            }

            id = R.id.llTwoDBarCode;
            LinearLayout llTwoDBarCode = rootView.findViewById(id);
            if (llTwoDBarCode == null) {
                break missingId;
            }

            id = R.id.llUserAddress;
            LinearLayout llUserAddress = rootView.findViewById(id);
            if (llUserAddress == null) {
                break missingId;
            }

            id = R.id.llUserInfo;
            LinearLayout llUserInfo = rootView.findViewById(id);
            if (llUserInfo == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            RecyclerRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tvPayPwdState;
            TextView tvPayPwdState = rootView.findViewById(id);
            if (tvPayPwdState == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; the arguments are positional and must
            // match the constructor's order, and the cast throws ClassCastException for a root
            // that is not a RelativeLayout.
            return new FragmentUserAccoutSettingBinding((RelativeLayout) rootView, errorLayout,
                    llAccountRelevancy, llLoginPwd, llPayPwd, llTwoDBarCode, llUserAddress,
                    llUserInfo, refreshLayout, tvPayPwdState);
        }
        // This is only reached through a break, with 'id' holding the failed lookup. E.g.
        // "com.quarefen.tastyfood:id/llUserAddress".
        String missingId = rootView.getResources().getResourceName(id);
        // The exception stops any caller from receiving a holder with a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
