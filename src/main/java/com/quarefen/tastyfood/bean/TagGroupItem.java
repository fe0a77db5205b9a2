/*
 * Holds one tag's display text, an integer state, a checked flag and an arbitrary attached object.
 */
package com.quarefen.tastyfood.bean;

/**
 * Tag item
 *
 */
public class TagGroupItem {

    /**
     * tagState returns whatever int the constructor received, and nothing restricts it to these
     * two values.
     */
    public static final int STATE_NORMAL = 1;
    public static final int STATE_DISABLE = 2;

    /**
     * state has no setter, so it stays as the constructor set it.
     */
    int state;
    /**
     * checked and tag are public, so they can be changed directly as well as through setChecked
     * and setTag.
     */
    public boolean checked = false;
    String text;
    public Object tag;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public TagGroupItem(int tagState, String text, Object tag, boolean checked) {
        this.state = tagState;
        this.text = text;
        this.tag = tag;
        this.checked = checked;
    }

    public int tagState() {
        return this.state;
    }

    /**
     * text() and getText() read the same field.
     */
    public String text() {
        return this.text;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public String getText()
    {
        return text;
    }

    public void setText(String text)
    {
        this.text = text;
    }
}
