/*
 * Holds one feedback type: its id, its name, a creation time string, and a selected flag that
 * callers toggle.
 */
package com.quarefen.tastyfood.bean;

public class FeedBackType extends Entity {
    private int Id;
    /** 反馈类型名称 */
    private String ComplaintTypeName;
    /** 创建时间 */
    private String CreateTime;
    // 被选择的
    private boolean selected;

    /**
     * selected starts false until setSelected is called.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    /**
     * Overrides getId and setId so that both use this class's own Id field.
     */
    @Override
    public int getId() {
        return Id;
    }

    @Override
    public void setId(int id) {
        Id = id;
    }

    public String getComplaintTypeName() {
        return ComplaintTypeName;
    }

    public void setComplaintTypeName(String complaintTypeName) {
        ComplaintTypeName = complaintTypeName;
    }
}
