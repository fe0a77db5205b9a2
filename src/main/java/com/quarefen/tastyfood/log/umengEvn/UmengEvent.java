/*
 * Lists the analytics event kinds, each with a readable name. setName replaces the name on that
 * shared constant for every user of it.
 */
package com.quarefen.tastyfood.log.umengEvn;

public enum UmengEvent {

    APP_EXCEPTION("系统异常"),VIEW_EXCEPTION("视图异常"),JSON_PARSE_EXCEPTION("解析json发生异常");

    UmengEvent(String name){
        this.name =name;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String name;
}
