package com.quarefen.tastyfood.bean;

import java.util.List;

/**
 * The user's addresses in groups (the call returns a bare array, wrapped as {SourceData: ...}).
 */
public class NewUserAdressBean extends Entity {
    private List<Group> SourceData;

    public List<Group> getSourceData() {
        return SourceData;
    }

    /** A group of addresses; a titled group is one the user cannot use here. */
    public static class Group extends Entity {
        private String Title;
        private String SubTitle;
        private List<UserAddress> Items;

        public String getTitle() {
            return Title;
        }

        public String getSubTitle() {
            return SubTitle;
        }

        public List<UserAddress> getItems() {
            return Items;
        }
    }
}
