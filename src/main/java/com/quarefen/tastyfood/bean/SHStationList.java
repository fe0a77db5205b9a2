/*
 * Fulfils ListEntity for SHStation entries; SourceData stays null until setList, and getList
 * returns it as stored.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class SHStationList extends Entity implements ListEntity<SHStation>{
    private List<SHStation> SourceData;

    public void setList(List<SHStation> list){
        SourceData = list;
    }

    public List<SHStation> getList(){
        return this.SourceData;
    }
}
