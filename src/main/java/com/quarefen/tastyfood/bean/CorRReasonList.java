/*
 * Wraps the list of CorRReason categories and offers it to a two-level selector as MainItem rows.
 */
package com.quarefen.tastyfood.bean;

import com.quarefen.tastyfood.adapter.widget.CommonTwoLevelMainAdapter;

import java.util.ArrayList;
import java.util.List;

public class CorRReasonList extends Entity implements CommonTwoLevelSelectorDataBean {

    private List<CorRReason> list;

    public List<CorRReason> getList() {
        return list;
    }

    public void setList(List<CorRReason> list) {
        this.list = list;
    }

    /**
     * Returns a new list holding the same CorRReason objects, so edits to it do not touch list;
     * returns null when list is unset.
     */
    @Override
    public List<CommonTwoLevelMainAdapter.MainItem> getMainList() {
        if (list != null) {
            List<CommonTwoLevelMainAdapter.MainItem> mainList = new ArrayList<>();
            mainList.addAll(list);
            return mainList;
        }
        return null;
    }
}
