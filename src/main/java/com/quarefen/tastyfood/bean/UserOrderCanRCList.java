/*
 * Exposes a list of UserOrderCanRC through getList. Nothing in this class assigns SourceData.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class UserOrderCanRCList extends Entity {

    private List<UserOrderCanRC> SourceData;

    public List<UserOrderCanRC> getList() {
        return SourceData;
    }




}
