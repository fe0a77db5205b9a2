/*
 * Combines one FlashSaleList, whose onTearDown counts Time down, with a list of FlashSaleBatch
 * entries; both references stay null until set and are returned without copying.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class FlashSaleDetial extends Entity {

    private FlashSaleList FlashSaleInfo;
    private List<FlashSaleBatch> FlashSaleBatchs;

    public FlashSaleList getFlashSaleInfo() {
        return FlashSaleInfo;
    }

    public void setFlashSaleInfo(FlashSaleList flashSaleInfo) {
        FlashSaleInfo = flashSaleInfo;
    }

    public List<FlashSaleBatch> getFlashSaleBatchs() {
        return FlashSaleBatchs;
    }

    public void setFlashSaleBatchs(List<FlashSaleBatch> flashSaleBatchs) {
        FlashSaleBatchs = flashSaleBatchs;
    }

}
