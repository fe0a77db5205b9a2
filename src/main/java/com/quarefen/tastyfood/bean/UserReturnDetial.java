/*
 * Pairs a list of return summaries with a list of tracking records for one return request. Both
 * lists are stored and returned by reference with no default, so they are null until set.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

/**
 * Json实例：
 * {
‘message’:’’,
‘info’:’统计信息’,
‘record’:[
{出纳编号，出纳动作，出纳描述，出纳时间，出纳结果},
{出纳编号，出纳动作，出纳描述，出纳时间，出纳结果},
{出纳编号，出纳动作，出纳描述，出纳时间，出纳结果},
{出纳编号，出纳动作，出纳描述，出纳时间，出纳结果},
........
]
}
 */
public class UserReturnDetial extends Entity {
    List<UserReturnDetialInfo> info;
    List<OrderTrack> record;

    public List<UserReturnDetialInfo> getInfo() {
        return info;
    }

    public void setInfo(List<UserReturnDetialInfo> info) {
        this.info = info;
    }

    public List<OrderTrack> getRecord() {
        return record;
    }

    public void setRecord(List<OrderTrack> record) {
        this.record = record;
    }
}
