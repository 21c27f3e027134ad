package com.zaldelor.resposmobile.beans;

import java.io.Serializable;

/**
 * One line of an item-based sales report: item name, unit price, quantity sold and line total.
 * Serializable so a list of them can travel in an Intent inside ItemBaseReport.
 */
public class ItemReport implements Serializable {
    private String itemname, modifydate;
    private long itemqty;
    private double unitprice, total;

    public String getItemname() {
        return itemname;
    }

    public void setItemname(String itemname) {
        this.itemname = itemname;
    }

    public long getItemqty() {
        return itemqty;
    }

    public void setItemqty(long itemqty) {
        this.itemqty = itemqty;
    }

    public double getUnitprice() {
        return unitprice;
    }

    public void setUnitprice(double unitprice) {
        this.unitprice = unitprice;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setModifydate(String modifydate) {
        this.modifydate = modifydate;
    }
}
