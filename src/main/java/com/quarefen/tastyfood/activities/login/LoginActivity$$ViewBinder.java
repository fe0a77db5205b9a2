/*
 * Looks up each required view in the source through the ButterKnife Finder, casts it to the type
 * of the matching LoginActivity field and stores it there; unbind later sets those same fields
 * back to null. bind has to run before any code reads these fields, and the twelve fields set in
 * bind are exactly the twelve cleared in unbind.
 */
package com.quarefen.tastyfood.activities.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.KtCustomViewPager;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {

	/**
	 * Each lookup passes a field description such as "field 'ivFinish'", so a required view
	 * missing from the layout is reported by field name. castView then checks the found view
	 * against the field's type before the assignment.
	 */
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		target.ivFinish = (ImageView) finder.castView((View)finder.findRequiredView(source, R.id.ivFinish, "field 'ivFinish'"), R.id.ivFinish, "field 'ivFinish'") ;
		// tvTitle uses the com.dordavio.zui R class, not the app's own R, so its id comes from that
		// library's resources.
		target.tvTitle = (TextView) finder.castView((View)finder.findRequiredView(source, com.dordavio.zui.R.id.tvTitle, "field 'tvTitle'"), com.dordavio.zui.R.id.tvTitle, "field 'tvTitle'") ;
		target.ivWechatLogin = (ImageView) finder.castView((View)finder.findRequiredView(source, R.id.ivWechatLogin, "field 'ivWechatLogin'"), R.id.ivWechatLogin, "field 'ivWechatLogin'") ;
		target.ivEPhoneLogin = (ImageView) finder.castView((View)finder.findRequiredView(source, R.id.ivEPhoneLogin, "field 'ivEPhoneLogin'"), R.id.ivEPhoneLogin, "field 'ivEPhoneLogin'") ;
		target.tvBindTip = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.tvBindTip, "field 'tvBindTip'"), R.id.tvBindTip, "field 'tvBindTip'") ;
		target.llThird = (LinearLayout) finder.castView((View)finder.findRequiredView(source, R.id.llThird, "field 'llThird'"), R.id.llThird, "field 'llThird'") ;
		target.tvPhoneLogin = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.tvPhoneLogin, "field 'tvPhoneLogin'"), R.id.tvPhoneLogin, "field 'tvPhoneLogin'") ;
		target.tvUserLogin = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.tvUserLogin, "field 'tvUserLogin'"), R.id.tvUserLogin, "field 'tvUserLogin'") ;
		target.rootView = (LinearLayout) finder.castView((View)finder.findRequiredView(source, R.id.rootView, "field 'rootView'"), R.id.rootView, "field 'rootView'") ;
		// The layout id is viewPager while the field is mBaseViewPager, so renaming either one
		// means changing the id, the field and the description string together.
		target.mBaseViewPager = (KtCustomViewPager) finder.castView((View)finder.findRequiredView(source, R.id.viewPager, "field 'mBaseViewPager'"), R.id.viewPager, "field 'mBaseViewPager'") ;
		target.right_bg = (ImageView) finder.castView((View)finder.findRequiredView(source, R.id.right_bg, "field 'right_bg'"), R.id.right_bg, "field 'right_bg'") ;
		target.left_bg = (ImageView) finder.castView((View)finder.findRequiredView(source, R.id.left_bg, "field 'left_bg'"), R.id.left_bg, "field 'left_bg'") ;
	}

	/**
	 * Clears each field in the same order bind set it, so the activity keeps no view references
	 * after unbinding and any later read of these fields gets null.
	 */
	@Override
	public void unbind(T target) {
		target.ivFinish = null ;
		target.tvTitle = null ;
		target.ivWechatLogin = null ;
		target.ivEPhoneLogin = null ;
		target.tvBindTip = null ;
		target.llThird = null ;
		target.tvPhoneLogin = null ;
		target.tvUserLogin = null ;
		target.rootView = null ;
		target.mBaseViewPager = null ;
		target.right_bg = null ;
		target.left_bg = null ;
	}
}
