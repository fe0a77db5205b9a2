package com.quarefen.tastyfood.bean;

import java.io.Serializable;

/**
 * Base of the app's JSON beans: serializable, so pages can hand them on in a Bundle, and with
 * an id for the beans that keep no id of their own.
 */
public class Entity implements Serializable {

    protected int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
