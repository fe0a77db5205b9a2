package com.quarefen.tastyfood.bean;

/**
 * A brand or category chip offered for a searched keyword; its ids narrow the search.
 */
public class KeywordCallback extends Entity {
    private String Name;
    private String ConditionId;
    private String KeywordId;
    private boolean selected;

    public String getName() {
        return Name;
    }

    public String getConditionId() {
        return ConditionId;
    }

    public String getKeywordId() {
        return KeywordId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean value) {
        this.selected = value;
    }
}
