package com.dormemex.croppr.Model;

/**
 * One entry of the shadow option strip: its label and its view type (1 = spacer, 2 = option).
 */
public class LabelerDate {
    private String number;
    private int type;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
