/*
 * Hot-word list entity that meets ListEntity through getList; its nested SearchHotWords holds a
 * word with a jump type and jump address.
 */
package com.quarefen.tastyfood.bean;

import java.util.ArrayList;
import java.util.List;

public class SearchHotWordsList extends Entity implements ListEntity<SearchHotWordsList.SearchHotWords> {
    /**
     * Starts empty and has no setter, so its contents change only by mutating the list returned
     * from getList or by filling the field directly.
     */
    private List<SearchHotWords> list = new ArrayList<>();

    public List<SearchHotWords> getList() {
        return list;
    }

    public static class SearchHotWords extends Entity {
        private int jumpType;
        private String word;
        private String jumpAddress;

        public int getJumpType() {
            return jumpType;
        }

        public void setJumpType(int jumpType) {
            this.jumpType = jumpType;
        }

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public String getJumpAddress() {
            return jumpAddress;
        }

        public void setJumpAddress(String jumpAddress) {
            this.jumpAddress = jumpAddress;
        }
    }
}
