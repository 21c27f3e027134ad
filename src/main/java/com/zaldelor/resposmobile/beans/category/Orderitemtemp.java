/*
 * Realm-persisted order line keyed by orderitemtempid. It carries the item id and name, quantity,
 * unit and total price, three status strings, the order number, and create and modify dates. Every
 * field is a boxed type or a reference, so an unset value reads back as null. Unboxing such a
 * value, for example when multiplying quantity by unit price, throws NullPointerException.
 * totalprice is stored as set and is not computed here from qunatity and unitprice.
 */
package com.zaldelor.resposmobile.beans.category;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.Date;

public class Orderitemtemp extends RealmObject implements Cloneable {

    private String currentstatus;
    private Long orderno;
    private String orderstatus;
    /**
     * Must be non-null and unique among stored rows before saving.
     */
    @PrimaryKey
    @Required
    private Long orderitemtempid;
    private String itemname;
    private Long itemid;
    /**
     * The field and its accessors are spelled qunatity. Realm uses the field name as the stored
     * column name, so renaming the field changes the schema.
     */
    private Integer qunatity;
    private Double unitprice;
    private Double totalprice;
    private String status;
    private Date createdate;
    private Date modifydate;

    public Orderitemtemp() {
    }

    public String getCurrentstatus() {
        return currentstatus;
    }

    public void setCurrentstatus(String currentstatus) {
        this.currentstatus = currentstatus;
    }

    public Long getOrderno() {
        return orderno;
    }

    public void setOrderno(Long orderno) {
        this.orderno = orderno;
    }

    public String getOrderstatus() {
        return orderstatus;
    }

    public void setOrderstatus(String orderstatus) {
        this.orderstatus = orderstatus;
    }

    public Long getOrderitemtempid() {
        return orderitemtempid;
    }

    public void setOrderitemtempid(Long orderitemtempid) {
        this.orderitemtempid = orderitemtempid;
    }

    public String getItemname() {
        return itemname;
    }

    public void setItemname(String itemname) {
        this.itemname = itemname;
    }

    public Long getItemid() {
        return itemid;
    }

    public void setItemid(Long itemid) {
        this.itemid = itemid;
    }

    public Integer getQunatity() {
        return qunatity;
    }

    public void setQunatity(Integer qunatity) {
        this.qunatity = qunatity;
    }

    public Double getUnitprice() {
        return unitprice;
    }

    public void setUnitprice(Double unitprice) {
        this.unitprice = unitprice;
    }

    public Double getTotalprice() {
        return totalprice;
    }

    public void setTotalprice(Double totalprice) {
        this.totalprice = totalprice;
    }

    public Date getCreatedate() {
        return createdate;
    }

    public void setCreatedate(Date createdate) {
        this.createdate = createdate;
    }

    public Date getModifydate() {
        return modifydate;
    }

    public void setModifydate(Date modifydate) {
        this.modifydate = modifydate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Because the class implements Cloneable, Object.clone returns a shallow field-by-field copy
     * instead of throwing. The copy shares the Date references with the original. The method is
     * protected, so only this package and subclasses can call it.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
