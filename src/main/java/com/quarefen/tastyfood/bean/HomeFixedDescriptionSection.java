/*
 * Plain holder for a section's name, subname, content text and a flag for whether its title is
 * shown; HomeFixedSection keeps one as its DescriptionSection.
 */
package com.quarefen.tastyfood.bean;

public class HomeFixedDescriptionSection {

    private String Name;
    private String SubName;
    private boolean IsShowTitle;
    private String Content;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getSubName() {
        return SubName;
    }

    public void setSubName(String SubName) {
        this.SubName = SubName;
    }

    /**
     * The accessors use the showTitle name while the field is IsShowTitle, so anything that
     * matches properties by accessor name sees a property called showTitle.
     */
    public boolean isShowTitle() {
        return IsShowTitle;
    }

    public void setShowTitle(boolean ShowTitle) {
        IsShowTitle = ShowTitle;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }
}
