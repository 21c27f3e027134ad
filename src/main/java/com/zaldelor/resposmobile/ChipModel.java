/*
 * Pairs a chip label with a colour value; both are set only in the constructor and are read
 * through getters afterwards, and either may be null.
 */
package com.zaldelor.resposmobile;

public class ChipModel {

    private String chipName;
    private Integer color;

    public ChipModel(String chipName, Integer color) {
        this.chipName = chipName;
        this.color = color;

    }

    public String getChipName() {
        return chipName;
    }

    public Integer getColor() {
        return color;
    }
}
