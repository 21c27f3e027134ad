package com.zaldelor.resposmobile.beans;

/**
 * Amounts of one settled payment: what was paid, what is still due, the tip, and the table it was
 * paid for.
 */
public class Paid {
    private double total;
    private double due;
    private double tip;
    private String tablename;

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getDue() {
        return due;
    }

    public void setDue(double due) {
        this.due = due;
    }

    public void setTip(double tip) {
        this.tip = tip;
    }

    public void setTablename(String tablename) {
        this.tablename = tablename;
    }
}
