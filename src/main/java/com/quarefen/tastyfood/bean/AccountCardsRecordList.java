/*
 * Holds a list of AccountCardsRecord that starts empty; getList returns the list itself, and
 * toString prints it inside the class name.
 */
package com.quarefen.tastyfood.bean;

import java.util.ArrayList;
import java.util.List;

public class AccountCardsRecordList extends Entity implements ListEntity<AccountCardsRecord> {
    private List<AccountCardsRecord> SourceData = new ArrayList<>();

    @Override
    public List<AccountCardsRecord> getList() {
        return SourceData;
    }

    @Override
    public String toString() {
        return "AccountCardsRecordList{" +
                "SourceData=" + SourceData +
                '}';
    }
}
