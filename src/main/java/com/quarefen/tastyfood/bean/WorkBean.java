/*
 * Named item extending Entity; isSelected compares a given string with the name, returning false
 * for input StringUtils2.isEmpty rejects.
 */
package com.quarefen.tastyfood.bean;

import com.quarefen.tastyfood.util.StringUtils2;

public class WorkBean extends Entity {

	private String NAME;
	private int Id;

	public String getName() {
		return NAME;
	}

	public void setName(String name) {
		this.NAME = name;
	}

	public int getWorkBeanId() {
		return Id;
	}


    /**
     * Exact case-sensitive match only; a null name gives false, since equals(null) is false.
     */
    public boolean isSelected(String ppid) {
        if (StringUtils2.isEmpty(ppid)) return false;

		if (ppid.equals(getName())) return true;

        return false;
    }
}
