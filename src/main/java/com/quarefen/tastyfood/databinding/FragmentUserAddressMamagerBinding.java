/*
 * Gives typed access to the views of the fragment_user_address_mamager layout, whose root must be
 * a RelativeLayout. inflate creates the tree and passes it to bind. bind finds six ids in order
 * and either returns the holder or throws naming the first id it could not find.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class FragmentUserAddressMamagerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout Emply;

    @NonNull
    public final ImageView ivImage;

    /**
     * The ViewStub itself; once inflated it leaves the hierarchy, and this field still refers to
     * the stub, not to its replacement.
     */
    @NonNull
    public final ViewStub layContent;

    @NonNull
    public final LinearLayout llAdd;

    @NonNull
    public final TextView tvDes;

    /**
     * Typed as RelativeLayout, so TextView methods such as setText are not available on it.
     */
    @NonNull
    public final RelativeLayout tvOK;

    /**
     * Emply and tvOK are both RelativeLayout, so swapping them would compile; bind passes all
     * views in field order.
     */
    private FragmentUserAddressMamagerBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout Emply, @NonNull ImageView ivImage,
            @NonNull ViewStub layContent, @NonNull LinearLayout llAdd, @NonNull TextView tvDes,
            @NonNull RelativeLayout tvOK) {
        this.rootView = rootView;
        this.Emply = Emply;
        this.ivImage = ivImage;
        this.layContent = layContent;
        this.llAdd = llAdd;
        this.tvDes = tvDes;
        this.tvOK = tvOK;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root bind received.
        return rootView;
    }

    @NonNull
    public static FragmentUserAddressMamagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the caller must attach the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserAddressMamagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout's root rather than parent; parent, when given,
        // still supplies LayoutParams.
        View root = inflater.inflate(R.layout.fragment_user_address_mamager, parent, false);
        // A true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserAddressMamagerBinding bind(@NonNull View rootView) {
        // On a missing view, 'id' holds its id for the error message below.
        int id;
        // Order is Emply, ivImage, lay_content, llAdd, tvDes, tvOK; the first null exits, so with
        // tvDes and tvOK both absent only tvDes is reported.
        missingId: {
            id = R.id.Emply;
            RelativeLayout Emply = rootView.findViewById(id);
            if (Emply == null) {
                break missingId;
            }

            id = R.id.ivImage;
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.lay_content;
            ViewStub layContent = rootView.findViewById(id);
            if (layContent == null) {
                break missingId;
            }

            id = R.id.llAdd;
            LinearLayout llAdd = rootView.findViewById(id);
            if (llAdd == null) {
                break missingId;
            }

            id = R.id.tvDes;
            TextView tvDes = rootView.findViewById(id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tvOK;
            RelativeLayout tvOK = rootView.findViewById(id);
            if (tvOK == null) {
                break missingId;
            }

            // ClassCastException follows if the given root is not a RelativeLayout.
            return new FragmentUserAddressMamagerBinding((RelativeLayout) rootView, Emply, ivImage,
                    layContent, llAdd, tvDes, tvOK);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // E.g. "Missing required view with ID: com.quarefen.tastyfood:id/Emply".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
