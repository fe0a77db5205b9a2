/*
 * Two no-argument callbacks, one for reaching the bottom and one for reaching the top.
 */
package com.quarefen.tastyfood.interf;

/**
 * 监听ScrollView到达顶部、底部
 */
public interface OnScrollViewBorderListener {

    public void onBottom();

    public void onTop();
}
