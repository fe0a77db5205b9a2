package com.quarefen.tastyfood.interf;

/**
 * 防止有的不使用fragment的继承
 *
 */
public interface BaseViewInterface {

    /**
     * 初始化控件
     */
    void initView();

    /**
     * 初始化数据
     */
    void initData();

}
