/*
 * Contract for serializable wrappers that expose a list of Entity subtypes through getList.
 */
package com.quarefen.tastyfood.bean;

import java.io.Serializable;
import java.util.List;

public abstract interface ListEntity<T extends Entity>  extends Serializable { 

	public abstract List<T> getList();
	
}
