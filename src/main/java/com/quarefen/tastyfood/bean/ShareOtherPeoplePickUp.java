/*
 * Plain holder for one shared pickup record with seven fields, each read and written through a
 * matching getter and setter. Nothing is checked, converted or derived, so the getters return
 * exactly what a caller or deserializer last set.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class ShareOtherPeoplePickUp {
    private String Pic;
    private String Address;
    private String Period;
    /**
     * Typed as Object, so any value can be stored here, and readers must cast it to whatever shape
     * they expect.
     */
    private Object Cabinets;
    private boolean Share;
    private String FullText;
    private List<String> Password;

    public String getPic() {
        return Pic;
    }

    public void setPic(String pic) {
        Pic = pic;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getPeriod() {
        return Period;
    }

    public void setPeriod(String period) {
        Period = period;
    }

    public Object getCabinets() {
        return Cabinets;
    }

    public void setCabinets(Object cabinets) {
        Cabinets = cabinets;
    }

    public boolean isShare() {
        return Share;
    }

    public void setShare(boolean share) {
        Share = share;
    }

    public String getFullText() {
        return FullText;
    }

    public void setFullText(String fullText) {
        FullText = fullText;
    }

    /**
     * Returns the stored list reference itself, not a copy, so changes the caller makes show up in
     * this object.
     */
    public List<String> getPassword() {
        return Password;
    }

    public void setPassword(List<String> password) {
        Password = password;
    }
}
