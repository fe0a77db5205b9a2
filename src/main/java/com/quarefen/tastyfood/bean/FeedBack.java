/*
 * Holds one feedback entry with its content, reply details, complaint type, bill id and picture
 * URLs, plus an eventType value. The creation and reply times are kept as strings and are not
 * parsed here.
 */
package com.quarefen.tastyfood.bean;

import java.util.ArrayList;

public class FeedBack extends Entity {
    /**
     * getId and setId are overridden to read and write this field.
     */
    private int Id;
    /** 客户Id */
    private int CustomerId;
    /** 反馈内容 */
    private String ComplaintContent;
    /** 创建时间 */
    private String CreateTime;
    /** 回复人名称 */
    private String ReplyName;
    /** 回复内容 */
    private String ReplyContent;
    /** 回复时间 */
    private String ReplyTime;
    // 客诉类型
    private int ComplaintTypeId;
    /**
     * ComplaitTypeName is stored apart from ComplaintTypeId, and nothing here keeps the name
     * matching the id.
     */
    private int BillId;
    private String ComplaitTypeName;

    /**
     * Public constant with value 1; nothing in this class assigns it or compares it with
     * eventType.
     */
    public static final int FeedBackReplyDetialFragment = 1;
    private int eventType;
    /**
     * Null until setPicUrls is called; the getter returns this same list, so edits by callers
     * change this object.
     */
    private ArrayList<String> PicUrls;

    /**
     * eventType stays 0 until setEventType is called.
     */
    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public ArrayList<String> getPicUrls() {
        return PicUrls;
    }

    public void setPicUrls(ArrayList<String> picUrls) {
        PicUrls = picUrls;
    }

    @Override
    public int getId() {
        return Id;
    }

    @Override
    public void setId(int id) {
        Id = id;
    }

    public int getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(int customerId) {
        CustomerId = customerId;
    }

    public String getComplaintContent() {
        return ComplaintContent;
    }

    public void setComplaintContent(String complaintContent) {
        ComplaintContent = complaintContent;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getReplyName() {
        return ReplyName;
    }

    public void setReplyName(String replyName) {
        ReplyName = replyName;
    }

    public String getReplyContent() {
        return ReplyContent;
    }

    public void setReplyContent(String replyContent) {
        ReplyContent = replyContent;
    }

    public String getReplyTime() {
        return ReplyTime;
    }

    public void setReplyTime(String replyTime) {
        ReplyTime = replyTime;
    }

    public int getComplaintTypeId() {
        return ComplaintTypeId;
    }

    public void setComplaintTypeId(int complaintTypeId) {
        ComplaintTypeId = complaintTypeId;
    }

    public int getBillId() {
        return BillId;
    }

    public void setBillId(int billId) {
        BillId = billId;
    }

    public String getComplaitTypeName() {
        return ComplaitTypeName;
    }

    public void setComplaitTypeName(String complaitTypeName) {
        ComplaitTypeName = complaitTypeName;
    }

}
