/*
 * One method, getMainList, returns a list of CommonTwoLevelMainAdapter.MainItem objects for
 * implementing classes to build.
 */
package com.quarefen.tastyfood.bean;

import com.quarefen.tastyfood.adapter.widget.CommonTwoLevelMainAdapter;

import java.util.List;

public interface CommonTwoLevelSelectorDataBean {

    /**
     * 构建一级列表数据
     */
    public List<CommonTwoLevelMainAdapter.MainItem> getMainList();
}
