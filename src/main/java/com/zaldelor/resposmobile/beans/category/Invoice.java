/*
 * Realm-persisted invoice summary keyed by invoiceid. It holds the order number, the tax, total,
 * subTotal, discount and service amounts, and the tab and waiter names. Nothing here derives one
 * amount from another; each value is stored exactly as set.
 */
package com.zaldelor.resposmobile.beans.category;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.io.Serializable;

public class Invoice extends RealmObject implements Serializable {

    /**
     * Primitive numbers default to 0 when unset, so a zero amount cannot be told apart from one
     * that was never assigned.
     */
    private long todayorderno;
    private double tax;
    private double total;
    private double subTotal;
    private double discount;
    private double service;
    private String tabName;
    private String waiterName;
    /**
     * A boxed Long, so Realm's required check applies. It must be set to a non-null value before
     * saving, and each invoice needs a distinct id.
     */
    @PrimaryKey
    @Required
    private Long invoiceid;

    /**
     * No-argument constructor that Realm requires; it sets nothing.
     */
    public Invoice() {
    }

    public long getTodayorderno() {
        return todayorderno;
    }

    public void setTodayorderno(long todayorderno) {
        this.todayorderno = todayorderno;
    }

    public double getTax() {
        return tax;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(double subTotal) {
        this.subTotal = subTotal;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public double getService() {
        return service;
    }

    public void setService(double service) {
        this.service = service;
    }

    public String getWaiterName() {
        return waiterName;
    }

    public void setWaiterName(String waiterName) {
        this.waiterName = waiterName;
    }

    public Long getInvoiceid() {
        return invoiceid;
    }

    public void setInvoiceid(Long invoiceid) {
        this.invoiceid = invoiceid;
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }
}
