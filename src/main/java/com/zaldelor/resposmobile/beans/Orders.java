/*
 * Holds one order as a plain data bean: ids, payment and kitchen-display details, item count,
 * total price, guest count and table name, plus audit fields passed to the superclass setters. The
 * long constructor fills these and stamps the device id from FBDigitalApplication.deviceId.
 * Discount, service, sno, selected and the item list are set only through their setters. The
 * order's items travel as a list of Orderitem objects attached after construction. Unlike Payment
 * it is not a Realm class, and its dates are kept as Strings.
 */
package com.zaldelor.resposmobile.beans;

import com.zaldelor.resposmobile.FBDigitalApplication;

import java.util.List;

public class Orders extends Master {
    /**
     * Ids and counts are longs. orderitemqty is a stored count and is never recomputed from
     * orderitems.
     */
    private long orderid,billid,kitchendisplayid,orderitemqty,todayorderno;
    private String paymentmode,payementstatus,kitchendisplayname,ordervoidreason,tablename,remark,saledate;
    /**
     * Money values are doubles. The constructor sets only ordertotalprice, so discount and service
     * stay 0.0 until their setters run.
     */
    private double ordertotalprice,discount,service;
    private int guest,sno;
    /**
     * Neither constructor sets sno or selected, so they start as 0 and false.
     */
    private boolean selected;

    public String getSaledate() {
        return saledate;
    }

    public void setSaledate(String saledate) {
        this.saledate = saledate;
    }

    public long getTodayorderno() {
        return todayorderno;
    }

    public void setTodayorderno(long todayorderno) {
        this.todayorderno = todayorderno;
    }

    /**
     * Package-private and null until setOrderitems runs. The setter keeps the caller's list
     * itself, so later changes to that list show through this object.
     */
    List<Orderitem> orderitems;

    public List<Orderitem> getOrderitems() {
        return orderitems;
    }

    public void setOrderitems(List<Orderitem> orderitems) {
        this.orderitems = orderitems;
    }

    public int getSno() {
        return sno;
    }

    public void setSno(int sno) {
        this.sno = sno;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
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

    /**
     * Assignment order differs from parameter order, so callers must follow the signature exactly.
     * For example, the tenth argument is ordervoidreason and the eleventh is tablename; swapping
     * neighbouring String arguments still compiles.
     */
    public Orders(long orderid, long billid, String paymentmode, String payementstatus, long kitchendisplayid, String kitchendisplayname, long orderitemqty, double ordertotalprice, int guest, String ordervoidreason, String tablename, long todayorderno, String saledate, String remark,String status,String createby,String createdate,String modifyby,String modifydate,String datastatus) {
        this.orderid = orderid;
        this.billid = billid;
        this.paymentmode = paymentmode;
        this.payementstatus = payementstatus;
        this.kitchendisplayid = kitchendisplayid;
        this.kitchendisplayname = kitchendisplayname;
        this.orderitemqty = orderitemqty;
        this.ordertotalprice = ordertotalprice;
        this.guest = guest;
        this.ordervoidreason = ordervoidreason;
        this.tablename = tablename;
        this.remark = remark;
        this.saledate = saledate;
        this.todayorderno = todayorderno;
        this.setStatus(status);
        this.setCreateby(createby);
        this.setCreatedate(createdate);
        this.setModifyby(modifyby);
        this.setModifydate(modifydate);
        this.setDatastatus(datastatus);
        // The device id is read from the static field when the object is built, so an Orders
        // created before that field is set keeps whatever value it held then.
        this.setDeviceid(FBDigitalApplication.deviceId);
    }

    /**
     * Leaves this class's fields at their defaults and does not set the device id here; callers
     * fill the object through setters.
     */
    public Orders() {
        super();

    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTablename() {
        return tablename;
    }

    public void setTablename(String tablename) {
        this.tablename = tablename;
    }

    public long getOrderid() {
        return orderid;
    }

    public void setOrderid(long orderid) {
        this.orderid = orderid;
    }

    public long getBillid() {
        return billid;
    }

    public void setBillid(long billid) {
        this.billid = billid;
    }

    public String getPaymentmode() {
        return paymentmode;
    }

    public void setPaymentmode(String paymentmode) {
        this.paymentmode = paymentmode;
    }

    public String getPayementstatus() {
        return payementstatus;
    }

    public void setPayementstatus(String payementstatus) {
        this.payementstatus = payementstatus;
    }

    public long getKitchendisplayid() {
        return kitchendisplayid;
    }

    public void setKitchendisplayid(long kitchendisplayid) {
        this.kitchendisplayid = kitchendisplayid;
    }

    public String getKitchendisplayname() {
        return kitchendisplayname;
    }

    public void setKitchendisplayname(String kitchendisplayname) {
        this.kitchendisplayname = kitchendisplayname;
    }

    public long getOrderitemqty() {
        return orderitemqty;
    }

    public void setOrderitemqty(long orderitemqty) {
        this.orderitemqty = orderitemqty;
    }

    public double getOrdertotalprice() {
        return ordertotalprice;
    }

    public void setOrdertotalprice(double ordertotalprice) {
        this.ordertotalprice = ordertotalprice;
    }

    public int getGuest() {
        return guest;
    }

    public void setGuest(int guest) {
        this.guest = guest;
    }

    public String getOrdervoidreason() {
        return ordervoidreason;
    }

    public void setOrdervoidreason(String ordervoidreason) {
        this.ordervoidreason = ordervoidreason;
    }

}
