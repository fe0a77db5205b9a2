/*
 * Holds direct references to the views of the fragment_sh_station_map layout, so callers can reach
 * each one without looking it up again. An instance comes either from inflate, which inflates the
 * layout and then hands the new root to bind, or from bind called on a root that is already
 * inflated. bind finds each required view by id in a fixed order and stops at the first absent one
 * with an exception naming it. Only when every lookup succeeds does it call the private
 * constructor, which just stores the views. The root must be a RelativeLayout, because bind casts
 * it and also exposes it as rlMain.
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

import com.baidu.mapapi.map.TextureMapView;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.ZoomControlView;

/**
 * Instances are immutable once built: every field is final and set once by the constructor, so a
 * caller that needs fresh views must inflate or bind again.
 */
public final class FragmentShStationMapBinding implements ViewBinding {
    /**
     * The outermost view of the layout, returned by getRoot; bind passes this same object as
     * rlMain, so the two fields always refer to one view.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The field has the same name as its type; in expressions Java resolves the bare name to this
     * field or to the local variable in bind, so code here must use the qualified type name to
     * reach static members of ZoomControlView.
     */
    @NonNull
    public final ZoomControlView ZoomControlView;

    @NonNull
    public final TextureMapView bmapView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivGotocurrent;

    @NonNull
    public final ImageView ivOperation;

    @NonNull
    public final ImageView ivSearchIcon;

    /**
     * Looked up with the id lin_top; underscores in ids become camel case in field names, as
     * tag_group does for tagGroup.
     */
    @NonNull
    public final RelativeLayout linTop;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llCityInfo;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final LinearLayout llTip;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final RelativeLayout rlBottom;

    /**
     * Not found by id: bind takes it from the root view itself, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final LinearLayout tagGroup;

    @NonNull
    public final TextView tvBusinessHours;

    @NonNull
    public final TextView tvCityName;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvDetails;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvExchange;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOperation;

    @NonNull
    public final TextView tvProvinceName;

    @NonNull
    public final TextView tvSearchHint;

    @NonNull
    public final TextView tvTip;

    /**
     * Found with an id from the com.dordavio.zui resource class, unlike every other view here,
     * which uses the app's own R.
     */
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvlookAddress;

    @NonNull
    public final TextView tvlookDis;

    @NonNull
    public final TextView tvlookName;

    @NonNull
    public final TextView tvtag1;

    @NonNull
    public final TextView tvtag2;

    @NonNull
    public final TextView tvtag3;

    /**
     * Private, so bind is the only way to get an instance; it does no checks of its own and relies
     * on bind having found every view.
     */
    private FragmentShStationMapBinding(@NonNull RelativeLayout rootView, @NonNull ZoomControlView ZoomControlView,
            @NonNull TextureMapView bmapView, @NonNull ImageView ivArrow, @NonNull ImageView ivBack,
            @NonNull ImageView ivClose, @NonNull ImageView ivGotocurrent, @NonNull ImageView ivOperation,
            @NonNull ImageView ivSearchIcon, @NonNull RelativeLayout linTop, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llCityInfo, @NonNull LinearLayout llSearch, @NonNull LinearLayout llTip,
            @NonNull LinearLayout llTop, @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlMain,
            @NonNull LinearLayout tagGroup, @NonNull TextView tvBusinessHours, @NonNull TextView tvCityName,
            @NonNull TextView tvDescription, @NonNull TextView tvDetails, @NonNull TextView tvDistance,
            @NonNull TextView tvExchange, @NonNull TextView tvName, @NonNull TextView tvOperation,
            @NonNull TextView tvProvinceName, @NonNull TextView tvSearchHint, @NonNull TextView tvTip,
            @NonNull TextView tvTitle, @NonNull TextView tvlookAddress, @NonNull TextView tvlookDis,
            @NonNull TextView tvlookName, @NonNull TextView tvtag1, @NonNull TextView tvtag2,
            @NonNull TextView tvtag3) {
        this.rootView = rootView;
        this.ZoomControlView = ZoomControlView;
        this.bmapView = bmapView;
        this.ivArrow = ivArrow;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivGotocurrent = ivGotocurrent;
        this.ivOperation = ivOperation;
        this.ivSearchIcon = ivSearchIcon;
        this.linTop = linTop;
        this.llBottom = llBottom;
        this.llCityInfo = llCityInfo;
        this.llSearch = llSearch;
        this.llTip = llTip;
        this.llTop = llTop;
        this.rlBottom = rlBottom;
        this.rlMain = rlMain;
        this.tagGroup = tagGroup;
        this.tvBusinessHours = tvBusinessHours;
        this.tvCityName = tvCityName;
        this.tvDescription = tvDescription;
        this.tvDetails = tvDetails;
        this.tvDistance = tvDistance;
        this.tvExchange = tvExchange;
        this.tvName = tvName;
        this.tvOperation = tvOperation;
        this.tvProvinceName = tvProvinceName;
        this.tvSearchHint = tvSearchHint;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.tvlookAddress = tvlookAddress;
        this.tvlookDis = tvlookDis;
        this.tvlookName = tvlookName;
        this.tvtag1 = tvtag1;
        this.tvtag2 = tvtag2;
        this.tvtag3 = tvtag3;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Narrows the ViewBinding return type to RelativeLayout, so callers can use layout methods
        // without a cast.
        return rootView;
    }

    @NonNull
    public static FragmentShStationMapBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout parameters from, so any layout_
        // attributes on the layout's root element are not applied until the view is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShStationMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToRoot) {
        // attachToRoot is passed as false even when the caller wants attachment: with true,
        // LayoutInflater returns the parent rather than the new root, and bind would then search
        // from the wrong view. The parent still lets the root's layout_ attributes be applied.
        View root = inflater.inflate(R.layout.fragment_sh_station_map, parent, false);
        if (attachToRoot) {
            // When attachToRoot is true, parent must not be null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        // Inflation already built the whole tree, so bind only has to find views in it.
        return bind(root);
    }

    @NonNull
    public static FragmentShStationMapBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each break jumps past the return at the end of the block to the throw below it, with id
        // still holding the id that failed; e.g. if only ivBack is absent, the lookups for
        // ZoomControlView, bmapView and ivArrow succeed and the exception names ivBack.
        missingId: {
            id = R.id.ZoomControlView;
            ZoomControlView ZoomControlView = rootView.findViewById(id);
            if (ZoomControlView == null) {
                break missingId;
            }

            id = R.id.bmapView;
            TextureMapView bmapView = rootView.findViewById(id);
            if (bmapView == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            ImageView ivArrow = rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivGotocurrent;
            ImageView ivGotocurrent = rootView.findViewById(id);
            if (ivGotocurrent == null) {
                break missingId;
            }

            id = R.id.ivOperation;
            ImageView ivOperation = rootView.findViewById(id);
            if (ivOperation == null) {
                break missingId;
            }

            id = R.id.ivSearchIcon;
            ImageView ivSearchIcon = rootView.findViewById(id);
            if (ivSearchIcon == null) {
                break missingId;
            }

            id = R.id.lin_top;
            RelativeLayout linTop = rootView.findViewById(id);
            if (linTop == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.llCityInfo;
            LinearLayout llCityInfo = rootView.findViewById(id);
            if (llCityInfo == null) {
                break missingId;
            }

            id = R.id.llSearch;
            LinearLayout llSearch = rootView.findViewById(id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.llTip;
            LinearLayout llTip = rootView.findViewById(id);
            if (llTip == null) {
                break missingId;
            }

            id = R.id.llTop;
            LinearLayout llTop = rootView.findViewById(id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.rlBottom;
            RelativeLayout rlBottom = rootView.findViewById(id);
            if (rlBottom == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails here with a ClassCastException, not the
            // missing-view error below.
            RelativeLayout rlMain = (RelativeLayout) rootView;

            id = R.id.tag_group;
            LinearLayout tagGroup = rootView.findViewById(id);
            if (tagGroup == null) {
                break missingId;
            }

            id = R.id.tvBusinessHours;
            TextView tvBusinessHours = rootView.findViewById(id);
            if (tvBusinessHours == null) {
                break missingId;
            }

            id = R.id.tvCityName;
            TextView tvCityName = rootView.findViewById(id);
            if (tvCityName == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = rootView.findViewById(id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvDetails;
            TextView tvDetails = rootView.findViewById(id);
            if (tvDetails == null) {
                break missingId;
            }

            id = R.id.tvDistance;
            TextView tvDistance = rootView.findViewById(id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tvExchange;
            TextView tvExchange = rootView.findViewById(id);
            if (tvExchange == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvOperation;
            TextView tvOperation = rootView.findViewById(id);
            if (tvOperation == null) {
                break missingId;
            }

            id = R.id.tvProvinceName;
            TextView tvProvinceName = rootView.findViewById(id);
            if (tvProvinceName == null) {
                break missingId;
            }

            id = R.id.tvSearchHint;
            TextView tvSearchHint = rootView.findViewById(id);
            if (tvSearchHint == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            // This id comes from the com.dordavio.zui resource class rather than the app's own R.
            // Changing the layout's tvTitle to an app-local id must change this line too, or the
            // lookup will miss.
            id = com.dordavio.zui.R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvlookAddress;
            TextView tvlookAddress = rootView.findViewById(id);
            if (tvlookAddress == null) {
                break missingId;
            }

            id = R.id.tvlookDis;
            TextView tvlookDis = rootView.findViewById(id);
            if (tvlookDis == null) {
                break missingId;
            }

            id = R.id.tvlookName;
            TextView tvlookName = rootView.findViewById(id);
            if (tvlookName == null) {
                break missingId;
            }

            id = R.id.tvtag1;
            TextView tvtag1 = rootView.findViewById(id);
            if (tvtag1 == null) {
                break missingId;
            }

            id = R.id.tvtag2;
            TextView tvtag2 = rootView.findViewById(id);
            if (tvtag2 == null) {
                break missingId;
            }

            id = R.id.tvtag3;
            TextView tvtag3 = rootView.findViewById(id);
            if (tvtag3 == null) {
                break missingId;
            }

            // Reached only when all lookups above found a view; the argument order must match the
            // constructor's parameter order, since many neighbours share a type and a swap would
            // compile.
            return new FragmentShStationMapBinding((RelativeLayout) rootView, ZoomControlView, bmapView, ivArrow,
                    ivBack, ivClose, ivGotocurrent, ivOperation, ivSearchIcon, linTop, llBottom, llCityInfo, llSearch,
                    llTip, llTop, rlBottom, rlMain, tagGroup, tvBusinessHours, tvCityName, tvDescription, tvDetails,
                    tvDistance, tvExchange, tvName, tvOperation, tvProvinceName, tvSearchHint, tvTip, tvTitle,
                    tvlookAddress, tvlookDis, tvlookName, tvtag1, tvtag2, tvtag3);
        }
        // The id is turned into its full resource name, in the form package:id/entry, so the
        // message names the view instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than a null being returned, so no caller ever
        // gets a binding with a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
