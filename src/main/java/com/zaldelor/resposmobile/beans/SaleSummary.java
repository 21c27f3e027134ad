/*
 * Carries one aggregated sales line: how many orders, their total price, discount and service,
 * with the date held as a String.
 */
package com.zaldelor.resposmobile.beans;

public class SaleSummary extends Master {
    private long ordercount;
    private double totalprice,discount,service;
    /**
     * This field and its accessors use the same String type as the inherited setCreatedate called
     * in Orders. On a SaleSummary they therefore read and write this field.
     */
    private String createdate;

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public long getOrdercount() {
        return ordercount;
    }

    public void setOrdercount(long ordercount) {
        this.ordercount = ordercount;
    }

    public double getTotalprice() {
        return totalprice;
    }

    public void setTotalprice(double totalprice) {
        this.totalprice = totalprice;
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
}
