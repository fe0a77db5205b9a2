/*
 * Holds one FlexboxLayout item: a search-history entry (searchText), a hot word (Id plus
 * HotWordName), or a hot tag marked by jumpType. Chained setters fill the item, and the is-methods
 * classify it by which fields are set. getContext picks the display text from that classification,
 * and equals and hashCode share the same five fields.
 */
package com.quarefen.tastyfood.bean;

import android.text.TextUtils;

/**
 * FlexboxLayout: 所需的Item
 */
public class FlexBoxBean {

    /**
     * Only a jumpType equal to this value makes isHotTag true, so the default jumpType of 1 never
     * does.
     */
    private static final int JUMPTYPE = 2;   //热门标签的type

    //热门标签专用属性
    private int Id = -1;            //热门标签专用的Id
    private int jumpType = 1;       //跳转类型
    private String jumpAddress;     //跳转地址

    /**
     * 以下二者只有一个为有效值
     */
    private String HotWordName;     //热门搜索专用的 HotWordName
    private String searchText;      //搜索历史记录专用 SearchText


    public int getId() {
        return Id;
    }

    public FlexBoxBean setId(int id) {
        Id = id;
        return this;
    }

    public FlexBoxBean setJumpType(int jumpType) {
        this.jumpType = jumpType;
        return this;
    }

    public FlexBoxBean setJumpAddress(String jumpAddress) {
        this.jumpAddress = jumpAddress;
        return this;
    }

    public String getJumpAddress() {
        return jumpAddress;
    }

    public String getHotWordName() {
        return HotWordName;
    }

    public FlexBoxBean setHotWordName(String hotWordName) {
        HotWordName = hotWordName;
        return this;
    }

    public String getSearchText() {
        return searchText;
    }

    public FlexBoxBean setSearchText(String searchText) {
        this.searchText = searchText;
        return this;
    }


    /**
     * 仅用于 逻辑判断
     */
    public boolean isHotWord() {
        // Returns true only when Id is not -1 and HotWordName is non-empty; every other case
        // returns false.
        if (Id != -1 && !TextUtils.isEmpty(HotWordName)) return true;
        if (!TextUtils.isEmpty(searchText)) return false;
        return false;
    }

    public boolean isSearchHistroy() {
        // Depends on searchText alone, so an item with searchText, Id and HotWordName all set
        // counts as both a hot word and search history.
        if (!TextUtils.isEmpty(searchText)) return true;
        if (Id != -1 && !TextUtils.isEmpty(HotWordName)) return false;
        return false;
    }


    public boolean isHotTag() {
        return (jumpType == JUMPTYPE);  //jumpType ==2 的是热门标签
    }

    public String getContext() {
        // Search history wins: searchText "a" with Id 5 and HotWordName "b" yields "a", and an
        // item with neither filled yields the empty string.
        return isSearchHistroy() ? searchText : (isHotWord() ? HotWordName : "");
    }


    @Override
    public boolean equals(Object obj) {
        if (obj instanceof FlexBoxBean) {
            FlexBoxBean bean = (FlexBoxBean) obj;
            return TextUtils.equals(searchText, bean.searchText)
                    && TextUtils.equals(HotWordName, bean.HotWordName)
                    && Id == bean.getId()
                    && jumpType == bean.jumpType
                    && TextUtils.equals(jumpAddress, bean.jumpAddress);
        } else {
            // For null or any other type this is Object's reference check, which yields false.
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        int result = searchText != null ? searchText.hashCode() : 0;
        result = 31 * result + (HotWordName != null ? HotWordName.hashCode() : 0);
        result = 31 * result + Id;
        result = 31 * result + jumpType;
        result = 31 * result + (jumpAddress != null ? jumpAddress.hashCode() : 0);
        return result;
    }

    public static FlexBoxBean createSearchFlexBean(String searchText) {
        return new FlexBoxBean().setSearchText(searchText);
    }
}
