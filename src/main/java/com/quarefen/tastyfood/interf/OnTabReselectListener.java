package com.quarefen.tastyfood.interf;

/**
 * Tab点击事件，用于点击tab刷新等
 */
public interface OnTabReselectListener {
    /**
     * 重新选中一个选项卡
     */
    public void onTabReselect();
}
