package com.quarefen.tastyfood.bean;

/**
 * A flash sale round: its name and times; the status name and selection are set by the page.
 */
public class FlashSaleBatch extends Entity {
    private String BatchName;
    private String StartTime;
    private String EndTime;
    private String StatusName;
    private boolean selected;

    public String getBatchName() {
        return BatchName;
    }

    public String getStartTime() {
        return StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String value) {
        this.StatusName = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean value) {
        this.selected = value;
    }
}
