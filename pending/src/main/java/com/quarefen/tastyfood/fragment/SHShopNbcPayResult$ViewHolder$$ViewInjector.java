/*
 * Binds the payment-result ViewHolder's ten view fields to views found under a source object, and
 * clears them again. inject looks up each id through the ButterKnife Finder with findRequiredView,
 * which fails with the quoted field description when the id is missing. It then casts each view to
 * the type the field declares. reset sets the same ten fields back to null. Both methods list the
 * fields in the same order, so a new view needs a lookup in inject and a null-out in reset.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class SHShopNbcPayResult$ViewHolder$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final SHShopNbcPayResult.ViewHolder target, Object source) 
    {
    
        View view;
        view = finder.findRequiredView(source, R.id.tvSuccessInfo, "field 'tvSuccessInfo'");
        // tvSuccessInfo is cast to LinearLayout rather than TextView because the ViewHolder
        // declares it as a container; the cast must follow the field's declared type or it throws
        // a ClassCastException here.
        target.tvSuccessInfo = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'");
        target.ivIcon = (ImageView) view;
        view = finder.findRequiredView(source, R.id.tvfail, "field 'tvfail'");
        target.tvfail = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.tvFailMsg, "field 'tvFailMsg'");
        target.tvFailMsg = (TextView) view;
        view = finder.findRequiredView(source, R.id.llOrderInfo, "field 'llOrderInfo'");
        target.llOrderInfo = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.tvOrderNum, "field 'tvOrderNum'");
        target.tvOrderNum = (TextView) view;
        view = finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
        target.tvOK = (TextView) view;
        view = finder.findRequiredView(source, R.id.tvMonry, "field 'tvMonry'");
        target.tvMonry = (TextView) view;
        view = finder.findRequiredView(source, R.id.tvShopName, "field 'tvShopName'");
        target.tvShopName = (TextView) view;
        view = finder.findRequiredView(source, R.id.tvResult, "field 'tvResult'");
        target.tvResult = (TextView) view;
    }
    
    public static void reset(SHShopNbcPayResult.ViewHolder target) 
    {
    
        target.tvSuccessInfo = null;
        target.ivIcon = null;
        target.tvfail = null;
        target.tvFailMsg = null;
        target.llOrderInfo = null;
        target.tvOrderNum = null;
        target.tvOK = null;
        target.tvMonry = null;
        target.tvShopName = null;
        target.tvResult = null;
    }
    
}
