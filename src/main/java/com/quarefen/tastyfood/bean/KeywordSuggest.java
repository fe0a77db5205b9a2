/*
 * Holds suggested keywords as a list of Suggestlist entries, each pairing a Key string with an int
 * Qre.
 */
package com.quarefen.tastyfood.bean;

import java.util.ArrayList;
import java.util.List;

public class KeywordSuggest  {
	/**
	 * Starts as an empty ArrayList, so getList returns an empty list rather than null until
	 * setList replaces it.
	 */
	private List<Suggestlist> list = new ArrayList<KeywordSuggest.Suggestlist>() ;
    
    public List<Suggestlist> getList() {
		return list;
	}

	public void setList(List<Suggestlist> list) {
		this.list = list;
	}

	public class Suggestlist{
    	String Key ;
    	int Qre ;
		public String getKey() {
			return Key;
		}
		public void setKey(String key) {
			Key = key;
		}
		public int getQre() {
			return Qre;
		}
		public void setQre(int qre) {
			Qre = qre;
		}
    	
    }

}
