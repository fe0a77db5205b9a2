package com.quarefen.tastyfood.bean;

import java.util.ArrayList;

/**
 * The state of a remote open command (requestOpenResponse): status 1 is open, message tells
 * the user, cabinetBoxes are the boxes still to open.
 */
public class OpenForBoxBean {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    private ArrayList<OpenBoxBean.CabinetBoxesBean> cabinetBoxes = new ArrayList<>();

    public ArrayList<OpenBoxBean.CabinetBoxesBean> getCabinetBoxes() {
        return cabinetBoxes;
    }

    public void setCabinetBoxes(ArrayList<OpenBoxBean.CabinetBoxesBean> cabinetBoxes) {
        this.cabinetBoxes = cabinetBoxes;
    }
}
