/*
 * Groups one fixed home section: a name, a top picture section, a description section and a list
 * of goods sections. Each is stored and returned as the same reference it was given, with no
 * copying or checks.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class HomeFixedSection {

    private String Name;
    private HomeFixedTopPicSection TopPicSection;
    private HomeFixedDescriptionSection DescriptionSection;
    /**
     * FixedSections has no initial value, so getFixedSections returns null until a list is set;
     * callers must check before iterating.
     */
    private List<HomeFixedGoodsSections> FixedSections;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public HomeFixedTopPicSection getTopPicSection() {
        return TopPicSection;
    }

    public void setTopPicSection(HomeFixedTopPicSection TopPicSection) {
        this.TopPicSection = TopPicSection;
    }

    public HomeFixedDescriptionSection getDescriptionSection() {
        return DescriptionSection;
    }

    public void setDescriptionSection(HomeFixedDescriptionSection DescriptionSection) {
        this.DescriptionSection = DescriptionSection;
    }

    public List<HomeFixedGoodsSections> getFixedSections() {
        return FixedSections;
    }

    public void setFixedSections(List<HomeFixedGoodsSections> FixedSections) {
        this.FixedSections = FixedSections;
    }
}
