/*
 * Tracks one network request: its type, an arbitrary tag object, a more flag and a current page
 * counter.
 */
package com.quarefen.tastyfood.bean;

public class NetRequestType {
    private int type;
    private Object tag;
    /**
     * more starts true and changes only through setMore.
     */
    private boolean more = true;
    /**
     * The page counter starts at 0 and moves only through setmCurrentPage or mCurrentPageInc.
     */
    private int mCurrentPage = 0;

    public Object getTag() {
        return tag;
    }

    /**
     * setTag and setType return this so calls can be chained, unlike the other setters, which
     * return void.
     */
    public NetRequestType setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public int getmCurrentPage() {
        return mCurrentPage;
    }

    public void setmCurrentPage(int mCurrentPage) {
        this.mCurrentPage = mCurrentPage;
    }

    public void mCurrentPageInc() {
        this.mCurrentPage++;
    }

    public int getType() {
        return type;
    }

    public NetRequestType setType(int type) {
        this.type = type;
        return this;
    }
}
