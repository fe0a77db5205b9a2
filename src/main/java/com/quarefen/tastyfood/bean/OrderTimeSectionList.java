package com.quarefen.tastyfood.bean;

import com.quarefen.tastyfood.adapter.widget.CommonTwoLevelMainAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The delivery days a station offers (the after-sale call returns a bare array, wrapped as {time: ...}), with the page's tips and the other stations that can deliver.
 */
public class OrderTimeSectionList extends Entity implements ListEntity<OrderTimeSection>, CommonTwoLevelSelectorDataBean {
    private List<OrderTimeSection> time;
    private String Tip1;
    private String Tip2;
    private String MaxEndTimeTip;
    private String IdleDescription;
    private String OtherWorkStationTip;
    private List<Integer> OtherWorkStationIds;

    public String getTip1() {
        return Tip1;
    }

    public String getTip2() {
        return Tip2;
    }

    public String getMaxEndTimeTip() {
        return MaxEndTimeTip;
    }

    public String getIdleDescription() {
        return IdleDescription;
    }

    public String getOtherWorkStationTip() {
        return OtherWorkStationTip;
    }

    public List<Integer> getOtherWorkStationIds() {
        return OtherWorkStationIds;
    }

    @Override
    public List<OrderTimeSection> getList() {
        return time;
    }

    /** The days as first-level entries of the time popup; null when there are none. */
    @Override
    public List<CommonTwoLevelMainAdapter.MainItem> getMainList() {
        if (time == null) {
            return null;
        }
        return new ArrayList<CommonTwoLevelMainAdapter.MainItem>(time);
    }
}
