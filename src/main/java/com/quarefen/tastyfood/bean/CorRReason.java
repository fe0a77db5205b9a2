/*
 * Models one reason category as a top-level row of a two-level list: the category name serves as
 * the row text, and the CorRReasonSub children are handed out as sub-items. getSubItemList builds
 * a fresh list on every call, while getRcGoodsReasonTypeInfos and getChildren return the stored
 * list itself. The expand flag and the type value are plain state that callers read and write;
 * nothing in this class changes them on its own.
 */
package com.quarefen.tastyfood.bean;

import com.quarefen.tastyfood.adapter.widget.CommonTwoLevelMainAdapter;
import com.quarefen.tastyfood.adapter.widget.CommonTwoLevelSubAdapter;

import java.util.ArrayList;
import java.util.List;

public class CorRReason implements CommonTwoLevelMainAdapter.MainItem {
    
    private int ReasonCategoryType;
    /** 原因类型名称 */
    private String ReasonCategoryTypeName;
    /** 子节点 */
    private List<CorRReasonSub> RcGoodsReasonTypeInfos;
    /** 类型 */
    private int type = 101;
    /** 是否展开 */
    private boolean isExpand;

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public int getReasonCategoryType() {
        return ReasonCategoryType;
    }

    public void setReasonCategoryType(int reasonCategoryType) {
        ReasonCategoryType = reasonCategoryType;
    }

    public String getReasonCategoryTypeName() {
        return ReasonCategoryTypeName;
    }

    @Override
    public String getText() {
        return ReasonCategoryTypeName;
    }

    public void setReasonCategoryTypeName(String reasonCategoryTypeName) {
        ReasonCategoryTypeName = reasonCategoryTypeName;
    }

    public List<CorRReasonSub> getRcGoodsReasonTypeInfos() {
        return RcGoodsReasonTypeInfos;
    }

    /**
     * Copies the child references into a new ArrayList, so adding or removing items in the result
     * leaves RcGoodsReasonTypeInfos untouched; returns null, not an empty list, when no children
     * are set.
     */
    @Override
    public List<CommonTwoLevelSubAdapter.SubItem> getSubItemList() {
        if (this.RcGoodsReasonTypeInfos != null) {
            List<CommonTwoLevelSubAdapter.SubItem> list = new ArrayList<>();
            list.addAll(this.RcGoodsReasonTypeInfos);
            return list;
        }
        return null;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    public void setRcGoodsReasonTypeInfos(List<CorRReasonSub> rcGoodsReasonTypeInfos) {
        this.RcGoodsReasonTypeInfos = rcGoodsReasonTypeInfos;
    }

    /**
     * Same stored list as getRcGoodsReasonTypeInfos, returned without a copy, unlike
     * getSubItemList.
     */
    public List<CorRReasonSub> getChildren() {
        return this.RcGoodsReasonTypeInfos;
    }
}
