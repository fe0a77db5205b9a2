/*
 * Describes one floor of a configured home page: its id, an int FloorType code, a floor number,
 * parent and child titles with show flags, begin and end time strings, margins, free text content,
 * and several optional payloads such as pure text, picture ads, an ad info block and product
 * lists. Each value has a plain getter and setter. The inner PureTextBean holds a title and
 * content pair for the text payload.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class ConfigHomeFloor {
    private int Id;
    private int FloorType;
    /**
     * floor and FloorType are two separate ints, both 0 until set; setFloor does not change
     * FloorType or the reverse.
     */
    private int floor;
    private String FatherTitle;
    private String ChildTitle;
    private boolean FatherShow;
    private boolean ChildShow;
    private String BeginTime;
    private String EndTime;
    private PureTextBean PureText;
    /**
     * Initialized to false explicitly, the same as the boolean default; the setter drops the is
     * prefix, so the pair is isTwoMultiplyOneProductHasCategoryDummy and
     * setTwoMultiplyOneProductHasCategoryDummy.
     */
    private boolean isTwoMultiplyOneProductHasCategoryDummy = false;

    public boolean isTwoMultiplyOneProductHasCategoryDummy() {
        return isTwoMultiplyOneProductHasCategoryDummy;
    }

    public void setTwoMultiplyOneProductHasCategoryDummy(boolean twoMultiplyOneProductHasCategoryDummy) {
        isTwoMultiplyOneProductHasCategoryDummy = twoMultiplyOneProductHasCategoryDummy;
    }

    /**
     * Stored in CategoryProductItems but read and written through getFixedSections and
     * setFixedSections, so a search for a FixedSections field finds nothing; the setter keeps the
     * passed list as is.
     */
    private List<HomeFixedGoodsSections> CategoryProductItems;

    public List<HomeFixedGoodsSections> getFixedSections() {
        return CategoryProductItems;
    }

    public void setFixedSections(List<HomeFixedGoodsSections> fixedSections) {
        CategoryProductItems = fixedSections;
    }

    public PureTextBean getPureText() {
        return PureText;
    }

    public void setPureText(PureTextBean pureText) {
        PureText = pureText;
    }

    /**
     * An inner, non-static class, so every PureTextBean instance needs an enclosing
     * ConfigHomeFloor and is created in Java code as floor.new PureTextBean().
     */
    public class PureTextBean {

        private String Title;
        private String Content;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }
    }

    private int MarginTop;

    public int getMarginTop() {
        return MarginTop;
    }

    public void setMarginTop(int marginTop) {
        MarginTop = marginTop;
    }

    private int MarginBottom;

    public int getMarginBottom() {
        return MarginBottom;
    }

    public void setMarginBottom(int marginBottom) {
        MarginBottom = marginBottom;
    }

    private List<HomePicAdvItems> PicAdvItems;

    public List<HomePicAdvItems> getPicAdvItems() {
        return PicAdvItems;
    }

    public void setPicAdvItems(List<HomePicAdvItems> picAdvItems) {
        PicAdvItems = picAdvItems;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getFatherTitle() {
        return FatherTitle;
    }

    public void setFatherTitle(String fatherTitle) {
        FatherTitle = fatherTitle;
    }

    public String getChildTitle() {
        return ChildTitle;
    }

    public void setChildTitle(String childTitle) {
        ChildTitle = childTitle;
    }

    public boolean isFatherShow() {
        return FatherShow;
    }

    public void setFatherShow(boolean fatherShow) {
        FatherShow = fatherShow;
    }

    public boolean isChildShow() {
        return ChildShow;
    }

    public void setChildShow(boolean childShow) {
        ChildShow = childShow;
    }

    public String getFloorContent() {
        return FloorContent;
    }

    public void setFloorContent(String floorContent) {
        FloorContent = floorContent;
    }

    /**
     * Declared after its accessors; Java lets getFloorContent and setFloorContent use it anyway.
     */
    private String FloorContent;

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public int getFloorType() {
        return FloorType;
    }

    public void setFloorType(int floorType) {
        FloorType = floorType;
    }

    public String getBeginTime() {
        return BeginTime;
    }

    public void setBeginTime(String beginTime) {
        BeginTime = beginTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    /**
     * Returns FatherShow only; ChildShow has no effect on the result, so a floor with FatherShow
     * false and ChildShow true reports false.
     */
    public boolean isShowTitle(){
        return FatherShow;
    }

    private ConfigHomeFloorAdvInfo AdvInfo;

    public ConfigHomeFloorAdvInfo getAdvInfo() {
        return AdvInfo;
    }

    public void setAdvInfo(ConfigHomeFloorAdvInfo advInfo) {
        AdvInfo = advInfo;
    }

    /**
     * Null until set, as are PicAdvItems and CategoryProductItems; getProductItems returns the
     * stored list itself.
     */
    private List<Goods> ProductItems;

    public List<Goods> getProductItems() {
        return ProductItems;
    }

    public void setProductItems(List<Goods> productItems) {
        ProductItems = productItems;
    }
}
