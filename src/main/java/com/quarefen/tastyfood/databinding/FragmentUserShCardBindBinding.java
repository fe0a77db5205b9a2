/*
 * Binds the fragment_user_sh_card_bind layout. inflate creates the tree with a LinearLayout root,
 * and bind collects three EditText fields, two ImageViews, a ListViewForScrollView and the tvOK
 * TextView into a holder whose fields never change. Lookups run in field order and stop at the
 * first id not found, which is then reported by name in a NullPointerException. Six of the ids
 * come from this app's R and one from another package's R.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.ListViewForScrollView;

public final class FragmentUserShCardBindBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etCardNum;

    @NonNull
    public final EditText etCardType;

    @NonNull
    public final EditText etPwd;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivScan;

    @NonNull
    public final ListViewForScrollView listview;

    @NonNull
    public final TextView tvOK;

    /**
     * Only bind calls this, after all seven lookups have returned non-null views.
     */
    private FragmentUserShCardBindBinding(@NonNull LinearLayout rootView, @NonNull EditText etCardNum,
            @NonNull EditText etCardType, @NonNull EditText etPwd, @NonNull ImageView ivIcon, @NonNull ImageView ivScan,
            @NonNull ListViewForScrollView listview, @NonNull TextView tvOK) {
        this.rootView = rootView;
        this.etCardNum = etCardNum;
        this.etCardType = etCardType;
        this.etPwd = etPwd;
        this.ivIcon = ivIcon;
        this.ivScan = ivScan;
        this.listview = listview;
        this.tvOK = tvOK;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserShCardBindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attach false lets the inflater give the root LayoutParams suited to
     * parent. When attachToParent is true, the root is then added by hand, which requires parent
     * to be non-null.
     */
    @NonNull
    public static FragmentUserShCardBindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_user_sh_card_bind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserShCardBindBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is rewritten before each lookup, so on a break it holds the id of the view just found
        // missing. For example, a layout without etPwd ends here with id equal to R.id.etPwd.
        missingId: {
            id = R.id.etCardNum;
            EditText etCardNum = rootView.findViewById(R.id.etCardNum);
            if (etCardNum == null) {
                break missingId;
            }

            id = R.id.etCardType;
            EditText etCardType = rootView.findViewById(R.id.etCardType);
            if (etCardType == null) {
                break missingId;
            }

            id = R.id.etPwd;
            EditText etPwd = rootView.findViewById(R.id.etPwd);
            if (etPwd == null) {
                break missingId;
            }

            // This id is taken from com.dordavio.share.R, not from this app's R. The layout must use
            // the id declared there, and removing it from that package stops this line from
            // compiling.
            id = com.dordavio.share.R.id.ivIcon;
            ImageView ivIcon = rootView.findViewById(com.dordavio.share.R.id.ivIcon);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivScan;
            ImageView ivScan = rootView.findViewById(R.id.ivScan);
            if (ivScan == null) {
                break missingId;
            }

            id = R.id.listview;
            ListViewForScrollView listview = rootView.findViewById(R.id.listview);
            if (listview == null) {
                break missingId;
            }

            id = R.id.tvOK;
            TextView tvOK = rootView.findViewById(R.id.tvOK);
            if (tvOK == null) {
                break missingId;
            }

            // The root is cast to LinearLayout without a check, so a layout whose root is another
            // type fails here with ClassCastException rather than with the missing-id error.
            return new FragmentUserShCardBindBinding((LinearLayout) rootView, etCardNum, etCardType, etPwd, ivIcon,
                    ivScan, listview, tvOK);
        }
        // Builds the message from the resource name, so it shows the id's package and entry name
        // rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
