package com.quarefen.tastyfood.type;

public class HomeListCate {
    public String name;
    public int cid;
    public int wcid;

    /**
     * Returns only name, so any view that shows this object as text shows the name.
     */
    @Override
    public String toString() {
        return name;
    }
}
