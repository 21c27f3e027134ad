/*
 * Persists a finished order as a Realm object keyed by order number, holding its dates, money
 * totals, waiter and table names, status strings and items. Items are kept twice: orderitems is
 * the RealmList that Realm stores, while orderitemList is ignored by Realm and exists only on the
 * Java object. Neither setter copies into the other list. The class is also Serializable, so the
 * same object can be written with Java serialization.
 */
package com.zaldelor.resposmobile.beans;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class Payment extends RealmObject implements Serializable {

    @PrimaryKey
    @Required
    private Long orderno;
    private Date createdate, saledate;
    private long todayorderno;


    /**
     * Amounts are plain doubles with no link between them here. total is stored as given, not
     * computed from subTotal, tax, discount and service.
     */
    private double tax,total,subTotal,discount,service;
    private String waiterName,tabName;

    @Ignore
    private List<Orderitem> orderitemList;
    private RealmList<Orderitem> orderitems;

    private String status,orderstatus,paymentstatus;

    /**
     * Realm needs a public no-argument constructor to build instances when reading.
     */
    public Payment() {
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrderstatus() {
        return orderstatus;
    }

    public void setOrderstatus(String orderstatus) {
        this.orderstatus = orderstatus;
    }

    public String getPaymentstatus() {
        return paymentstatus;
    }

    public void setPaymentstatus(String paymentstatus) {
        this.paymentstatus = paymentstatus;
    }

    public Date getCreatedate() {
        return createdate;
    }

    public void setCreatedate(Date createdate) {
        this.createdate = createdate;
    }

    public Date getSaledate() {
        return saledate;
    }

    public void setSaledate(Date saledate) {
        this.saledate = saledate;
    }

    public Long getOrderno() {
        return orderno;
    }

    public void setOrderno(Long orderno) {
        this.orderno = orderno;
    }

    public long getTodayorderno() {
        return todayorderno;
    }

    public void setTodayorderno(long todayorderno) {
        this.todayorderno = todayorderno;
    }

    public RealmList<Orderitem> getOrderitems() {
        return orderitems;
    }

    public void setOrderitems(RealmList<Orderitem> orderitems) {
        this.orderitems = orderitems;
    }

    public List<Orderitem> getOrderitemList() {
        return orderitemList;
    }

    public void setOrderitemList(List<Orderitem> orderitemList) {
        this.orderitemList = orderitemList;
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

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }
}
