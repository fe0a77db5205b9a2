/*
 * Carries search page data: a hot-words list and a HotRank object, both read and replaced through
 * plain accessors.
 */
package com.quarefen.tastyfood.bean;

import java.util.ArrayList;
import java.util.List;

public class SearchData extends Entity{
    /**
     * Starts as an empty list, so getList stays non-null unless setList is given null.
     */
    private List<SearchHotWords> searchHotWords = new ArrayList<SearchHotWords>();
    private HotRank hotRank;

    public HotRank getHotRank() {
        return hotRank;
    }

    public void setHotRank(HotRank hotRank) {
        this.hotRank = hotRank;
    }

    /**
     * getList and setList read and write searchHotWords despite the differing names.
     */
    public List<SearchHotWords> getList() {
        return searchHotWords;
    }

    public void setList(List<SearchHotWords> list) {
        this.searchHotWords = list;
    }

    /**
     * One hot word with its text, a jump type and a jump target. It is a separate type from
     * SearchHotWordsList.SearchHotWords, which has the same fields.
     */
    public static class SearchHotWords extends Entity{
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
