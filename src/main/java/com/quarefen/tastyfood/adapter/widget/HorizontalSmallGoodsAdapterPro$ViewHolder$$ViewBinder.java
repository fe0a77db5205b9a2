/*
 * Binds all fourteen view fields of a HorizontalSmallGoodsAdapterPro row holder from a row view.
 * Each id is looked up with findRequiredView, so binding fails as soon as any id is missing from
 * the row. Ids for plain View fields are assigned directly, and the rest are cast to the field's
 * widget type. unbind sets every bound field back to null and leaves the holder's price, shPrice
 * and postion values as they were.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dordavio.share.R;

public class HorizontalSmallGoodsAdapterPro$ViewHolder$$ViewBinder<T extends HorizontalSmallGoodsAdapterPro.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // vBottom, ivIcon and tvName resolve through com.dordavio.share.R. The other ids resolve
        // through com.quarefen.tastyfood.R.
        view = finder.findRequiredView(source, R.id.vBottom, "field 'vBottom'");
        // vBottom is a plain View, so no cast is needed; vSpilt below is handled the same way.
        target.vBottom = view;
        view = finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'");
        target.ivIcon = finder.castView(view, R.id.ivIcon, "field 'ivIcon'");
        view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvStockQty, "field 'tvStockQty'");
        target.tvStockQty = finder.castView(view, com.quarefen.tastyfood.R.id.tvStockQty, "field 'tvStockQty'");
        view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvShade, "field 'tvShade'");
        target.tvShade = finder.castView(view, com.quarefen.tastyfood.R.id.tvShade, "field 'tvShade'");
        view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
        view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvType, "field 'tvType'");
        target.tvType = finder.castView(view, com.quarefen.tastyfood.R.id.tvType, "field 'tvType'");
        view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.price1, "field 'price1'");
        target.price1 = finder.castView(view, com.quarefen.tastyfood.R.id.price1, "field 'price1'");
        view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.price2, "field 'price2'");
        target.price2 = finder.castView(view, com.quarefen.tastyfood.R.id.price2, "field 'price2'");
        view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvNum, "field 'tvNum'");
        target.tvNum = finder.castView(view, com.quarefen.tastyfood.R.id.tvNum, "field 'tvNum'");
        view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.mod, "field 'mod'");
        target.mod = finder.castView(view, com.quarefen.tastyfood.R.id.mod, "field 'mod'");
        view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.vSpilt, "field 'vSpilt'");
        target.vSpilt = view;
        // The layout id lin fills the field named mLin; the description string names the field,
        // not the id.
        view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.lin, "field 'mLin'");
        target.mLin = finder.castView(view, com.quarefen.tastyfood.R.id.lin, "field 'mLin'");
        view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvDes, "field 'tvDes'");
        target.tvDes = finder.castView(view, com.quarefen.tastyfood.R.id.tvDes, "field 'tvDes'");
        view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.ivCheck, "field 'ivCheck'");
        target.ivCheck = finder.castView(view, com.quarefen.tastyfood.R.id.ivCheck, "field 'ivCheck'");
    }

    /**
     * After this call, any use of these fields on the holder throws NullPointerException until the
     * holder is bound again.
     */
    @Override
    public void unbind(T target) {
        target.vBottom = null;
        target.ivIcon = null;
        target.tvStockQty = null;
        target.tvShade = null;
        target.tvName = null;
        target.tvType = null;
        target.price1 = null;
        target.price2 = null;
        target.tvNum = null;
        target.mod = null;
        target.vSpilt = null;
        target.mLin = null;
        target.tvDes = null;
        target.ivCheck = null;
    }
}
