package com.quarefen.tastyfood.bean;

import com.quarefen.tastyfood.adapter.widget.CommonTwoLevelSubAdapter;

/**
 * A return/exchange reason under a CorRReason category (one of its RcGoodsReasonTypeInfos); the
 * flags ask the customer for pictures or a damage ratio.
 */
public class CorRReasonSub extends Entity implements CommonTwoLevelSubAdapter.SubItem {
    private int Id;
    private String Name;
    private boolean NeedPicture;
    private boolean NeedDamageRatio;
    /** 类型 */
    private int type = ITEM_UNSELECTED;
    /** The category it was picked under. */
    private transient CorRReason mCorRReason;

    @Override
    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    @Override
    public String getText() {
        return Name;
    }

    public boolean isNeedPicture() {
        return NeedPicture;
    }

    public boolean isNeedDamageRatio() {
        return NeedDamageRatio;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    public void setmCorRReason(CorRReason corRReason) {
        this.mCorRReason = corRReason;
    }
}
