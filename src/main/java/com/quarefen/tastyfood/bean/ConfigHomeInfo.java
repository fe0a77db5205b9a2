/*
 * Holds the list of ConfigHomeFloor objects for the home page and declares the int codes, from 1
 * to 15, that name floor layouts.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class ConfigHomeInfo {

    //楼层的样式： 1代表左一右二，2代表左二右一，3代表水平划分三份，4代表垂直划分三份，5代表垂直划分两份，6代表水平划分两份,7单个广告,8纯图片，9纯文本,10=两列一行产品 11一列两行产品 12 一行产品滑动展示
    public final static int ConfigHomeInfo_LeftOneRightTwo = 1;//左一右二，
    /**
     * These codes are public static final ints with constant values, so Java copies them into the
     * code that reads them; changing a value here takes effect there only after that code is
     * recompiled.
     */
    public final static int ConfigHomeInfo_LeftTwoRightOne = 2;//左二右一
    public final static int ConfigHomeInfo_HorizontalThree = 3;//水平划分三份
    public final static int ConfigHomeInfo_LongitudinalThree = 4;//垂直划分三份
    public final static int ConfigHomeInfo_HorizontalTwo = 5;//垂直划分两份
    public final static int ConfigHomeInfo_LongitudinalTwo = 6;//水平划分两份

    /**
     * 单个广告
     */
    public final static int ConfigHomeInfo_Single = 7;
    /**
     * 纯图片
     */
    public final static int ConfigHomeInfo_PurePicture = 8;
    /**
     * 纯文本
     */
    public final static int ConfigHomeInfo_PureText = 9;
    /**
     * 两列一行产品
     */
    public final static int ConfigHomeInfo_TwoMultiplyOneProductNoCategoty = 10;
    /**
     * 一列两行产品
     */
    public final static int ConfigHomeInfo_OneMultiplyTwoProduct = 11;
    /**
     * 滑动产品,一行多产品
     */
    public final static int ConfigHomeInfo_SlideProduct = 12;
    /**
     * 一张超大图片
     */
    public final static int ConfigHomeInfo_Banner = 13;

    /**
     * 滚动 ViewPager 广告,一屏多张图片
     */
    public final static int ConfigHomeInfo_ScrollPicture = 14;
    /**
     * Type==15, 优选模块,2x1,带一级分类
     */
    public final static int ConfigHomeInfo_TwoMultiplyOneProductHasCategory = 15;


    /**
     * Null until set; the getter returns the stored list itself, and the setter keeps the passed
     * list without a copy.
     */
    private List<ConfigHomeFloor> ConfigHomeFloors;

    public List<ConfigHomeFloor> getConfigHomeFloors() {
        return ConfigHomeFloors;
    }

    public void setConfigHomeFloors(List<ConfigHomeFloor> configHomeFloors) {
        ConfigHomeFloors = configHomeFloors;
    }
}
