package com.quarefen.tastyfood.bean;

/**
 * A message of the user's message centre; its type decides what a tap opens (FId is the product or activity).
 */
public class UserMessage extends Entity {
    private int Id;
    private int TypeId;
    private String TypeName;
    private String Message;
    private String Tag;
    private int FId;
    private String CreateTime;
    private boolean IsRead;

    public int getId() {
        return Id;
    }

    public int getTypeId() {
        return TypeId;
    }

    public String getTypeName() {
        return TypeName;
    }

    public String getMessage() {
        return Message;
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String value) {
        this.Tag = value;
    }

    public int getFId() {
        return FId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public boolean isIsRead() {
        return IsRead;
    }
}
