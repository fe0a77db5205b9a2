/*
 * A placeholder view that inflates one layout holding loading, under-construction and no-data
 * panels, and shows at most one of them. setErrorType picks the panel from the type constants.
 * setGoTestOnClickListener lets the host react to a button in that layout.
 */
package com.quarefen.tastyfood.ui.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.R;

public class MyFoodMaterialEmpty extends LinearLayout {
	
	private final Context context;
	/**
	 * Type values for setErrorType. Any other value leaves the view visible with all three panels
	 * hidden.
	 */
	public static final int HIDE_LAYOUT = 1;
	public static final int NETWORK_LOADING = 2;
	public static final int BUILD = 3;
	public static final int NODATA_ENABLE_CLICK = 4;
	
	LinearLayout networkLoadingLayout; //网络加载布局
	LinearLayout buildLayout; //施工布局
	LinearLayout noDataLayout; // 无数据布局
	TextView goTestText;

	public MyFoodMaterialEmpty(Context context) {
		super(context);
		this.context = context;
		initView();
	}
	
	public MyFoodMaterialEmpty(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	private void initView() {
		
		View view = View.inflate(context,R.layout.layout_error_view, null);
		networkLoadingLayout = (LinearLayout) view.findViewById(R.id.layout_loading);
		buildLayout = (LinearLayout) view.findViewById(R.id.layout_build);
		noDataLayout = (LinearLayout) view.findViewById(R.id.layout_nodata);
		goTestText = (TextView) view.findViewById(R.id.go_test_tv);
		addView(view);
	}
	
	/**
	 * 根据不同状态设置提示视图
	 * 
	 * @param type 参考常量
	 */
	public void setErrorType( final int type) {
		// Every call first makes the view visible and hides all panels. Only the panel for the new
		// type then ends up shown, and HIDE_LAYOUT hides the whole view instead.
		setVisibility(VISIBLE);
		networkLoadingLayout.setVisibility(GONE);
		buildLayout.setVisibility(GONE);
		noDataLayout.setVisibility(GONE);
		switch (type) {
		case HIDE_LAYOUT:
			setVisibility(GONE);
			break;

		case NETWORK_LOADING:
			// 网络加载中
			networkLoadingLayout.setVisibility(VISIBLE);
			break;
		
		case BUILD: // 施工中
			buildLayout.setVisibility(VISIBLE);
			break;
			
		// Falls into default, which only breaks, so the result is the same as with a break here.
		case NODATA_ENABLE_CLICK: // 无数据点页面，点击重新加载
			noDataLayout.setVisibility(VISIBLE);
			
		default:
			break;
		}
	}
	
	/**
     * 设置去审核按钮的点击事件
     */
    public void setGoTestOnClickListener(OnClickListener onClickListener) {
    	goTestText.setOnClickListener(onClickListener);
    }
	
}
