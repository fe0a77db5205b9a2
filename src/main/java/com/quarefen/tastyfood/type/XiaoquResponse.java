/*
 * Wraps a list of Xiaoqu2 items and returns them behind an extra first entry. Each call to getList
 * builds a new list.
 */
package com.quarefen.tastyfood.type;

import java.util.ArrayList;

public class XiaoquResponse {
    private ArrayList<Xiaoqu2> list;

    /**
     * Server item i ends up at index i+1, so callers mapping a selection back must subtract one.
     * setList must already hold a non-null list, as ArrayList.addAll throws NullPointerException
     * on null. The stored list itself is never changed.
     */
    public ArrayList<Xiaoqu2> getList() {
        // placeholder entry shown first in the selector
        Xiaoqu2 _xiaoqu2 = new Xiaoqu2();
        _xiaoqu2.setName("--请选择小区--");
        ArrayList<Xiaoqu2> _list = new ArrayList<Xiaoqu2>();
        _list.add(0, _xiaoqu2);
        _list.addAll(list);
        return _list;
    }

    public void setList(ArrayList<Xiaoqu2> list) {
        this.list = list;
    }
}
