package com.quarefen.tastyfood.interf;

import android.view.View;

/**
 * fragment基本方法接口
 */
public interface BaseFragmentInterface {

	/**
	 * 实例化View控件、常量
	 */
	void initView(View view);
	
	
	/**
	 * 数据初始化
	 */
	void initData();

}
