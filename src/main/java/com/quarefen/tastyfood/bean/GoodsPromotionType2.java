package com.quarefen.tastyfood.bean;

/**
 * A promotion a cart product can take part in, as CartMapper copies it from the cart's activity
 * list; Enter marks the one the product is entered in.
 */
public class GoodsPromotionType2 extends Entity {
    private int Id;
    private String Name;
    private int Type;
    private String TypeName;
    private String Description;
    private boolean IsSatisfied;
    private boolean enter;

    @Override
    public int getId() {
        return Id;
    }

    @Override
    public void setId(int value) {
        this.Id = value;
    }

    public void setName(String value) {
        this.Name = value;
    }

    public int getType() {
        return Type;
    }

    public void setType(int value) {
        this.Type = value;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String value) {
        this.TypeName = value;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String value) {
        this.Description = value;
    }

    public boolean isSatisfied() {
        return IsSatisfied;
    }

    public void setSatisfied(boolean value) {
        this.IsSatisfied = value;
    }

    public boolean isEnter() {
        return enter;
    }

    public void setEnter(boolean value) {
        this.enter = value;
    }
}
