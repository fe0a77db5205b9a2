/*
 * Loading dialog with no controls: initView inflates custom_cart_loading_dialog and sets it as the
 * content at the full pixel size of the default display, centered, using CustomDialogStyle when no
 * theme is given.
 */
package com.quarefen.tastyfood.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.quarefen.tastyfood.R;

public class CustomLoadingDialog extends Dialog {

	private Context context;

	public CustomLoadingDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
		initView(context);
	}

	public CustomLoadingDialog(Context context) {
		super(context, R.style.CustomDialogStyle);
		this.context = context;
		initView(context);
	}

	private void initView(Context context) {
		// Inflated without a parent, so the size comes only from the LayoutParams built below from
		// the display's width and height.
		View view = LayoutInflater.from(context).inflate(R.layout.custom_cart_loading_dialog, null);
		@SuppressWarnings("deprecation")
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		@SuppressWarnings("deprecation")
		int displayWidth = windowManager.getDefaultDisplay().getWidth();
		@SuppressWarnings("deprecation")
		int displayHeight = windowManager.getDefaultDisplay().getHeight();
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(displayWidth, displayHeight);
		getWindow().setGravity(Gravity.CENTER);
		setContentView(view, lp);
	}
}
