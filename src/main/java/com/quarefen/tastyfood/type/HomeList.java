/*
 * Groups a category list, one info object and a hot list, all public and null until set.
 */
package com.quarefen.tastyfood.type;

import java.util.ArrayList;

public class HomeList {
    public ArrayList<HomeListCate> category;
    public HomeListInfo info;
    public ArrayList<HomeListHot> hot;
}
