package com.quarefen.tastyfood.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The stations where the user's orders wait to be picked up, with the tip the page shows above
 * them.
 */
public class UserOrderUnZitiList extends Entity implements ListEntity<UserOrderUnZiti> {

    private String Tip;
    private List<UserOrderUnZiti> List = new ArrayList<UserOrderUnZiti>();

    public String getTip() {
        return Tip;
    }

    @Override
    public List<UserOrderUnZiti> getList() {
        return List;
    }
}
