package com.quarefen.tastyfood.bean;

import com.quarefen.tastyfood.adapter.widget.CommonTwoLevelMainAdapter;
import com.quarefen.tastyfood.adapter.widget.CommonTwoLevelSubAdapter;
import java.util.ArrayList;
import java.util.List;

/**
 * A delivery day with its periods; it is the first level of the after-sale time popup. Tip rows and the parent check are the pages' own marks.
 */
public class OrderTimeSection extends Entity implements CommonTwoLevelMainAdapter.MainItem {
    private String Date;
    private String FullDate;
    private String Week;
    private String RelativeToday;
    private List<OrderTimeSectionPeriod> PeriodList;
    private boolean tip;
    private boolean checkParent;
    private int type = ITEM_UNSELECTED;

    public String getDate() {
        return Date;
    }

    public String getFullDate() {
        return FullDate;
    }

    public String getWeek() {
        return Week;
    }

    public String getRelativeToday() {
        return RelativeToday;
    }

    public List<OrderTimeSectionPeriod> getPeriodList() {
        return PeriodList;
    }

    public boolean isTip() {
        return tip;
    }

    public void setTip(boolean value) {
        this.tip = value;
    }

    public boolean isCheckParent() {
        return checkParent;
    }

    public void setCheckParent(boolean value) {
        this.checkParent = value;
    }

    /** The older pages read the periods under this name. */
    public List<OrderTimeSectionPeriod> getPeriodlist() {
        return PeriodList;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String getText() {
        return Date + " " + Week;
    }

    /**
     * A copy typed as SubItem; changing it does not change PeriodList. Null when there are no
     * periods.
     */
    @Override
    public List<CommonTwoLevelSubAdapter.SubItem> getSubItemList() {
        if (PeriodList == null) {
            return null;
        }
        return new ArrayList<CommonTwoLevelSubAdapter.SubItem>(PeriodList);
    }

}
