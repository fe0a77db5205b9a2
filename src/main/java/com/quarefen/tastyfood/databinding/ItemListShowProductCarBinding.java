/*
 * Wraps one inflated item_list_show_product_car layout and holds direct references to its root and
 * fourteen child views, so callers read fields instead of searching the tree. Either inflate
 * overload creates the view tree and hands it to bind. bind can also be called on a view inflated
 * elsewhere. It resolves every child by id in a fixed order and builds the instance through the
 * private constructor. If any lookup returns null, bind stops at that view and throws with its
 * resource name, so no returned instance has a null field.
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

public final class ItemListShowProductCarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView defaultPrice;

    @NonNull
    public final ImageView imgAdd;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView label;

    @NonNull
    public final LinearLayout lin;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final TextView mod;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvShade;

    @NonNull
    public final TextView tvStockQty;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView txtMore;

    /**
     * Only bind calls this, after every lookup succeeded, so each argument is non-null; the
     * parameter order must match the call in bind.
     */
    private ItemListShowProductCarBinding(@NonNull LinearLayout rootView, @NonNull TextView defaultPrice,
                                          @NonNull ImageView imgAdd, @NonNull ImageView ivIcon,
                                          @NonNull TextView label, @NonNull LinearLayout lin, @NonNull LinearLayout llMore,
                                          @NonNull TextView mod, @NonNull TextView price, @NonNull TextView tvDes,
                                          @NonNull TextView tvName, @NonNull TextView tvShade, @NonNull TextView tvStockQty,
                                          @NonNull TextView tvType, @NonNull TextView txtMore) {
        this.rootView = rootView;
        this.defaultPrice = defaultPrice;
        this.imgAdd = imgAdd;
        this.ivIcon = ivIcon;
        this.label = label;
        this.lin = lin;
        this.llMore = llMore;
        this.mod = mod;
        this.price = price;
        this.tvDes = tvDes;
        this.tvName = tvName;
        this.tvShade = tvShade;
        this.tvStockQty = tvStockQty;
        this.tvType = tvType;
        this.txtMore = txtMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ItemListShowProductCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it
     * directly.
     */
    @NonNull
    public static ItemListShowProductCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Passing parent while telling the inflater not to attach lets the root's layout
        // parameters be generated from parent; the attach, when wanted, happens on the next line
        // instead.
        View root = inflater.inflate(R.layout.item_list_show_product_car, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing view fails only after root has already been
        // added to parent.
        return bind(root);
    }

    /**
     * Expects rootView to be a LinearLayout holding all fourteen child ids; a different root type
     * throws ClassCastException at the constructor call, after every lookup has passed.
     */
    @NonNull
    public static ItemListShowProductCarBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // A break from anywhere in this block skips the return and falls through to the exception,
        // with id still holding the lookup that failed.
        missingId: {
            // Lookups run in this order, so when several views are missing only the first one here
            // is reported; for example, if both label and price are absent, the message names
            // label.
            id = R.id.defaultPrice;
            TextView defaultPrice = rootView.findViewById(id);
            if (defaultPrice == null) {
                break missingId;
            }

            id = R.id.imgAdd;
            ImageView imgAdd = rootView.findViewById(id);
            if (imgAdd == null) {
                break missingId;
            }

            // This id comes from the com.dordavio.share R class, not this app's R, so the layout must
            // use that same id.
            id = com.dordavio.share.R.id.ivIcon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            id = R.id.lin;
            LinearLayout lin = rootView.findViewById(id);
            if (lin == null) {
                break missingId;
            }

            id = R.id.llMore;
            LinearLayout llMore = rootView.findViewById(id);
            if (llMore == null) {
                break missingId;
            }

            id = R.id.mod;
            TextView mod = rootView.findViewById(id);
            if (mod == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = rootView.findViewById(id);
            if (price == null) {
                break missingId;
            }

            id = R.id.tvDes;
            TextView tvDes = rootView.findViewById(id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvShade;
            TextView tvShade = rootView.findViewById(id);
            if (tvShade == null) {
                break missingId;
            }

            id = R.id.tvStockQty;
            TextView tvStockQty = rootView.findViewById(id);
            if (tvStockQty == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.txtMore;
            TextView txtMore = rootView.findViewById(id);
            if (txtMore == null) {
                break missingId;
            }

            // Reached only when every lookup found its view; rootView is cast rather than
            // searched, since it is the layout's root.
            return new ItemListShowProductCarBinding((LinearLayout) rootView, defaultPrice, imgAdd, ivIcon, label,
                    lin, llMore, mod, price, tvDes, tvName, tvShade, tvStockQty, tvType, txtMore);
        }
        // id is the last value assigned before the break, so getResourceName turns that failed
        // lookup into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
