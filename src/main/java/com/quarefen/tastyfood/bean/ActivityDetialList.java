/*
 * Pairs an ActivityDetialTitle header with a list of ActivityDetial entries; getList returns
 * Categorys, which has no initializer and so is null until assigned.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class ActivityDetialList extends Entity implements ListEntity<ActivityDetial> {

    private ActivityDetialTitle WxActivity;
    private List<ActivityDetial> Categorys;

    public ActivityDetialTitle getWxActivity() {
        return WxActivity;
    }

    public void setWxActivity(ActivityDetialTitle wxActivity) {
        WxActivity = wxActivity;
    }

    @Override
    public List<ActivityDetial> getList() {
        return Categorys;
    }
}
