package com.quarefen.tastyfood.bean;

/**
 * A guide of the MAX membership promotion: two lines of text and the route it opens.
 */
public class MaxMemberGuide extends Entity {
    private String title1;
    private String title2;
    private String jumpRoute;

    public String getTitle1() {
        return title1;
    }

    public String getTitle2() {
        return title2;
    }

    public String getJumpRoute() {
        return jumpRoute;
    }
}
