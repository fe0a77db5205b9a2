/*
 * Binds the views of the fragment_sh_station_view layout to typed final fields, so callers reach
 * them without doing their own lookups. The static inflate methods build the view tree and hand
 * its root to bind. bind looks up each required child by id in a fixed order and stops at the
 * first one that is absent, throwing a NullPointerException that names that id. Only bind calls
 * the private constructor, which stores the outer root and every view found; an instance holds no
 * other state and changes nothing after construction.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.quarefen.tastyfood.widget.banner.header.MapHeaderView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * The class is final and every field is final, so a binding's view references never change;
 * getting references into a different view tree needs a new inflate or bind call.
 */
public final class FragmentShStationViewBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to RelativeLayout; it is private and reached through
     * getRoot. It is separate from the public rootView field, which is the descendant found by the
     * root_view id.
     */
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final ConstraintLayout clNumber;

    @NonNull
    public final ImageView clearEt;

    @NonNull
    public final LinearLayout clickView;

    @NonNull
    public final TextView doorTitle;

    @NonNull
    public final EditText etNumber;

    @NonNull
    public final FlexboxLayout flexBoxLayout;

    @NonNull
    public final MapHeaderView headerView;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivCommon;

    @NonNull
    public final RelativeLayout linAdress;

    @NonNull
    public final LinearLayout linClear;

    @NonNull
    public final View lineTop;

    @NonNull
    public final LinearLayout llDelect;

    @NonNull
    public final LinearLayout llSaveShow;

    @NonNull
    public final LinearLayout llScan;

    @NonNull
    public final LinearLayout llSetDefault;

    @NonNull
    public final LinearLayout llTipShow;

    @NonNull
    public final RecyclerView mRecycleNear;

    @NonNull
    public final EmptyLayout myErrorLayout;

    @NonNull
    public final RelativeLayout rlHeader;

    /**
     * Holds the view matched by R.id.root_view inside the tree, not the outer binding root;
     * getRoot returns the outer one.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout tagGroup;

    /**
     * Field types follow the lookups in bind rather than the name prefixes: tvAdd is a
     * LinearLayout, tvMap an ImageView and tvNumberTitle a ConstraintLayout, so TextView calls on
     * them will not compile.
     */
    @NonNull
    public final LinearLayout tvAdd;

    @NonNull
    public final TextView tvAddAddress;

    @NonNull
    public final TextView tvBusinessHours;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final ImageView tvMap;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNavigation;

    @NonNull
    public final TextView tvNnmberTip;

    @NonNull
    public final ConstraintLayout tvNumberTitle;

    @NonNull
    public final TextView tvSameTitle;

    @NonNull
    public final TextView tvScanMessage;

    @NonNull
    public final TextView tvTipText;

    @NonNull
    public final TextView tvtag1;

    @NonNull
    public final TextView tvtag2;

    @NonNull
    public final TextView tvtag3;

    /**
     * Takes the views in the same order that bind passes them. Many neighbours share a type
     * (rootView and rootView2 are both RelativeLayout, and most TextViews sit next to each other),
     * so a swapped argument still compiles and stores the wrong view in a field. It does no checks
     * of its own and relies on bind having rejected every null.
     */
    private FragmentShStationViewBinding(@NonNull RelativeLayout rootView,
                                         @NonNull ConstraintLayout clNumber, @NonNull ImageView clearEt,
                                         @NonNull LinearLayout clickView, @NonNull TextView doorTitle,
                                         @NonNull EditText etNumber, @NonNull FlexboxLayout flexBoxLayout,
                                         @NonNull MapHeaderView headerView,
                                         @NonNull ImageView ivAdd, @NonNull ImageView ivCommon,
                                         @NonNull RelativeLayout linAdress, @NonNull LinearLayout linClear,
                                         @NonNull View lineTop, @NonNull LinearLayout llDelect,
                                         @NonNull LinearLayout llSaveShow, @NonNull LinearLayout llScan,
                                         @NonNull LinearLayout llSetDefault, @NonNull LinearLayout llTipShow,
                                         @NonNull RecyclerView mRecycleNear, @NonNull EmptyLayout myErrorLayout,
                                         @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rootView2,
                                         @NonNull LinearLayout tagGroup, @NonNull LinearLayout tvAdd,
                                         @NonNull TextView tvAddAddress, @NonNull TextView tvBusinessHours,
                                         @NonNull TextView tvDelete, @NonNull TextView tvDescription,
                                         @NonNull TextView tvDistance, @NonNull ImageView tvMap,
                                         @NonNull TextView tvName, @NonNull TextView tvNavigation,
                                         @NonNull TextView tvNnmberTip, @NonNull ConstraintLayout tvNumberTitle,
                                         @NonNull TextView tvSameTitle, @NonNull TextView tvScanMessage,
                                         @NonNull TextView tvTipText, @NonNull TextView tvtag1,
                                         @NonNull TextView tvtag2, @NonNull TextView tvtag3) {
        // rootView_ keeps the outer root, while the public rootView field below gets rootView2,
        // the inner root_view match; the parameter names differ from the field names at this
        // point.
        this.rootView_ = rootView;
        this.clNumber = clNumber;
        this.clearEt = clearEt;
        this.clickView = clickView;
        this.doorTitle = doorTitle;
        this.etNumber = etNumber;
        this.flexBoxLayout = flexBoxLayout;
        this.headerView = headerView;
        this.ivAdd = ivAdd;
        this.ivCommon = ivCommon;
        this.linAdress = linAdress;
        this.linClear = linClear;
        this.lineTop = lineTop;
        this.llDelect = llDelect;
        this.llSaveShow = llSaveShow;
        this.llScan = llScan;
        this.llSetDefault = llSetDefault;
        this.llTipShow = llTipShow;
        this.mRecycleNear = mRecycleNear;
        this.myErrorLayout = myErrorLayout;
        this.rlHeader = rlHeader;
        this.rootView = rootView2;
        this.tagGroup = tagGroup;
        this.tvAdd = tvAdd;
        this.tvAddAddress = tvAddAddress;
        this.tvBusinessHours = tvBusinessHours;
        this.tvDelete = tvDelete;
        this.tvDescription = tvDescription;
        this.tvDistance = tvDistance;
        this.tvMap = tvMap;
        this.tvName = tvName;
        this.tvNavigation = tvNavigation;
        this.tvNnmberTip = tvNnmberTip;
        this.tvNumberTitle = tvNumberTitle;
        this.tvSameTitle = tvSameTitle;
        this.tvScanMessage = tvScanMessage;
        this.tvTipText = tvTipText;
        this.tvtag1 = tvtag1;
        this.tvtag2 = tvtag2;
        this.tvtag3 = tvtag3;
    }

    /**
     * Satisfies ViewBinding by returning the outer root stored from bind, not the inner rootView
     * field.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    /**
     * Inflates with no parent and no attachment; with a null parent, LayoutInflater builds no
     * layout params for the root, so layout_ attributes on the root tag are not applied.
     */
    @NonNull
    public static FragmentShStationViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A parent, when given, is passed to LayoutInflater only so that the root's layout params are
     * built. Attaching is done afterwards by addView, so the inflater returns the layout root
     * itself rather than the parent, and bind receives the view it expects.
     */
    @NonNull
    public static FragmentShStationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sh_station_view, parent, false);
        // attachToParent set to true needs a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a view from any source, as long as it is a RelativeLayout and contains all 39 ids
     * somewhere in its subtree; findViewById searches the whole subtree, so the views need not be
     * direct children. findViewById is generic, so a view that matches an id but has another class
     * throws ClassCastException at its assignment instead of taking the missing-id path.
     */
    @NonNull
    public static FragmentShStationViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // A break leaves this labeled block with id still holding the id that failed; only a run
        // where every lookup succeeds reaches the return inside it. Example: if cl_number,
        // clear_et, click_view and door_title are found but et_number is not, id equals
        // R.id.et_number when that check breaks, and the message below names et_number.
        missingId:
        {
            // The order of these lookups decides which id is reported when several are missing,
            // since only the first absent one in the sequence is named.
            id = R.id.cl_number;
            ConstraintLayout clNumber = rootView.findViewById(R.id.cl_number);
            if (clNumber == null) {
                break missingId;
            }

            id = R.id.clear_et;
            ImageView clearEt = rootView.findViewById(R.id.clear_et);
            if (clearEt == null) {
                break missingId;
            }

            id = R.id.click_view;
            LinearLayout clickView = rootView.findViewById(R.id.click_view);
            if (clickView == null) {
                break missingId;
            }

            id = R.id.door_title;
            TextView doorTitle = rootView.findViewById(R.id.door_title);
            if (doorTitle == null) {
                break missingId;
            }

            id = R.id.et_number;
            EditText etNumber = rootView.findViewById(R.id.et_number);
            if (etNumber == null) {
                break missingId;
            }

            id = R.id.flex_box_layout;
            FlexboxLayout flexBoxLayout = rootView.findViewById(R.id.flex_box_layout);
            if (flexBoxLayout == null) {
                break missingId;
            }

            id = R.id.header_view;
            MapHeaderView headerView = rootView.findViewById(R.id.header_view);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.ivAdd;
            ImageView ivAdd = rootView.findViewById(R.id.ivAdd);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_common;
            ImageView ivCommon = rootView.findViewById(R.id.iv_common);
            if (ivCommon == null) {
                break missingId;
            }

            id = R.id.lin_adress;
            RelativeLayout linAdress = rootView.findViewById(R.id.lin_adress);
            if (linAdress == null) {
                break missingId;
            }

            id = R.id.lin_clear;
            LinearLayout linClear = rootView.findViewById(R.id.lin_clear);
            if (linClear == null) {
                break missingId;
            }

            id = R.id.line_top;
            // Declared as plain View, so a view of any class that carries line_top is accepted.
            View lineTop = rootView.findViewById(R.id.line_top);
            if (lineTop == null) {
                break missingId;
            }

            id = R.id.llDelect;
            LinearLayout llDelect = rootView.findViewById(R.id.llDelect);
            if (llDelect == null) {
                break missingId;
            }

            id = R.id.llSaveShow;
            LinearLayout llSaveShow = rootView.findViewById(R.id.llSaveShow);
            if (llSaveShow == null) {
                break missingId;
            }

            id = R.id.llScan;
            LinearLayout llScan = rootView.findViewById(R.id.llScan);
            if (llScan == null) {
                break missingId;
            }

            id = R.id.llSetDefault;
            LinearLayout llSetDefault = rootView.findViewById(R.id.llSetDefault);
            if (llSetDefault == null) {
                break missingId;
            }

            id = R.id.llTipShow;
            LinearLayout llTipShow = rootView.findViewById(R.id.llTipShow);
            if (llTipShow == null) {
                break missingId;
            }

            id = R.id.mRecycleNear;
            RecyclerView mRecycleNear = rootView.findViewById(R.id.mRecycleNear);
            if (mRecycleNear == null) {
                break missingId;
            }

            id = R.id.my_error_layout;
            EmptyLayout myErrorLayout = rootView.findViewById(R.id.my_error_layout);
            if (myErrorLayout == null) {
                break missingId;
            }

            id = R.id.rlHeader;
            RelativeLayout rlHeader = rootView.findViewById(R.id.rlHeader);
            if (rlHeader == null) {
                break missingId;
            }

            id = R.id.root_view;
            // findViewById also matches the view it is called on, so this returns the outer root
            // itself if that root carries the root_view id, and both root fields then point to the
            // same object.
            RelativeLayout rootView2 = rootView.findViewById(R.id.root_view);
            if (rootView2 == null) {
                break missingId;
            }

            id = R.id.tag_group;
            LinearLayout tagGroup = rootView.findViewById(R.id.tag_group);
            if (tagGroup == null) {
                break missingId;
            }

            id = R.id.tvAdd;
            LinearLayout tvAdd = rootView.findViewById(R.id.tvAdd);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tvAddAddress;
            TextView tvAddAddress = rootView.findViewById(R.id.tvAddAddress);
            if (tvAddAddress == null) {
                break missingId;
            }

            id = R.id.tvBusinessHours;
            TextView tvBusinessHours = rootView.findViewById(R.id.tvBusinessHours);
            if (tvBusinessHours == null) {
                break missingId;
            }

            id = R.id.tvDelete;
            TextView tvDelete = rootView.findViewById(R.id.tvDelete);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = rootView.findViewById(R.id.tvDescription);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvDistance;
            TextView tvDistance = rootView.findViewById(R.id.tvDistance);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tvMap;
            ImageView tvMap = rootView.findViewById(R.id.tvMap);
            if (tvMap == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(R.id.tvName);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNavigation;
            TextView tvNavigation = rootView.findViewById(R.id.tvNavigation);
            if (tvNavigation == null) {
                break missingId;
            }

            id = R.id.tvNnmberTip;
            TextView tvNnmberTip = rootView.findViewById(R.id.tvNnmberTip);
            if (tvNnmberTip == null) {
                break missingId;
            }

            id = R.id.tvNumberTitle;
            ConstraintLayout tvNumberTitle = rootView.findViewById(R.id.tvNumberTitle);
            if (tvNumberTitle == null) {
                break missingId;
            }

            id = R.id.tvSameTitle;
            TextView tvSameTitle = rootView.findViewById(R.id.tvSameTitle);
            if (tvSameTitle == null) {
                break missingId;
            }

            id = R.id.tvScanMessage;
            TextView tvScanMessage = rootView.findViewById(R.id.tvScanMessage);
            if (tvScanMessage == null) {
                break missingId;
            }

            id = R.id.tvTipText;
            TextView tvTipText = rootView.findViewById(R.id.tvTipText);
            if (tvTipText == null) {
                break missingId;
            }

            id = R.id.tvtag1;
            TextView tvtag1 = rootView.findViewById(R.id.tvtag1);
            if (tvtag1 == null) {
                break missingId;
            }

            id = R.id.tvtag2;
            TextView tvtag2 = rootView.findViewById(R.id.tvtag2);
            if (tvtag2 == null) {
                break missingId;
            }

            id = R.id.tvtag3;
            TextView tvtag3 = rootView.findViewById(R.id.tvtag3);
            if (tvtag3 == null) {
                break missingId;
            }

            // The unchecked cast requires the outer root to be a RelativeLayout, and the argument
            // order here must match the constructor's parameter order.
            return new FragmentShStationViewBinding((RelativeLayout) rootView, clNumber, clearEt,
                    clickView, doorTitle, etNumber, flexBoxLayout, headerView, ivAdd, ivCommon,
                    linAdress, linClear, lineTop, llDelect, llSaveShow, llScan, llSetDefault,
                    llTipShow, mRecycleNear, myErrorLayout, rlHeader, rootView2, tagGroup, tvAdd,
                    tvAddAddress, tvBusinessHours, tvDelete, tvDescription, tvDistance, tvMap,
                    tvName, tvNavigation, tvNnmberTip, tvNumberTitle, tvSameTitle, tvScanMessage,
                    tvTipText, tvtag1, tvtag2, tvtag3);
        }
        // getResourceName turns the int id into the full package:type/entry form, for example
        // com.quarefen.tastyfood:id/et_number in the case traced above, so the message names the
        // view readably.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means a caller gets either a fully filled
        // binding or an exception, never a partly filled one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
