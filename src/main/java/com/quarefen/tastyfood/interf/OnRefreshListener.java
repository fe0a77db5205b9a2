package com.quarefen.tastyfood.interf;

/**
 * 父Tab刷新
 */
public interface OnRefreshListener {
    /**
     * 刷新
     */
    public void refresh();
}
