/*
 * Binds the six views of the retail-invoice layout to the fields of
 * UserInvoideRetailFragment.ViewHolder, and clears them again.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserInvoideRetailFragment$ViewHolder$$ViewInjector
{
    /**
     * Looks up each view id in source through ButterKnife's Finder and casts it to the field's
     * type. findRequiredView fails, naming the field in the given description, if the layout has
     * no view with that id. A wrong view type there shows up as a ClassCastException in the cast.
     */
    public static void inject(ButterKnife.Finder finder, final com.quarefen.tastyfood.fragment.UserInvoideRetailFragment.ViewHolder target, Object source)
    {
        View view;
        
        view = finder.findRequiredView(source, R.id.tvMaxMoney, "field 'tvMaxMoney'");
        target.tvMaxMoney = (TextView) view;

        view = finder.findRequiredView(source, R.id.tvInvoiceContent, "field 'tvInvoiceContent'");
        target.tvInvoiceContent = (EditText) view;

        view = finder.findRequiredView(source, R.id.tvOk, "field 'tvOk'");
        target.tvOk = (TextView) view;

        view = finder.findRequiredView(source, R.id.etInvoiceMoney, "field 'etInvoiceMoney'");
        target.etInvoiceMoney = (EditText) view;

        view = finder.findRequiredView(source, R.id.llInvoiceContent, "field 'llInvoiceContent'");
        target.llInvoiceContent = (LinearLayout) view;

        view = finder.findRequiredView(source, R.id.etInvoiceTitel, "field 'etInvoiceTitel'");
        target.etInvoiceTitel = (EditText) view;

    }

    /**
     * Nulls every field that inject sets, so the holder stops referencing the views.
     */
    public static void reset(com.quarefen.tastyfood.fragment.UserInvoideRetailFragment.ViewHolder target)
    {
        target.tvMaxMoney = null;
        target.tvInvoiceContent = null;
        target.tvOk = null;
        target.etInvoiceMoney = null;
        target.llInvoiceContent = null;
        target.etInvoiceTitel = null;
    }
}
