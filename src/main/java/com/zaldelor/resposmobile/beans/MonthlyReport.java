package com.zaldelor.resposmobile.beans;

import java.io.Serializable;

/**
 * One day of a monthly sales report: a date, the number of orders and the summed amounts. choosed
 * marks the day for deletion in the monthly delete screen.
 */
public class MonthlyReport implements Serializable {
    private String createdate, saledate;
    private int count;
    private double total, discount, service;
    private boolean choosed;

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public String getSaledate() {
        return saledate;
    }

    public void setSaledate(String saledate) {
        this.saledate = saledate;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setService(double service) {
        this.service = service;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }
}
