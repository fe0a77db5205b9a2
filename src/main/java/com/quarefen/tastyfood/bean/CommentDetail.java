/*
 * One product comment's data with getters only: author name and face, text, star count, a member
 * flag and a picture list. It implements Serializable itself instead of extending Entity, so its
 * only id is the String Id, not Entity's int id.
 */
package com.quarefen.tastyfood.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One customer's comment on a product.
 */
public class CommentDetail implements Serializable {
    private String Id;
    private String CustomerName;
    private String CustomerFace;
    private String Content;
    private int Star;
    private boolean IsMaxMember;
    private List<String> PictureCollection;

    public String getId() {
        return Id;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public String getCustomerFace() {
        return CustomerFace;
    }

    public String getContent() {
        return Content;
    }

    public int getStar() {
        return Star;
    }

    public boolean isMaxMember() {
        return IsMaxMember;
    }

    public List<String> getPictureCollection() {
        return PictureCollection;
    }
}
