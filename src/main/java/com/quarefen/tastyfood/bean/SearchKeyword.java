package com.quarefen.tastyfood.bean;

/**
 * The keyword the search box shows by default, and where it leads.
 */
public class SearchKeyword extends Entity {
    private String Keyword;
    private String Type;
    private String JumpValue;

    public String getKeyword() {
        return Keyword;
    }

    public String getType() {
        return Type;
    }

    public String getJumpValue() {
        return JumpValue;
    }
}
