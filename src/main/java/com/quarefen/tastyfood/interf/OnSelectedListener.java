package com.quarefen.tastyfood.interf;

import android.os.Bundle;
import android.os.Parcelable;

/**
 * 选中事件
 */
public interface OnSelectedListener {
    /**
     *
     * @param parason
     *            选项卡之间需要传值的传递
     * @param binding
     *            绑定关联的对象
     */
    public void onSelected(Bundle parason, Parcelable binding);
}
