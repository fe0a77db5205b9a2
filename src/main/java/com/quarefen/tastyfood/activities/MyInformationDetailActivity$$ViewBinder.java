/*
 * Binds the activity's view fields to the views in its inflated layout, and clears them again.
 * bind looks up each id with findRequiredView, which throws an error naming the quoted field when
 * the id is absent. castView then checks the view's type before the field is assigned. unbind sets
 * the same fourteen fields back to null. bind must run before the activity reads any of these
 * fields, and after unbind they are null again.
 */
package com.quarefen.tastyfood.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.quarefen.tastyfood.widget.PortraitView;

/**
 * Generic over T so that any subclass of the activity can use this binder. The fields are
 * protected or package-private and are written directly.
 */
public class MyInformationDetailActivity$$ViewBinder<T extends MyInformationDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Every line follows one pattern: find the view by id in source (throwing if it is
        // absent), cast it, and pass a string that names the field for the error message.
        target.llAvatar = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llAvatar, "field 'llAvatar'"), R.id.llAvatar, "field 'llAvatar'");
        target.llNickname = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llNickname, "field 'llNickname'"), R.id.llNickname, "field 'llNickname'");
        target.llSex = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llSex, "field 'llSex'"), R.id.llSex, "field 'llSex'");
        target.llDirthday = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llDirthday, "field 'llDirthday'"), R.id.llDirthday, "field 'llDirthday'");
        target.llWork = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llWork, "field 'llWork'"), R.id.llWork, "field 'llWork'");
        target.llFamily = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llFamily, "field 'llFamily'"), R.id.llFamily, "field 'llFamily'");
        target.ivAvatar = (PortraitView) finder.castView((View) finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'"), R.id.ivAvatar, "field 'ivAvatar'");
        target.tvUserName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvUserName, "field 'tvUserName'"), R.id.tvUserName, "field 'tvUserName'");
        target.tvNickName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvNickName, "field 'tvNickName'"), R.id.tvNickName, "field 'tvNickName'");
        target.tvGender = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvGender, "field 'tvGender'"), R.id.tvGender, "field 'tvGender'");
        target.tvBirthday = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvBirthday, "field 'tvBirthday'"), R.id.tvBirthday, "field 'tvBirthday'");
        target.tvProfession = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvProfession, "field 'tvProfession'"), R.id.tvProfession, "field 'tvProfession'");
        target.tvFamily = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvFamily, "field 'tvFamily'"), R.id.tvFamily, "field 'tvFamily'");
        // The layout id error_layout differs from the field name, so the lookup uses the id while
        // the error message uses mErrorLayout.
        target.mErrorLayout = (EmptyLayout) finder.castView((View) finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'"), R.id.error_layout, "field 'mErrorLayout'");

    }

    @Override
    public void unbind(T target) {
        // Nulls every field that bind set, so the activity no longer holds the views; code that
        // reads them after unbind gets null.
        target.llAvatar = null;
        target.llNickname = null;
        target.llSex = null;
        target.llDirthday = null;
        target.llWork = null;
        target.llFamily = null;

        target.ivAvatar = null;
        target.tvUserName = null;
        target.tvNickName = null;
        target.tvGender = null;
        target.tvBirthday = null;
        target.tvProfession = null;
        target.tvFamily = null;
        target.mErrorLayout = null;

    }
}
