/*
 * Holds one UserAddress reference. The constructor and setmUserAddress store it unchanged, and
 * getmUserAddress returns exactly that reference.
 */
package com.quarefen.tastyfood.bean;

//用来包装可能为null的UserAddress对象
public class UserAddressW {

    private UserAddress mUserAddress;

    public UserAddressW(UserAddress userAddress) {
        mUserAddress = userAddress;
    }

    public UserAddress getmUserAddress()
    {
        return mUserAddress;
    }

    public void setmUserAddress(UserAddress mUserAddress)
    {
        this.mUserAddress = mUserAddress;
    }
}
