package com.quarefen.tastyfood.bean;

/**
 * An entry of the search page's hot ranking; jump type 6 searches its address as a keyword, others open it as a route.
 */
public class HotRankItem extends Entity {
    private String Title;
    private String Pic;
    private int JumpType;
    private String JumpAddress;

    public String getTitle() {
        return Title;
    }

    public String getPic() {
        return Pic;
    }

    public int getJumpType() {
        return JumpType;
    }

    public String getJumpAddress() {
        return JumpAddress;
    }
}
