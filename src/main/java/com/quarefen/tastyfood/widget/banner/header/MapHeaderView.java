/*
 * Inherits everything from GoodsDetialHeaderView and overrides only getLayoutId, so it shows the
 * same banner behaviour in a different layout.
 */
package com.quarefen.tastyfood.widget.banner.header;

import android.content.Context;
import android.util.AttributeSet;

import com.quarefen.tastyfood.R;

public class MapHeaderView extends GoodsDetialHeaderView {
	
	public MapHeaderView(Context context) {
		super(context);
	}

	public MapHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.layout_banner4;
	}

}
