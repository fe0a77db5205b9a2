/*
 * Narrows an ArrayList of UserCenterAdvertisementInfo so that each Object-typed query or removal
 * checks the argument's type first, then forwards to a typed overload that calls the ArrayList
 * version. An argument of another type gets false or -1 without any search. size() and remove(int)
 * likewise route through getSize() and removeAt(), so the named methods and the overridden ones
 * always agree.
 */
package com.quarefen.tastyfood.bean;

public final class UserCenterAdvertisementList extends java.util.ArrayList<com.quarefen.tastyfood.bean.UserCenterAdvertisementInfo>
{
    
    public UserCenterAdvertisementList() {
        super();
    }
    
    public boolean contains(com.quarefen.tastyfood.bean.UserCenterAdvertisementInfo info) {
        return super.contains(info);
    }
    
    /**
     * Final and type-guarded: contains("x") returns false, and so does a null that reaches this
     * Object overload, because instanceof fails for null even if a null element was added.
     */
    @Override
    public final boolean contains(java.lang.Object o) {
        if (!(o instanceof com.quarefen.tastyfood.bean.UserCenterAdvertisementInfo)) {
            return false;
        }
        return contains((com.quarefen.tastyfood.bean.UserCenterAdvertisementInfo) o);
    }
    
    public int getSize() {
        return super.size();
    }
    
    public int indexOf(com.quarefen.tastyfood.bean.UserCenterAdvertisementInfo info) {
        return super.indexOf(info);
    }
    
    /**
     * Returns -1 for a non-matching type or a null reaching this overload; otherwise it returns
     * the first position that ArrayList.indexOf finds.
     */
    @Override
    public final int indexOf(java.lang.Object o) {
        if (!(o instanceof com.quarefen.tastyfood.bean.UserCenterAdvertisementInfo)) {
            return -1;
        }
        return indexOf((com.quarefen.tastyfood.bean.UserCenterAdvertisementInfo) o);
    }
    
    public int lastIndexOf(com.quarefen.tastyfood.bean.UserCenterAdvertisementInfo info) {
        return super.lastIndexOf(info);
    }
    
    @Override
    public final int lastIndexOf(java.lang.Object o) {
        if (!(o instanceof com.quarefen.tastyfood.bean.UserCenterAdvertisementInfo)) {
            return -1;
        }
        return lastIndexOf((com.quarefen.tastyfood.bean.UserCenterAdvertisementInfo) o);
    }
    
    public boolean remove(com.quarefen.tastyfood.bean.UserCenterAdvertisementInfo info) {
        return super.remove(info);
    }
    
    @Override
    public final boolean remove(java.lang.Object o) {
        if (!(o instanceof com.quarefen.tastyfood.bean.UserCenterAdvertisementInfo)) {
            return false;
        }
        return remove((com.quarefen.tastyfood.bean.UserCenterAdvertisementInfo) o);
    }
    
    /**
     * Index-based removal goes through removeAt, which throws IndexOutOfBoundsException for an
     * index outside 0 to size minus one.
     */
    @Override
    public final com.quarefen.tastyfood.bean.UserCenterAdvertisementInfo remove(int index) {
        return removeAt(index);
    }
    
    public com.quarefen.tastyfood.bean.UserCenterAdvertisementInfo removeAt(int index) {
        return super.remove(index);
    }
    
    @Override
    public final int size() {
        return getSize();
    }
}
