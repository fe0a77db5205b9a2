package com.quarefen.tastyfood.bean;

/**
 * A shop that takes the app's payment code, with its place.
 */
public class SHShopNbcEntity extends Entity {
    private String Name;
    private String Address;
    private String Latitude;
    private String Longitude;

    public String getName() {
        return Name;
    }

    public String getAddress() {
        return Address;
    }

    public String getLatitude() {
        return Latitude;
    }

    public String getLongitude() {
        return Longitude;
    }
}
