/*
 * Holds the root LinearLayout of item_list_sms_product and its three named children, ivGood,
 * llGood and tvPrice. inflate builds the tree and passes it to bind, which finds each child by id
 * in that order. It throws with the name of the first child it cannot find rather than return a
 * partial binding.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ItemListSmsProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivGood;

    @NonNull
    public final LinearLayout llGood;

    @NonNull
    public final TextView tvPrice;

    private ItemListSmsProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGood,
                                      @NonNull LinearLayout llGood, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.ivGood = ivGood;
        this.llGood = llGood;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListSmsProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListSmsProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_list_sms_product, parent, false);
        // attachToParent true with a null parent fails here, since addView is called on parent
        // with no check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout because it is cast for the constructor; a different root
     * type throws ClassCastException only after all three lookups pass.
     */
    @NonNull
    public static ItemListSmsProductBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Breaking out of this block leaves id set to the failed lookup, which the lines after the
        // block turn into the exception message.
        missingId: {
            // Read from its R field. It is looked up and
            // reported by name the same way as the others.
            id = R.id.ivGood;
            ImageView ivGood = rootView.findViewById(id);
            if (ivGood == null) {
                break missingId;
            }

            id = R.id.llGood;
            LinearLayout llGood = rootView.findViewById(id);
            if (llGood == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            // Reached only after all three lookups returned non-null views.
            return new ItemListSmsProductBinding((LinearLayout) rootView, ivGood, llGood, tvPrice);
        }
        // For example, if llGood is missing, ivGood passes, id holds R.id.llGood at the break, and
        // tvPrice is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
