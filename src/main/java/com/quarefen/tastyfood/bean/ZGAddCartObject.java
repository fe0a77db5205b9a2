/*
 * Carries a position string with a list of Goods; the constructor keeps the caller's list itself,
 * so later changes to that list show here.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class ZGAddCartObject {

    private String zgPosition;
    private List<Goods> list ;

    public ZGAddCartObject(String zgPosition, List<Goods> list){
        this.zgPosition = zgPosition;
        this.list = list;
    }

    /**
     * Leaves both fields null until the setters run.
     */
    public ZGAddCartObject(){

    }

    public String getZgPosition() {
        return zgPosition;
    }

    public void setZgPosition(String zgPosition) {
        this.zgPosition = zgPosition;
    }

    public List<Goods> getList() {
        return list;
    }

    public void setList(List<Goods> list) {
        this.list = list;
    }
}
