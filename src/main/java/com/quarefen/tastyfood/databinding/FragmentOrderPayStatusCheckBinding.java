/*
 * Builds a holder of typed references to the views of the pay-status check layout. Both inflate
 * overloads end in bind, and a caller that already holds an inflated root can call bind directly,
 * so all paths share one set of null checks. bind looks up seven views under a LinearLayout root
 * and stores them in final fields. The holder therefore reflects the tree only as it was at bind
 * time.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class FragmentOrderPayStatusCheckBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btHasPay;

    @NonNull
    public final Button btPayAgain;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RelativeLayout relPayStatus;

    @NonNull
    public final TextView tvFailInfo;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only way to build one, and bind has already checked every argument
     * against null.
     */
    private FragmentOrderPayStatusCheckBinding(@NonNull LinearLayout rootView, @NonNull Button btHasPay, @NonNull Button btPayAgain, @NonNull ImageView ivIcon, @NonNull ProgressBar progress, @NonNull RelativeLayout relPayStatus, @NonNull TextView tvFailInfo, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btHasPay = btHasPay;
        this.btPayAgain = btPayAgain;
        this.ivIcon = ivIcon;
        this.progress = progress;
        this.relPayStatus = relPayStatus;
        this.tvFailInfo = tvFailInfo;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderPayStatusCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater builds no LayoutParams for the root, so the root's
        // layout_ attributes in the XML are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderPayStatusCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, so the parent only supplies LayoutParams here. The
        // addView below does the attaching, which keeps the value handed to bind the layout root
        // rather than the parent.
        View root = inflater.inflate(R.layout.fragment_order_pay_status_check, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderPayStatusCheckBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId:
        {
            id = R.id.btHasPay;
            // findViewById searches rootView and its descendants. A view under this id whose class
            // is not Button fails the implicit cast with ClassCastException rather than breaking
            // out.
            Button btHasPay = rootView.findViewById(id);
            if (btHasPay == null) {
                break missingId;
            }

            id = R.id.btPayAgain;
            Button btPayAgain = rootView.findViewById(id);
            if (btPayAgain == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.relPayStatus;
            RelativeLayout relPayStatus = rootView.findViewById(id);
            if (relPayStatus == null) {
                break missingId;
            }

            id = R.id.tvFailInfo;
            TextView tvFailInfo = rootView.findViewById(id);
            if (tvFailInfo == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast runs only after all seven lookups succeed, and throws ClassCastException if
            // the view passed in is not a LinearLayout.
            return new FragmentOrderPayStatusCheckBinding((LinearLayout) rootView, btHasPay, btPayAgain,
                    ivIcon, progress, relPayStatus, tvFailInfo, tvTitle);
        }
        // id still holds the failed lookup, so only the first missing view is named. For example,
        // a layout lacking tvFailInfo stops there, tvTitle is never checked, and the message ends
        // in id/tvFailInfo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
