/*
 * Holds two lists, Data of SingleSelector items and DataMoney entries, each null until its setter
 * runs.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class UseOpenInvoiceInfoAppreciation extends Entity {
    /**
     * These fields are package-visible, so code in the same package can read or replace them
     * without the accessors.
     */
    List<SingleSelector> Data;
    List<UseOpenInvoiceInfoAppreciationDataMoney> DataMoney;

    public List<UseOpenInvoiceInfoAppreciationDataMoney> getDataMoney() {
        return DataMoney;
    }

    public void setDataMoney(List<UseOpenInvoiceInfoAppreciationDataMoney> dataMoney) {
        DataMoney = dataMoney;
    }

    public List<SingleSelector> getData() {
        return Data;
    }

    public void setData(List<SingleSelector> data) {
        Data = data;
    }
}
