/*
 * Holds one flash sale batch: its products, its start, end and next start times, a status, a
 * remaining Time count, a message and a batch name. onTearDown is the countdown step that lowers
 * Time and finally changes Status. getList and getFlashSaleProducts return the same list.
 */
package com.quarefen.tastyfood.bean;

import java.util.ArrayList;
import java.util.List;

import unnamed.TearDownListener;

public class FlashSaleList extends Entity implements ListEntity<FlashSale>, TearDownListener {

    /**
     * Starts as an empty list, but setFlashSaleProducts can replace it, including with null.
     */
    private List<FlashSale> FlashSaleProducts = new ArrayList<FlashSale>();
    private String StartTime;
    private String EndTime;
    private int Status;
    private int Time;// 剩余时间
    private String NextStartTime;
    private String Message;// 提示信息
    private String BatchName; // 批次的名称

    public List<FlashSale> getFlashSaleProducts() {
        return FlashSaleProducts;
    }

    public void setFlashSaleProducts(List<FlashSale> flashSaleProducts) {
        FlashSaleProducts = flashSaleProducts;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getTime() {
        return Time;
    }

    public void setTime(int time) {
        Time = time;
    }

    public String getNextStartTime() {
        return NextStartTime;
    }

    public void setNextStartTime(String nextStartTime) {
        NextStartTime = nextStartTime;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getBatchName() {
        return BatchName;
    }

    public void setBatchName(String batchName) {
        BatchName = batchName;
    }

    /**
     * Example: a Time of 3 goes to 2, then to 1; the next call leaves Time at 1 and sets Status to
     * 3. A Time of 1 or less sets Status to 3 on the first call.
     */
    @Override
    public void onTearDown() {
        if (Time > 1) {
            Time--;
        } else {
            Status = 3;
        }
    }

    @Override
    public List<FlashSale> getList() {
        return FlashSaleProducts;
    }
}
