/*
 * Single-button alert dialog built from custom_cart_alert_dialog. initView inflates the layout,
 * attaches a click listener that receives this dialog to the confirm button, and sizes the content
 * to the full display. setMyMessage then replaces the message text.
 */
package com.quarefen.tastyfood.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.quarefen.tastyfood.R;

import unnamed.CustomAlterDialogClickListener;

public class CustomAlterDialog extends Dialog {
	private TextView titleView;
	private TextView messageView;
	private TextView confirmView;

	public CustomAlterDialog(Context context, int theme) {
		// The one-argument constructor applies CustomDialogStyle.
		super(context, theme);
		initView(context);
	}

	public CustomAlterDialog(Context context) {
		super(context, R.style.CustomDialogStyle);
		initView(context);
	}

	private void initView(Context context) {
		// Inflated with no parent, so the root's layout attributes are not applied; the
		// LayoutParams passed to setContentView below supply the size instead.
		View view = LayoutInflater.from(context).inflate(
				R.layout.custom_cart_alert_dialog, null);

		titleView = (TextView) view.findViewById(R.id.title);
		messageView = (TextView) view.findViewById(R.id.message);
		confirmView = (TextView) view.findViewById(R.id.confirm_button);
		confirmView.setOnClickListener(new CustomAlterDialogClickListener(this));

		getWindow().setWindowAnimations(R.style.dialog_show_animation);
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

	/**
	 * A null or empty message is ignored, leaving whatever text the message view already shows.
	 */
	public void setMyMessage(String message) {
		if ((message != null) && (!message.equals(""))) {
			this.messageView.setText(message);
		}
	}
}
