/*
 * Binds the layout_full_scrren_video_controller layout, rooted in a RelativeLayout, giving callers
 * typed fields for its seven children, among them a SeekBar and three ImageViews. Either inflate
 * overload feeds the tree into bind. bind searches for each id under the root, stops at the first
 * missing one and throws a NullPointerException naming it; if none is missing it builds the
 * binding. The fields are final, so a binding keeps the views it was built with.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class LayoutFullScrrenVideoControllerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Ids in this layout mix styles (ivClose, iv_play, sb_progress), so field names do not always
     * match ids; bind shows which id fills each field.
     */
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final SeekBar sbProgress;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvWatched;

    @NonNull
    public final ImageView voice;

    /**
     * Stores the references without checks. The two TextViews, and likewise the three ImageViews,
     * share a type and could be swapped without a compile error, so the argument order in bind
     * must match this list.
     */
    private LayoutFullScrrenVideoControllerBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivClose, @NonNull ImageView ivPlay, @NonNull LinearLayout llBottom,
            @NonNull SeekBar sbProgress, @NonNull TextView tvTotal, @NonNull TextView tvWatched,
            @NonNull ImageView voice) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivPlay = ivPlay;
        this.llBottom = llBottom;
        this.sbProgress = sbProgress;
        this.tvTotal = tvTotal;
        this.tvWatched = tvWatched;
        this.voice = voice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFullScrrenVideoControllerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root is returned detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFullScrrenVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is carried out by addView below, never by inflate, and a true value needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.layout_full_scrren_video_controller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFullScrrenVideoControllerBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the exception can name the missing view.
        int id;
        // Lookups run in field order. The first null leaves the block with id still holding that
        // view's id, for example R.id.sb_progress when the SeekBar is absent, and the remaining
        // lookups are skipped.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = (ImageView) rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = (ImageView) rootView.findViewById(id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.sb_progress;
            SeekBar sbProgress = (SeekBar) rootView.findViewById(id);
            if (sbProgress == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = (TextView) rootView.findViewById(id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tv_watched;
            TextView tvWatched = (TextView) rootView.findViewById(id);
            if (tvWatched == null) {
                break missingId;
            }

            id = R.id.voice;
            ImageView voice = (ImageView) rootView.findViewById(id);
            if (voice == null) {
                break missingId;
            }

            // Casting the root to RelativeLayout throws ClassCastException for any other root
            // type, even after all seven children were found.
            return new LayoutFullScrrenVideoControllerBinding((RelativeLayout) rootView, ivClose,
                    ivPlay, llBottom, sbProgress, tvTotal, tvWatched, voice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
