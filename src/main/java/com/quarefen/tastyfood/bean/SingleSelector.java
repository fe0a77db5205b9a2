/*
 * Models one option in a single-choice list: display text spread over several fields, two separate
 * integer ids, a selected flag, and an enabled flag with its message. Each constructor fills a
 * different subset of the text fields. As a Parcelable, it writes five fields and reads them back
 * in the same order through CREATOR and the private Parcel constructor.
 */
package com.quarefen.tastyfood.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.quarefen.tastyfood.util.StringUtils2;

/**
 * 单选选择器
 *
 */
public class SingleSelector extends Entity implements Parcelable{

    private String titel;
    private int ID;
    protected int Id;
    private boolean isSelected=false;
    private boolean isEnable = true;
    private String NAME;
    private String Name;
    private String name;
    public SingleSelector() {
        super();
    }
    private String disEnableMsg="";

    /**
     * Must read in exactly the order writeToParcel writes them: titel, ID, Id, NAME, Name. The
     * selected flag, enabled flag, message and lowercase name are not carried, so they come back
     * as false, true, empty and null.
     */
    private SingleSelector(Parcel parcel) {
        titel = parcel.readString();
        ID = parcel.readInt();
        Id = parcel.readInt();
        NAME = parcel.readString();
        Name = parcel.readString();
    }

    public SingleSelector(String titel) {
        super();
        this.titel = titel;
        this.NAME=titel;
        this.Name=titel;
        this.name=titel;
    }


    /**
     * Marks the option selected only when selected equals titel: ("Rice","Rice",3) gives true and
     * ("Rice","Noodles",3) gives false. When StringUtils2.isEmpty reports selected as empty, the
     * flag keeps its default of false. Name and name stay null.
     */
    public SingleSelector(String titel, String selected, int id) {
        super();
        this.NAME = titel;
        this.titel = titel;
        this.Id = id;
		if(!StringUtils2.isEmpty(selected)){
			if(selected.equals(titel)){
				this.isSelected = true;
			}else{
				isSelected =false;
			}
		}

    }
    public SingleSelector(String titel, boolean isSelected) {
        super();
        this.NAME = titel;
        this.titel = titel;
        this.isSelected=isSelected;
    }

    /**
     *是否可用
     */
    public boolean isEnable() {
        return isEnable;
    }

    /**
     *是否可用
     */
    public void setEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }
    /**
     *不可用提示语
     */
    public String getDisEnableMsg() {
        return disEnableMsg;
    }
    /**
     *不可用提示语
     */
    public void setDisEnableMsg(String disEnableMsg) {
        this.disEnableMsg = disEnableMsg;
    }
    public int getID() {
        return ID;
    }
    public void setID(int iD) {
        ID = iD;
    }


    public String getNAME() {
        return NAME;
    }

    public void setNAME(String nAME) {
        NAME = nAME;
    }

    public String getTitel() {
        return titel;
    }
    public void setTitel(String titel) {
        this.titel = titel;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * Returns Name, not the lowercase name field, which has no getter and is filled only by the
     * single-String constructor.
     */
    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    /**
     * Overrides Entity's id accessors to use the protected Id, which is separate from the ID field
     * behind getID and setID.
     */
    @Override
    public int getId() {
        return Id;
    }

    @Override
    public void setId(int id) {
        Id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(titel);
        dest.writeInt(ID);
        dest.writeInt(Id);
        dest.writeString(NAME);
        dest.writeString(Name);
    }
    public static final Creator<SingleSelector> CREATOR = new Creator<SingleSelector>() {

        @Override
        public SingleSelector[] newArray(int size) {
            return new SingleSelector[size];
        }

        @Override
        public SingleSelector createFromParcel(Parcel in) {
            return new SingleSelector(in);
        }
    };

}
