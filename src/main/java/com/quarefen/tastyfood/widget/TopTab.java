package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** One tab of a top tab bar: its title, sharing the bar's width with the others; the selected one is red. */
public class TopTab extends TextView {

	public TopTab(Context context, String title) {
		super(context);
		setText(title);
		setGravity(Gravity.CENTER);
		setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
		setTextColor(new ColorStateList(new int[][] { { android.R.attr.state_selected }, {} },
				new int[] { Color.rgb(0xE6, 0x2E, 0x2E), Color.rgb(0x33, 0x33, 0x33) }));
	}
}
