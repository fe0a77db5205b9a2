/*
 * Profile data with getters only, so its values arrive only through loading. Sex and birthday are
 * kept as text with no parsing, and PeopleCount is an int that reads 0 when never set.
 */
package com.quarefen.tastyfood.bean;

/**
 * The user's profile: nickname, face, sex, birthday, occupation and family size.
 */
public class CustomerInfo extends Entity {
    private String NickName;
    private String Face;
    private String Sex;
    private String Birthday;
    private String OccupationName;
    private int PeopleCount;

    public String getNickName() {
        return NickName;
    }

    public String getFace() {
        return Face;
    }

    public String getSex() {
        return Sex;
    }

    public String getBirthday() {
        return Birthday;
    }

    public String getOccupationName() {
        return OccupationName;
    }

    public int getPeopleCount() {
        return PeopleCount;
    }
}
