/*
 * Fills each UserAddressAdapter.ViewHolder field with a view looked up in the row layout, and
 * unbind sets those fields back to null. The holder constructor calls ButterKnife.bind(this,
 * view), which runs bind once for each new holder. Each field is found by resource id in source,
 * cast to the field's declared type and assigned. Because of this, the adapter can use these
 * fields directly in every bind.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserAddressAdapter$ViewHolder$$ViewBinder<T extends UserAddressAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    /**
     * findRequiredView throws when the id is not in the inflated layout, and the quoted field
     * description goes into the message. A layout without any one of these ids therefore fails
     * when the holder is created, and no field is ever left null.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // castView converts the found View to the target field's type. If the view's class does
        // not fit that type, it throws and uses the same description.
        target.rlSelected = finder.castView((View) finder.findRequiredView(source, R.id.rlSelected, "field 'rlSelected'"), R.id.rlSelected, "field 'rlSelected'");
        target.tvUserInfo = finder.castView((View) finder.findRequiredView(source, R.id.tvUserInfo, "field 'tvUserInfo'"), R.id.tvUserInfo, "field 'tvUserInfo'");
        target.tvAddressInfo = finder.castView((View) finder.findRequiredView(source, R.id.tvAddressInfo, "field 'tvAddressInfo'"), R.id.tvAddressInfo, "field 'tvAddressInfo'");
        // The field ivCheckDefault is bound from the id tvCheckDefault, so the field name and the
        // layout id differ. A rename on either side must keep this pair together.
        target.ivCheckDefault = finder.castView((View) finder.findRequiredView(source, R.id.tvCheckDefault, "field 'ivCheckDefault'"), R.id.tvCheckDefault, "field 'ivCheckDefault'");
        target.tvEditAddress = finder.castView((View) finder.findRequiredView(source, R.id.tvEditAddress, "field 'tvEditAddress'"), R.id.tvEditAddress, "field 'tvEditAddress'");
        target.tvDelete = finder.castView((View) finder.findRequiredView(source, R.id.tvDelete, "field 'tvDelete'"), R.id.tvDelete, "field 'tvDelete'");
        // vBottom is declared as a plain View in the holder, so it is assigned with a direct cast
        // and without castView.
        target.vBottom = (View) finder.findRequiredView(source, 2131299689, "field 'vBottom'");
        target.llBottom = finder.castView((View) finder.findRequiredView(source, R.id.llBottom, "field 'llBottom'"), R.id.llBottom, "field 'llBottom'");
        target.btnAdress = finder.castView((View) finder.findRequiredView(source, R.id.btnAdress, "field 'btnAdress'"), R.id.btnAdress, "field 'btnAdress'");
        target.ivCurrentOrderWSID = finder.castView((View) finder.findRequiredView(source, R.id.ivCurrentOrderWSID, "field 'ivCurrentOrderWSID'"), R.id.ivCurrentOrderWSID, "field 'ivCurrentOrderWSID'");
        // The field flexboxLayout takes its view from the id flex_box_layout.
        target.flexboxLayout = finder.castView((View) finder.findRequiredView(source, R.id.flex_box_layout, "field 'flexboxLayout'"), R.id.flex_box_layout, "field 'flexboxLayout'");
        target.llSetSelected = finder.castView((View) finder.findRequiredView(source, R.id.llSetSelected, "field 'llSetSelected'"), R.id.llSetSelected, "field 'llSetSelected'");
        target.llTitle = finder.castView((View) finder.findRequiredView(source, R.id.llTitle, "field 'llTitle'"), R.id.llTitle, "field 'llTitle'");
        // tvTitle takes its id from com.dordavio.zui.R instead of the app's own R class. Renaming it
        // there breaks this lookup.
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, com.dordavio.zui.R.id.tvTitle, "field 'tvTitle'"), com.dordavio.zui.R.id.tvTitle, "field 'tvTitle'");
        target.etNumber = finder.castView((View) finder.findRequiredView(source, 2131296755, "field 'etNumber'"), 2131296755, "field 'etNumber'");
        target.clear_et = finder.castView((View) finder.findRequiredView(source, 2131296608, "field 'clear_et'"), 2131296608, "field 'clear_et'");
        target.lin_clear = finder.castView((View) finder.findRequiredView(source, R.id.lin_clear, "field 'lin_clear'"), R.id.lin_clear, "field 'lin_clear'");
        target.item_view = finder.castView((View) finder.findRequiredView(source, R.id.item_view, "field 'item_view'"), R.id.item_view, "field 'item_view'");
        target.tvNumberTitle = finder.castView((View) finder.findRequiredView(source, R.id.tvNumberTitle, "field 'tvNumberTitle'"), R.id.tvNumberTitle, "field 'tvNumberTitle'");
        target.clNumber = finder.castView((View) finder.findRequiredView(source, 2131296572, "field 'clNumber'"), 2131296572, "field 'clNumber'");
        target.tvNnmberTip = finder.castView((View) finder.findRequiredView(source, 2131299008, "field 'tvNnmberTip'"), 2131299008, "field 'tvNnmberTip'");
        target.door_title = finder.castView((View) finder.findRequiredView(source, R.id.door_title, "field 'door_title'"), R.id.door_title, "field 'door_title'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field that bind set, in the same order, so the holder drops its references
        // to the row's views. Any field added to bind needs a matching null here.
        target.rlSelected = null;
        target.tvUserInfo = null;
        target.tvAddressInfo = null;
        target.ivCheckDefault = null;
        target.tvEditAddress = null;
        target.tvDelete = null;
        target.vBottom = null;
        target.llBottom = null;
        target.btnAdress = null;
        target.ivCurrentOrderWSID = null;
        target.flexboxLayout = null;
        target.llSetSelected = null;
        target.llTitle = null;
        target.tvTitle = null;
        target.etNumber = null;
        target.clear_et = null;
        target.lin_clear = null;
        target.item_view = null;
        target.tvNumberTitle = null;
        target.clNumber = null;
        target.tvNnmberTip = null;
        target.door_title = null;
    }
}
