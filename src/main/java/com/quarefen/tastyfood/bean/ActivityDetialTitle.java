/*
 * Data object for an activity header: an id, name, picture id and description, with begin and end
 * times kept as strings, all through plain accessors.
 */
package com.quarefen.tastyfood.bean;

public class ActivityDetialTitle extends Entity {
    private int Id;
    private String Name;
    private int PictureId;
    private String Description;
    private String BeginTime;
    private String EndTime;

    /**
     * Overrides Entity's id accessors so that they read and write this class's own Id field.
     */
    @Override
    public int getId() {
        return Id;
    }

    @Override
    public void setId(int id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getPictureId() {
        return PictureId;
    }

    public void setPictureId(int pictureId) {
        PictureId = pictureId;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getBeginTime() {
        return BeginTime;
    }

    public void setBeginTime(String beginTime) {
        BeginTime = beginTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }
}
