/*
 * Binds the layout_usercenter_recommend layout, a ConstraintLayout root, to a LinearLayout, an
 * ImageView and a RecyclerView. Both inflate methods end in bind, which finds the views by id in
 * field order and throws naming the first missing id, so a returned binding never holds a null
 * view.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class LayoutUsercenterRecommendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The ids mix styles (lin_recommend, recommendBottom, rvrecommend), and bind uses them exactly
     * as written. A field name alone does not give its id.
     */
    @NonNull
    public final LinearLayout linRecommend;

    @NonNull
    public final ImageView recommendBottom;

    @NonNull
    public final RecyclerView rvrecommend;

    private LayoutUsercenterRecommendBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout linRecommend, @NonNull ImageView recommendBottom,
            @NonNull RecyclerView rvrecommend) {
        this.rootView = rootView;
        this.linRecommend = linRecommend;
        this.recommendBottom = recommendBottom;
        this.rvrecommend = rvrecommend;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutUsercenterRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutUsercenterRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind gets the layout root. A non-null parent only supplies
        // LayoutParams.
        View root = inflater.inflate(R.layout.layout_usercenter_recommend, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutUsercenterRecommendBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
        // Example: if lin_recommend and recommendBottom are found but rvrecommend is absent, id
        // holds R.id.rvrecommend at the break, and the message names that id.
        missingId: {
            id = R.id.lin_recommend;
            LinearLayout linRecommend = rootView.findViewById(id);
            if (linRecommend == null) {
                break missingId;
            }

            id = R.id.recommendBottom;
            ImageView recommendBottom = rootView.findViewById(id);
            if (recommendBottom == null) {
                break missingId;
            }

            id = R.id.rvrecommend;
            RecyclerView rvrecommend = rootView.findViewById(id);
            if (rvrecommend == null) {
                break missingId;
            }

            // Built only when all three lookups succeed. A root that is not a ConstraintLayout
            // throws ClassCastException at this cast.
            return new LayoutUsercenterRecommendBinding((ConstraintLayout) rootView, linRecommend,
                    recommendBottom, rvrecommend);
        }
        // e.g. "com.quarefen.tastyfood:id/lin_recommend" when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
