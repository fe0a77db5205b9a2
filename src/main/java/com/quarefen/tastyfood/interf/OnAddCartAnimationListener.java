package com.quarefen.tastyfood.interf;

import android.os.Bundle;
import android.widget.ImageView;

/**
 * 加入购物车的动画
 */
public interface OnAddCartAnimationListener {
    /**
     *
     * @param parason
     *            动画设置
     * @param img
     *            ImageView 需要显示动画的View
     */
    public void onAddCartAnimation(Bundle parason, ImageView img);
}
