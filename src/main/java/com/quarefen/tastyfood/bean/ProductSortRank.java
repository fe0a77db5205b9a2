package com.quarefen.tastyfood.bean;

/**
 * The sales ranking a product is in: the category name, its place and the ranking page.
 */
public class ProductSortRank extends Entity {
    private String CategoryName;
    private Integer SortNum;
    private String JumpUrl;

    public String getCategoryName() {
        return CategoryName;
    }

    public Integer getSortNum() {
        return SortNum;
    }

    public String getJumpUrl() {
        return JumpUrl;
    }
}
