package com.quarefen.tastyfood.bean;

/**
 * Holds an integer Type and a Name string, each with a plain getter and setter; until set they are
 * 0 and null.
 */
public class UserAccountRelevancyInfo extends Entity  {

    private int Type;

    public int getType()
    {
        return Type;
    }

    public void setType(int type)
    {
        this.Type = type;
    }

    private String Name;

    public String getName()
    {
        return Name;
    }

    public void setName(String name)
    {
        this.Name = name;
    }

}
