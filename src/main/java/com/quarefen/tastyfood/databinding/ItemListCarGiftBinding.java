/*
 * Gives typed access to the views of the item_list_car_gift layout. inflate builds the tree from
 * that layout resource and passes its root to bind. bind looks up every required child by ID in a
 * fixed order, stops at the first one that is absent and throws, and otherwise hands the root and
 * all found children to the private constructor. Every field is final and points into the one view
 * tree whose root getRoot returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.CircleRectangleImageView;

public final class ItemListCarGiftBinding implements ViewBinding {
    /**
     * Root of the bound tree, stored as the ConstraintLayout that bind cast it to; kept private so
     * getRoot is the only way to reach it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field below is assigned once from a non-null findViewById result in bind, so
     * after construction none is null and all belong to the tree under rootView.
     */
    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout clTitle;

    /**
     * Typed as plain View, so only View-level methods apply without a cast, and the layout may
     * declare any View subclass under this ID.
     */
    @NonNull
    public final View clickArea;

    @NonNull
    public final ImageView imgActivityTypeName;

    @NonNull
    public final ImageView imgActivityTypeNameText;

    @NonNull
    public final ImageView ivCheck;

    /**
     * The layout must declare a CircleRectangleImageView under this ID: the typed assignment in
     * bind casts the findViewById result and throws ClassCastException otherwise.
     */
    @NonNull
    public final CircleRectangleImageView ivGoods;

    @NonNull
    public final ImageView ivIconRight;

    @NonNull
    public final RelativeLayout linGoods;

    @NonNull
    public final RelativeLayout linTitle;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llCountDown;

    @NonNull
    public final LinearLayout llCutOf;

    @NonNull
    public final TextView tvCutOf;

    @NonNull
    public final TextView tvHour;

    @NonNull
    public final TextView tvMinute;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final TextView txtActivityTypeTitle;

    @NonNull
    public final TextView txtMore;

    @NonNull
    public final TextView txtPrice;

    @NonNull
    public final TextView txtTime;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtTwoPrice;

    /**
     * Only bind calls this, after confirming each argument is non-null; it stores references and
     * does not touch the views.
     */
    private ItemListCarGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContent,
            @NonNull ConstraintLayout clTitle, @NonNull View clickArea,
            @NonNull ImageView imgActivityTypeName, @NonNull ImageView imgActivityTypeNameText,
            @NonNull ImageView ivCheck, @NonNull CircleRectangleImageView ivGoods,
            @NonNull ImageView ivIconRight, @NonNull RelativeLayout linGoods,
            @NonNull RelativeLayout linTitle, @NonNull View line,
            @NonNull LinearLayout llCountDown, @NonNull LinearLayout llCutOf,
            @NonNull TextView tvCutOf, @NonNull TextView tvHour,
            @NonNull TextView tvMinute, @NonNull TextView tvSecond,
            @NonNull TextView txtActivityTypeTitle, @NonNull TextView txtMore,
            @NonNull TextView txtPrice, @NonNull TextView txtTime,
            @NonNull TextView txtTitle, @NonNull TextView txtTwoPrice) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.clTitle = clTitle;
        this.clickArea = clickArea;
        this.imgActivityTypeName = imgActivityTypeName;
        this.imgActivityTypeNameText = imgActivityTypeNameText;
        this.ivCheck = ivCheck;
        this.ivGoods = ivGoods;
        this.ivIconRight = ivIconRight;
        this.linGoods = linGoods;
        this.linTitle = linTitle;
        this.line = line;
        this.llCountDown = llCountDown;
        this.llCutOf = llCutOf;
        this.tvCutOf = tvCutOf;
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvSecond = tvSecond;
        this.txtActivityTypeTitle = txtActivityTypeTitle;
        this.txtMore = txtMore;
        this.txtPrice = txtPrice;
        this.txtTime = txtTime;
        this.txtTitle = txtTitle;
        this.txtTwoPrice = txtTwoPrice;
    }

    /**
     * Returns the same root that was passed to bind, which for inflate is the inflated layout
     * root, not the parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root gets no LayoutParams from its layout attributes; a
     * container that later adds it applies its own defaults.
     */
    @NonNull
    public static ItemListCarGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent needs a non-null parent, because addView is called on it directly.
     */
    @NonNull
    public static ItemListCarGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only so LayoutInflater can build LayoutParams for the root from the
        // layout's attributes; attachToRoot stays false because inflating with true would return
        // the parent instead of the layout root, and bind needs the root.
        View root = inflater.inflate(R.layout.item_list_car_gift, parent, false);
        // Attaching by hand after inflation keeps the returned root while still adding it to
        // parent when asked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree that already contains these IDs, not only one made by inflate;
     * rootView must itself be a ConstraintLayout.
     */
    @NonNull
    public static ItemListCarGiftBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the error.
        int id;
        // Every failed lookup breaks out of this labeled block to the throw below, and reaching
        // the return means all views were found. Lookups run in the order written, so only the
        // first missing ID is reported and later ones are not checked.
        missingId: {
            id = R.id.cl_content;
            ConstraintLayout clContent = rootView.findViewById(R.id.cl_content);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.clTitle;
            ConstraintLayout clTitle = rootView.findViewById(R.id.clTitle);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.click_area;
            View clickArea = rootView.findViewById(R.id.click_area);
            if (clickArea == null) {
                break missingId;
            }

            id = R.id.imgActivityTypeName;
            ImageView imgActivityTypeName = rootView.findViewById(R.id.imgActivityTypeName);
            if (imgActivityTypeName == null) {
                break missingId;
            }

            id = R.id.imgActivityTypeNameText;
            ImageView imgActivityTypeNameText = rootView.findViewById(R.id.imgActivityTypeNameText);
            if (imgActivityTypeNameText == null) {
                break missingId;
            }

            id = R.id.ivCheck;
            ImageView ivCheck = rootView.findViewById(R.id.ivCheck);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.ivGoods;
            CircleRectangleImageView ivGoods = rootView.findViewById(R.id.ivGoods);
            if (ivGoods == null) {
                break missingId;
            }

            id = R.id.ivIconRight;
            ImageView ivIconRight = rootView.findViewById(R.id.ivIconRight);
            if (ivIconRight == null) {
                break missingId;
            }

            id = R.id.lin_goods;
            RelativeLayout linGoods = rootView.findViewById(R.id.lin_goods);
            if (linGoods == null) {
                break missingId;
            }

            id = R.id.linTitle;
            RelativeLayout linTitle = rootView.findViewById(R.id.linTitle);
            if (linTitle == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(R.id.line);
            if (line == null) {
                break missingId;
            }

            id = R.id.llCountDown;
            LinearLayout llCountDown = rootView.findViewById(R.id.llCountDown);
            if (llCountDown == null) {
                break missingId;
            }

            id = R.id.llCutOf;
            LinearLayout llCutOf = rootView.findViewById(R.id.llCutOf);
            if (llCutOf == null) {
                break missingId;
            }

            id = R.id.tvCutOf;
            TextView tvCutOf = rootView.findViewById(R.id.tvCutOf);
            if (tvCutOf == null) {
                break missingId;
            }

            id = R.id.tvHour;
            TextView tvHour = rootView.findViewById(R.id.tvHour);
            if (tvHour == null) {
                break missingId;
            }

            id = R.id.tvMinute;
            TextView tvMinute = rootView.findViewById(R.id.tvMinute);
            if (tvMinute == null) {
                break missingId;
            }

            id = R.id.tvSecond;
            TextView tvSecond = rootView.findViewById(R.id.tvSecond);
            if (tvSecond == null) {
                break missingId;
            }

            id = R.id.txtActivityTypeTitle;
            TextView txtActivityTypeTitle = rootView.findViewById(R.id.txtActivityTypeTitle);
            if (txtActivityTypeTitle == null) {
                break missingId;
            }

            id = R.id.txtMore;
            TextView txtMore = rootView.findViewById(R.id.txtMore);
            if (txtMore == null) {
                break missingId;
            }

            id = R.id.txtPrice;
            TextView txtPrice = rootView.findViewById(R.id.txtPrice);
            if (txtPrice == null) {
                break missingId;
            }

            id = R.id.txtTime;
            TextView txtTime = rootView.findViewById(R.id.txtTime);
            if (txtTime == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = rootView.findViewById(R.id.txtTitle);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txtTwoPrice;
            TextView txtTwoPrice = rootView.findViewById(R.id.txtTwoPrice);
            if (txtTwoPrice == null) {
                break missingId;
            }

            // A root of the wrong type is only noticed here, after all lookups succeed, as a
            // ClassCastException rather than the missing-view error.
            return new ItemListCarGiftBinding((ConstraintLayout) rootView, clContent, clTitle, clickArea,
                    imgActivityTypeName, imgActivityTypeNameText, ivCheck, ivGoods, ivIconRight, linGoods, linTitle,
                    line, llCountDown, llCutOf, tvCutOf, tvHour, tvMinute, tvSecond, txtActivityTypeTitle, txtMore,
                    txtPrice, txtTime, txtTitle, txtTwoPrice);
        }
        // Example: if the tvHour lookup returns null, id still holds R.id.tvHour, getResourceName
        // gives a name of the form package:id/tvHour, and the message becomes Missing required
        // view with ID: package:id/tvHour.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing at once keeps the @NonNull promise on every field, since the constructor is
        // never reached with a null view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
