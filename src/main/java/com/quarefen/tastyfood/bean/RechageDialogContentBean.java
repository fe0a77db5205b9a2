package com.quarefen.tastyfood.bean;

/**
 * The text the recharge dialog shows.
 */
public class RechageDialogContentBean extends Entity {
    private String Content;

    public String getContent() {
        return Content;
    }
}
