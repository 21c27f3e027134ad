package com.zaldelor.resposmobile.beans;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps an item report list so it can be put in an Intent as one Serializable extra.
 */
public class ItemBaseReport implements Serializable {
    private List<ItemReport> itemReports;

    public List<ItemReport> getItemReports() {
        return itemReports;
    }

    public void setItemReports(List<ItemReport> itemReports) {
        this.itemReports = itemReports;
    }
}
