/*
 * Holds direct references to the views of the fragment_sh_station_search layout, whose
 * LinearLayout root holds a ViewStub and a SearchBar. inflate builds the layout and hands its root
 * to bind, which looks up both views and throws, naming the first missing one, before building an
 * instance.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.SearchBar;

public final class FragmentShStationSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the stub itself; once the stub is inflated it takes itself out of the hierarchy,
     * so this field no longer points at the content shown on screen.
     */
    @NonNull
    public final ViewStub layContent;

    @NonNull
    public final SearchBar searchBar;

    private FragmentShStationSearchBinding(@NonNull LinearLayout rootView, @NonNull ViewStub layContent,
            @NonNull SearchBar searchBar) {
        this.rootView = rootView;
        this.layContent = layContent;
        this.searchBar = searchBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShStationSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShStationSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToRoot) {
        // attachToRoot is passed as false so the inflater returns the new root, not the parent,
        // and bind searches from it.
        View root = inflater.inflate(R.layout.fragment_sh_station_search, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShStationSearchBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.lay_content;
            ViewStub layContent = rootView.findViewById(id);
            if (layContent == null) {
                break missingId;
            }

            id = R.id.search_bar;
            SearchBar searchBar = rootView.findViewById(id);
            if (searchBar == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the given root is not a LinearLayout.
            return new FragmentShStationSearchBinding((LinearLayout) rootView, layContent, searchBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
