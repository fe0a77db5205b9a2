/*
 * Binds the fragment_user_sh_card layout, whose root is a RelativeLayout, to sixteen required
 * child views: an EmptyLayout, a RecyclerRefreshLayout, three ListViewForScrollView lists, three
 * LinearLayouts and eight TextViews. inflate creates the tree and routes it through bind, which
 * looks the views up by id in declaration order. bind either returns a holder whose fields never
 * change or throws a NullPointerException naming the first id it could not find. Unlike the other
 * holders shown here, which have LinearLayout roots, getRoot returns a RelativeLayout.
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
import com.quarefen.tastyfood.widget.ListViewForScrollView;
import com.quarefen.tastyfood.widget.RecyclerRefreshLayout;

/**
 * Every public field is final and non-null once constructed, so code using an instance never needs
 * to null-check a view.
 */
public final class FragmentUserShCardBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout because bind casts the root to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EmptyLayout errorLayout;

    /**
     * Typed TextView: the view carrying this id in the layout must be a TextView or a subclass,
     * otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TextView ivCondition;

    @NonNull
    public final ListViewForScrollView listviewSHCard1;

    @NonNull
    public final ListViewForScrollView listviewSHCard2;

    @NonNull
    public final ListViewForScrollView listviewSHCard3;

    @NonNull
    public final LinearLayout llCondition;

    @NonNull
    public final LinearLayout llLook;

    @NonNull
    public final LinearLayout llLookGo;

    @NonNull
    public final RecyclerRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvCondition;

    @NonNull
    public final TextView tvMainState;

    @NonNull
    public final TextView tvMianOperation;

    @NonNull
    public final TextView tvOK;

    @NonNull
    public final TextView tvSubOperation;

    @NonNull
    public final TextView tvSubState;

    @NonNull
    public final TextView tvTypeName;

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private FragmentUserShCardBinding(@NonNull RelativeLayout rootView, @NonNull EmptyLayout errorLayout,
            @NonNull TextView ivCondition, @NonNull ListViewForScrollView listviewSHCard1,
            @NonNull ListViewForScrollView listviewSHCard2, @NonNull ListViewForScrollView listviewSHCard3,
            @NonNull LinearLayout llCondition, @NonNull LinearLayout llLook, @NonNull LinearLayout llLookGo,
            @NonNull RecyclerRefreshLayout refreshLayout, @NonNull TextView tvCondition,
            @NonNull TextView tvMainState, @NonNull TextView tvMianOperation, @NonNull TextView tvOK,
            @NonNull TextView tvSubOperation, @NonNull TextView tvSubState, @NonNull TextView tvTypeName) {
        this.rootView = rootView;
        this.errorLayout = errorLayout;
        this.ivCondition = ivCondition;
        this.listviewSHCard1 = listviewSHCard1;
        this.listviewSHCard2 = listviewSHCard2;
        this.listviewSHCard3 = listviewSHCard3;
        this.llCondition = llCondition;
        this.llLook = llLook;
        this.llLookGo = llLookGo;
        this.refreshLayout = refreshLayout;
        this.tvCondition = tvCondition;
        this.tvMainState = tvMainState;
        this.tvMianOperation = tvMianOperation;
        this.tvOK = tvOK;
        this.tvSubOperation = tvSubOperation;
        this.tvSubState = tvSubState;
        this.tvTypeName = tvTypeName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserShCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is given to the inflater only so the root gets matching LayoutParams. The root is
     * added by the explicit addView below, and only when attachToParent is true, which then
     * requires parent to be non-null.
     */
    @NonNull
    public static FragmentUserShCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_user_sh_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Because addView runs first, a missing id makes bind throw after the root has already
        // been added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentUserShCardBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Before each findViewById the target id is written to id, so a break out of this block
        // carries the id that failed. With errorLayout present but ivCondition absent, id ends as
        // R.id.ivCondition and the remaining fourteen lookups are skipped.
        missingId: {
            id = R.id.errorLayout;
            EmptyLayout errorLayout = rootView.findViewById(R.id.errorLayout);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.ivCondition;
            TextView ivCondition = rootView.findViewById(R.id.ivCondition);
            if (ivCondition == null) {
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

            id = R.id.listviewSHCard3;
            ListViewForScrollView listviewSHCard3 = rootView.findViewById(R.id.listviewSHCard3);
            if (listviewSHCard3 == null) {
                break missingId;
            }

            id = R.id.llCondition;
            LinearLayout llCondition = rootView.findViewById(R.id.llCondition);
            if (llCondition == null) {
                break missingId;
            }

            id = R.id.llLook;
            LinearLayout llLook = rootView.findViewById(R.id.llLook);
            if (llLook == null) {
                break missingId;
            }

            id = R.id.llLookGo;
            LinearLayout llLookGo = rootView.findViewById(R.id.llLookGo);
            if (llLookGo == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            RecyclerRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tvCondition;
            TextView tvCondition = rootView.findViewById(R.id.tvCondition);
            if (tvCondition == null) {
                break missingId;
            }

            id = R.id.tvMainState;
            TextView tvMainState = rootView.findViewById(R.id.tvMainState);
            if (tvMainState == null) {
                break missingId;
            }

            id = R.id.tvMianOperation;
            TextView tvMianOperation = rootView.findViewById(R.id.tvMianOperation);
            if (tvMianOperation == null) {
                break missingId;
            }

            id = R.id.tvOK;
            TextView tvOK = rootView.findViewById(R.id.tvOK);
            if (tvOK == null) {
                break missingId;
            }

            id = R.id.tvSubOperation;
            TextView tvSubOperation = rootView.findViewById(R.id.tvSubOperation);
            if (tvSubOperation == null) {
                break missingId;
            }

            id = R.id.tvSubState;
            TextView tvSubState = rootView.findViewById(R.id.tvSubState);
            if (tvSubState == null) {
                break missingId;
            }

            id = R.id.tvTypeName;
            TextView tvTypeName = rootView.findViewById(R.id.tvTypeName);
            if (tvTypeName == null) {
                break missingId;
            }

            // Only reached when all sixteen lookups found a view; the RelativeLayout cast throws
            // ClassCastException if the inflated root is some other type.
            return new FragmentUserShCardBinding((RelativeLayout) rootView, errorLayout, ivCondition, listviewSHCard1,
                    listviewSHCard2, listviewSHCard3, llCondition, llLook, llLookGo, refreshLayout, tvCondition,
                    tvMainState, tvMianOperation, tvOK, tvSubOperation, tvSubState, tvTypeName);
        }
        // getResourceName gives the id's full name, such as package:id/tvTypeName, so the message
        // identifies the view in the layout rather than printing its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
