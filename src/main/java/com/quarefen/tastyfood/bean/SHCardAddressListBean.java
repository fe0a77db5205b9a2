package com.quarefen.tastyfood.bean;

import java.util.List;

/**
 * The pick-up fridges of the user's city, and those of other cities.
 */
public class SHCardAddressListBean extends Entity {
    private List<UserAddress> Addresses;
    private List<UserAddress> OtherCities;

    public List<UserAddress> getAddresses() {
        return Addresses;
    }

    public List<UserAddress> getOtherCities() {
        return OtherCities;
    }
}
