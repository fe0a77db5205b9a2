/*
 * Holds one family relation option: its name, an id, and the string that is compared with the name
 * to decide selection.
 */
package com.quarefen.tastyfood.bean;

import com.quarefen.tastyfood.util.StringUtils2;

public class FamilyBean extends Entity {

    //关系的名称
    private String name;
    //用于比较关系是否被选中
    private String currentStr = "";

    private int familyBeanId;

    public FamilyBean(String name, String currentStr, int familyBeanId) {
        this.name = name;
        this.currentStr = currentStr;
        this.familyBeanId = familyBeanId;
    }


    public int getFamilyBeanId() {
        return familyBeanId;
    }

    public void setFamilyBeanId(int familyBeanId) {
        this.familyBeanId = familyBeanId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    /**
     * Returns false when StringUtils2.isEmpty reports currentStr empty. Otherwise it returns true
     * only if currentStr equals the name: with the name "Father", a currentStr of "Father" gives
     * true and "Mother" gives false.
     */
    public boolean isSelected() {

        if (StringUtils2.isEmpty(currentStr)) {
            return false;
        } else {
            if (currentStr.equals(getName())) {
                return true;
            } else {
                return false;
            }
        }
    }
}
