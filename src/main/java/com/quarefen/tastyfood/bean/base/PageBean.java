package com.quarefen.tastyfood.bean.base;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a list and the tokens of the pages before and after it. BaseListFragment keeps the
 * latest refreshed page in the cache.
 */
public class PageBean<T> implements Serializable {

    private List<T> items;
    private String prevPageToken;
    private String nextPageToken;

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public String getPrevPageToken() {
        return prevPageToken;
    }

    public void setPrevPageToken(String prevPageToken) {
        this.prevPageToken = prevPageToken;
    }

    public String getNextPageToken() {
        return nextPageToken;
    }

    public void setNextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
    }
}
