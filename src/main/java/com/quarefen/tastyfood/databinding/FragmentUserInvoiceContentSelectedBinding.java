/*
 * Inflates fragment_user_invoice_content_selected and resolves twelve child views, among them a
 * ViewStub and a row of date TextViews, into final fields. Both inflate overloads end in bind, the
 * only caller of the private constructor. Lookups run in a fixed order and stop at the first id
 * that is absent. The thrown message then names that one id.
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

public final class FragmentUserInvoiceContentSelectedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout confirmContainer;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Holds the ViewStub object itself. A ViewStub removes itself from its parent when inflated,
     * so this reference is in the tree only until then.
     */
    @NonNull
    public final ViewStub layContent;

    @NonNull
    public final LinearLayout llSelectedAll;

    @NonNull
    public final RelativeLayout rlSelectDateContainer;

    @NonNull
    public final TextView tvConfirmAskForInvoice;

    @NonNull
    public final TextView tvDown;

    @NonNull
    public final TextView tvHintSelectDate;

    @NonNull
    public final TextView tvSelectDivider;

    @NonNull
    public final TextView tvSelectMaxDate;

    @NonNull
    public final TextView tvSelectMinDate;

    @NonNull
    public final TextView tvSelected;

    private FragmentUserInvoiceContentSelectedBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout confirmContainer, @NonNull ImageView ivIcon,
            @NonNull ViewStub layContent, @NonNull LinearLayout llSelectedAll,
            @NonNull RelativeLayout rlSelectDateContainer, @NonNull TextView tvConfirmAskForInvoice,
            @NonNull TextView tvDown, @NonNull TextView tvHintSelectDate,
            @NonNull TextView tvSelectDivider, @NonNull TextView tvSelectMaxDate,
            @NonNull TextView tvSelectMinDate, @NonNull TextView tvSelected) {
        this.rootView = rootView;
        this.confirmContainer = confirmContainer;
        this.ivIcon = ivIcon;
        this.layContent = layContent;
        this.llSelectedAll = llSelectedAll;
        this.rlSelectDateContainer = rlSelectDateContainer;
        this.tvConfirmAskForInvoice = tvConfirmAskForInvoice;
        this.tvDown = tvDown;
        this.tvHintSelectDate = tvHintSelectDate;
        this.tvSelectDivider = tvSelectDivider;
        this.tvSelectMaxDate = tvSelectMaxDate;
        this.tvSelectMinDate = tvSelectMinDate;
        this.tvSelected = tvSelected;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserInvoiceContentSelectedBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserInvoiceContentSelectedBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below, so bind always runs on the freshly inflated root. The
        // parent here only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_user_invoice_content_selected, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserInvoiceContentSelectedBinding bind(@NonNull View rootView) {
        // Keeps the id last tried. If confirm_container is present but the icon is not, for
        // example, id still holds the icon's id when the message is built.
        int id;
        missingId:
        {
            id = R.id.confirm_container;
            LinearLayout confirmContainer = rootView.findViewById(id);
            if (confirmContainer == null) {
                break missingId;
            }

            // This id comes from com.dordavio.share.R, not the app's R. The view must carry the id
            // declared under that class.
            id = com.dordavio.share.R.id.ivIcon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            // Looked up like any other child. The tree from inflate is fresh, so the stub has not
            // been inflated and is still in place here.
            id = R.id.lay_content;
            ViewStub layContent = rootView.findViewById(id);
            if (layContent == null) {
                break missingId;
            }

            id = R.id.llSelectedAll;
            LinearLayout llSelectedAll = rootView.findViewById(id);
            if (llSelectedAll == null) {
                break missingId;
            }

            id = R.id.rl_select_date_container;
            RelativeLayout rlSelectDateContainer = rootView.findViewById(id);
            if (rlSelectDateContainer == null) {
                break missingId;
            }

            id = R.id.tv_confirm_ask_for_invoice;
            TextView tvConfirmAskForInvoice = rootView.findViewById(id);
            if (tvConfirmAskForInvoice == null) {
                break missingId;
            }

            id = R.id.tvDown;
            TextView tvDown = rootView.findViewById(id);
            if (tvDown == null) {
                break missingId;
            }

            id = R.id.tv_hint_select_date;
            TextView tvHintSelectDate = rootView.findViewById(id);
            if (tvHintSelectDate == null) {
                break missingId;
            }

            id = R.id.tv_select_divider;
            TextView tvSelectDivider = rootView.findViewById(id);
            if (tvSelectDivider == null) {
                break missingId;
            }

            id = R.id.tv_select_max_date;
            TextView tvSelectMaxDate = rootView.findViewById(id);
            if (tvSelectMaxDate == null) {
                break missingId;
            }

            id = R.id.tv_select_min_date;
            TextView tvSelectMinDate = rootView.findViewById(id);
            if (tvSelectMinDate == null) {
                break missingId;
            }

            id = R.id.tvSelected;
            TextView tvSelected = rootView.findViewById(id);
            if (tvSelected == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeed. The cast throws ClassCastException if
            // the layout's root is not a LinearLayout.
            return new FragmentUserInvoiceContentSelectedBinding((LinearLayout) rootView,
                    confirmContainer, ivIcon, layContent, llSelectedAll, rlSelectDateContainer,
                    tvConfirmAskForInvoice, tvDown, tvHintSelectDate, tvSelectDivider,
                    tvSelectMaxDate, tvSelectMinDate, tvSelected);
        }
        // Converts the numeric id into its resource name for the message. When tvSelected is the
        // first view absent, for example, the name ends in id/tvSelected.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
