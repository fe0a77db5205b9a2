package com.quarefen.tastyfood.widget;

import android.content.Context;

/**
 * The login page's loading dialog: the app's full-screen loading dialog under the name that page
 * uses.
 */
public class LoadingDialog extends CustomLoadingDialog {

	public LoadingDialog(Context context) {
		super(context);
	}
}
