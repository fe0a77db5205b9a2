package com.quarefen.tastyfood.interf;

/**
 * 选项卡滑动监听
 * 
 *
 */
public interface OnScrollTap {
    /**
     * 重新选中一个选项卡
     */
    public void onTap(int position);
}
