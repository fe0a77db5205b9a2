/*
 * Binds the fragment_user_station_and_near_station layout, whose LinearLayout root contains a
 * RecyclerView, a RelativeLayout, two more LinearLayouts, two ImageViews and three TextViews.
 * inflate builds the tree and passes it to bind, which resolves each id in declaration order. bind
 * either returns a holder with every field set or throws a NullPointerException naming the first
 * id not found. Three ids use underscores, lin_top, v_city_click_area and v_search_bg, while their
 * fields use camel case, so searching for a field's name will not find its id in the layout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class FragmentUserStationAndNearStationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivSearchIcon;

    /**
     * Looked up under R.id.lin_top.
     */
    @NonNull
    public final RelativeLayout linTop;

    @NonNull
    public final RecyclerView rvStation;

    @NonNull
    public final TextView stationName;

    @NonNull
    public final TextView tvCityName;

    @NonNull
    public final TextView tvSearchHint;

    /**
     * Found through R.id.v_city_click_area; vSearchBg below likewise uses R.id.v_search_bg.
     */
    @NonNull
    public final LinearLayout vCityClickArea;

    @NonNull
    public final LinearLayout vSearchBg;

    /**
     * Private, so instances come only from bind, which passes nine views already checked for null.
     */
    private FragmentUserStationAndNearStationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
            @NonNull ImageView ivSearchIcon, @NonNull RelativeLayout linTop, @NonNull RecyclerView rvStation,
            @NonNull TextView stationName, @NonNull TextView tvCityName, @NonNull TextView tvSearchHint,
            @NonNull LinearLayout vCityClickArea, @NonNull LinearLayout vSearchBg) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivSearchIcon = ivSearchIcon;
        this.linTop = linTop;
        this.rvStation = rvStation;
        this.stationName = stationName;
        this.tvCityName = tvCityName;
        this.tvSearchHint = tvSearchHint;
        this.vCityClickArea = vCityClickArea;
        this.vSearchBg = vSearchBg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserStationAndNearStationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent shapes the root's LayoutParams during inflation. With attachToParent true
     * it must be non-null because addView is called on it, and that happens before bind, so a
     * failed lookup still leaves the root attached.
     */
    @NonNull
    public static FragmentUserStationAndNearStationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_user_station_and_near_station, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserStationAndNearStationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned ahead of each lookup, so on a break it holds the failing id. If rvStation
        // is missing, id is R.id.rvStation and the five later lookups do not run.
        missingId: {
            id = R.id.ivArrow;
            ImageView ivArrow = rootView.findViewById(R.id.ivArrow);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivSearchIcon;
            ImageView ivSearchIcon = rootView.findViewById(R.id.ivSearchIcon);
            if (ivSearchIcon == null) {
                break missingId;
            }

            id = R.id.lin_top;
            RelativeLayout linTop = rootView.findViewById(R.id.lin_top);
            if (linTop == null) {
                break missingId;
            }

            id = R.id.rvStation;
            RecyclerView rvStation = rootView.findViewById(R.id.rvStation);
            if (rvStation == null) {
                break missingId;
            }

            id = R.id.stationName;
            TextView stationName = rootView.findViewById(R.id.stationName);
            if (stationName == null) {
                break missingId;
            }

            id = R.id.tvCityName;
            TextView tvCityName = rootView.findViewById(R.id.tvCityName);
            if (tvCityName == null) {
                break missingId;
            }

            id = R.id.tvSearchHint;
            TextView tvSearchHint = rootView.findViewById(R.id.tvSearchHint);
            if (tvSearchHint == null) {
                break missingId;
            }

            id = R.id.v_city_click_area;
            LinearLayout vCityClickArea = rootView.findViewById(R.id.v_city_click_area);
            if (vCityClickArea == null) {
                break missingId;
            }

            id = R.id.v_search_bg;
            LinearLayout vSearchBg = rootView.findViewById(R.id.v_search_bg);
            if (vSearchBg == null) {
                break missingId;
            }

            // Reached only when all nine views were found; rootView must be a LinearLayout for the
            // cast to succeed.
            return new FragmentUserStationAndNearStationBinding((LinearLayout) rootView, ivArrow, ivSearchIcon,
                    linTop, rvStation, stationName, tvCityName, tvSearchHint, vCityClickArea, vSearchBg);
        }
        // The failing id is turned into its resource name, so a missing v_search_bg is reported by
        // its layout name rather than as a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
