/*
 * A read-only recipe entry holding an id, a name and a picture, exposed by getters only;
 * RecipeList holds these entries.
 */
package com.quarefen.tastyfood.bean;

/**
 * A recipe linked to a product.
 */
public class Recipe extends Entity {
    private int Id;
    private String Name;
    private String Pic;

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public String getPic() {
        return Pic;
    }
}
