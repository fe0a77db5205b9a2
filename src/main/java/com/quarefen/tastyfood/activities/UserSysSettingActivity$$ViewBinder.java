/*
 * Wires the settings screen's views into the activity after its layout has been inflated. bind
 * looks up each of the fifteen views by resource id in the source and stores it, cast to its
 * widget type, into the matching field of the target activity. unbind sets those same fields back
 * to null so the activity no longer holds its views. Each field is package-visible in the
 * activity, which lets this class in the same package assign it directly; a field renamed or made
 * private there must be changed here too.
 */
package com.quarefen.tastyfood.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

/**
 * The type bound T lets one binder serve the settings activity or any subclass, with each field
 * reachable through the target reference.
 */
public class UserSysSettingActivity$$ViewBinder<T extends UserSysSettingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // A single View local is reused for every lookup; each value is stored in its field right
        // after its cast, so the next lookup can overwrite it.
        View view;
        // findRequiredView fails with the quoted field description when the id is absent from the
        // source, and castView fails with the same text when the view is not the expected widget
        // type, so a layout change shows up at bind time rather than as a later null field.
        view = (View) finder.findRequiredView(source, R.id.llMySetting, "field 'llMySetting'");
        target.llMySetting = (LinearLayout) finder.castView(view, R.id.llMySetting, "field 'llMySetting'");
        view = (View) finder.findRequiredView(source, R.id.llRemind, "field 'llRemind'");
        target.llRemind = (LinearLayout) finder.castView(view, R.id.llRemind, "field 'llRemind'");
        view = (View) finder.findRequiredView(source, R.id.img_permission_hint, "field 'imgPermissionHint'");
        target.imgPermissionHint = (ImageView) finder.castView(view, R.id.img_permission_hint, "field 'imgPermissionHint'");
        view = (View) finder.findRequiredView(source, R.id.llPermission, "field 'llPermission'");
        target.llPermission = (LinearLayout) finder.castView(view, R.id.llPermission, "field 'llPermission'");
        view = (View) finder.findRequiredView(source, R.id.llClearCache, "field 'llClearCache'");
        target.llClearCache = (LinearLayout) finder.castView(view, R.id.llClearCache, "field 'llClearCache'");
        view = (View) finder.findRequiredView(source, R.id.tvCache, "field 'tvCache'");
        target.tvCache = (TextView) finder.castView(view, R.id.tvCache, "field 'tvCache'");
        view = (View) finder.findRequiredView(source, R.id.llAboutOur, "field 'llAboutOur'");
        target.llAboutOur = (LinearLayout) finder.castView(view, R.id.llAboutOur, "field 'llAboutOur'");
        view = (View) finder.findRequiredView(source, R.id.llUpdate, "field 'llUpdate'");
        target.llUpdate = (LinearLayout) finder.castView(view, R.id.llUpdate, "field 'llUpdate'");
        view = (View) finder.findRequiredView(source, R.id.tvAppVersion, "field 'tvAppVersion'");
        target.tvAppVersion = (TextView) finder.castView(view, R.id.tvAppVersion, "field 'tvAppVersion'");
        view = (View) finder.findRequiredView(source, R.id.tvLogOut, "field 'tvLogOut'");
        target.tvLogOut = (TextView) finder.castView(view, R.id.tvLogOut, "field 'tvLogOut'");
        view = (View) finder.findRequiredView(source, R.id.llApplyProvider, "field 'llApplyProvider'");
        target.llApplyProvider = (LinearLayout) finder.castView(view, R.id.llApplyProvider, "field 'llApplyProvider'");
        view = (View) finder.findRequiredView(source, R.id.llFeedBack, "field 'llFeedBack'");
        target.llFeedBack = (LinearLayout) finder.castView(view, R.id.llFeedBack, "field 'llFeedBack'");
        // The field name here differs from its id, so the description string names the field, not
        // the id.
        view = (View) finder.findRequiredView(source, R.id.img_new_version_hint, "field 'mImgNewVersionHint'");
        target.mImgNewVersionHint = (ImageView) finder.castView(view, R.id.img_new_version_hint, "field 'mImgNewVersionHint'");
        view = (View) finder.findRequiredView(source, R.id.llUserRegistrationProtocol, "field 'llUserRegistrationProtocol'");
        target.llUserRegistrationProtocol = (LinearLayout) finder.castView(view, R.id.llUserRegistrationProtocol, "field 'llUserRegistrationProtocol'");
        view = (View) finder.findRequiredView(source, R.id.llPrivacyPolicy, "field 'llPrivacyPolicy'");
        target.llPrivacyPolicy = (LinearLayout) finder.castView(view, R.id.llPrivacyPolicy, "field 'llPrivacyPolicy'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field bound above; none of these views may be used after this call until
        // bind runs again.
        target.llMySetting = null;
        target.llRemind = null;
        target.imgPermissionHint = null;
        target.llPermission = null;
        target.llClearCache = null;
        target.tvCache = null;
        target.llAboutOur = null;
        target.llUpdate = null;
        target.tvAppVersion = null;
        target.tvLogOut = null;
        target.llApplyProvider = null;
        target.llFeedBack = null;
        target.mImgNewVersionHint = null;
        target.llUserRegistrationProtocol = null;
        target.llPrivacyPolicy = null;
    }
}
