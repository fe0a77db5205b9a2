/*
 * Groups comment data for a detail view: a count, its display text, a praise rate and the list of
 * CommentDetail entries, each through plain getters and setters.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class CommentInDetail {
    /**
     * commentCount and commentCountForShow are set separately, so nothing here keeps the display
     * text in step with the number.
     */
    private int commentCount;
    private String commentCountForShow; //评论数的文字表达
    private double praiseRate;//好评率
    /**
     * Null until set; the getter returns the stored list itself.
     */
    private List<CommentDetail> commentCollection;

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getCommentCountForShow() {
        return commentCountForShow;
    }

    public void setCommentCountForShow(String commentCountForShow) {
        this.commentCountForShow = commentCountForShow;
    }

    public double getPraiseRate() {
        return praiseRate;
    }

    public void setPraiseRate(double praiseRate) {
        this.praiseRate = praiseRate;
    }

    public List<CommentDetail> getCommentCollection() {
        return commentCollection;
    }

    public void setCommentCollection(List<CommentDetail> commentCollection) {
        this.commentCollection = commentCollection;
    }
}
