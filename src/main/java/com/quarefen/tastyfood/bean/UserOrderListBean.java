/*
 * Carries one page of UserOrderBean entries plus flags telling whether a next page and a previous
 * page exist. getList and getSections return the same list, so the ListEntity view and the bean
 * view always agree.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

/**
 * 我的订单列表
 */
public class UserOrderListBean extends Entity implements ListEntity<UserOrderBean> {

    public static final int CATALOG_NEAR_THREE = 0;
    public static final int CATALOG_BEFORE_THREE = 1;

    /**
     * Package-private, like hasNextPage and hasPreviosPage, so other classes in this package can
     * assign it without going through the setter.
     */
    List<UserOrderBean> sections;

    public List<UserOrderBean> getSections() {
        return sections;
    }


    public void setSections(List<UserOrderBean> sections) {
        this.sections = sections;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    boolean hasNextPage;

    public boolean isHasPreviosPage() {
        return hasPreviosPage;
    }

    public void setHasPreviosPage(boolean hasPreviosPage) {
        this.hasPreviosPage = hasPreviosPage;
    }

    boolean hasPreviosPage;


    @Override
    public List<UserOrderBean> getList() {
        return sections;
    }
}
