package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.widget.TextView;

/** A small count badge (a TextView) of the older main screen's notice button. */
public class BadgeView extends TextView {

	public BadgeView(Context context) {
		super(context);
	}
}
