/*
 * Models one ordered item as a Realm object: price, cost, quantity and line total, the order and
 * bill it belongs to, kitchen and printer routing strings, and status text. An instance is filled
 * either through the long constructor or field by field through setters. While unmanaged it
 * behaves as a plain object, but once Realm manages it, its values are read and written through
 * the accessors, and every setter must run inside a Realm write transaction. Amounts are stored as
 * given, and no value is derived from another.
 */
package com.zaldelor.resposmobile.beans;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.io.Serializable;

/**
 * Realm-stored order line keyed by orderitemid, saved in a Payment's orderitems list. It is also
 * the row bean of the SQLite orderitem table and is passed in Intents, hence Serializable.
 */
public class Orderitem extends RealmObject implements Serializable {
    @PrimaryKey
    @Required
    private Long orderitemid;
    private long keyid, orderId;
    private String itemName;
    /**
     * setItemPrice and setOrderQty never touch itemtotal. A caller who changes either value must
     * store the new total too: for example, price 2.50 and quantity 3 give 7.50 only if 7.50 is
     * passed to setItemtotal.
     */
    private double itemPrice, itemCost;
    private long itemId, orderQty;
    private double itemtotal;
    private String remark;
    private int selected;
    private String ordertype;
    private long billId;
    /**
     * The kitchen display and printer targets are each held as a single string; any splitting into
     * separate ids happens outside this class.
     */
    private String cancelReason, kitchenDisplayIds, kitchenItemName, kitchenNoteGroupId, printerIds, tabName;
    private long categoryId;
    private String categoryName;
    private boolean checked;
    private String status, createby, modifyby, createdate, modifydate;
    private boolean choosed;
    private String datastatus, deviceid;

    /**
     * No-argument constructor that Realm uses to create instances; every field keeps its default
     * of 0, null or false.
     */
    public Orderitem() {
    }

    /**
     * Copies its 19 arguments as given. It leaves orderitemid, keyid, categoryId, categoryName,
     * checked, choosed, deviceid and the create and modify audit strings at their defaults, and it
     * does not compute itemtotal from price and quantity.
     */
    public Orderitem(long orderId, String itemName, double itemPrice, double itemCost, long itemId, long orderQty, double itemtotal, String remark, int selected, String ordertype, long billId, String cancelReason, String kitchenDisplayIds, String kitchenItemName, String kitchenNoteGroupId, String printerIds, String tabName, String status, String datastatus) {
        this.orderId = orderId;
        this.itemName = itemName;
        this.itemPrice = itemPrice;
        this.itemCost = itemCost;
        this.itemId = itemId;
        this.orderQty = orderQty;
        this.itemtotal = itemtotal;
        this.remark = remark;
        this.selected = selected;
        this.ordertype = ordertype;
        this.billId = billId;
        this.cancelReason = cancelReason;
        this.kitchenDisplayIds = kitchenDisplayIds;
        this.kitchenItemName = kitchenItemName;
        this.kitchenNoteGroupId = kitchenNoteGroupId;
        this.printerIds = printerIds;
        this.tabName = tabName;
        this.status = status;
        this.datastatus = datastatus;
    }

    public void setOrderitemid(Long orderitemid) {
        this.orderitemid = orderitemid;
    }

    public void setKeyid(long keyid) {
        this.keyid = keyid;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public double getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(double itemPrice) {
        this.itemPrice = itemPrice;
    }

    public double getItemCost() {
        return itemCost;
    }

    public void setItemCost(double itemCost) {
        this.itemCost = itemCost;
    }

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public long getOrderQty() {
        return orderQty;
    }

    public void setOrderQty(long orderQty) {
        this.orderQty = orderQty;
    }

    public double getItemtotal() {
        return itemtotal;
    }

    public void setItemtotal(double itemtotal) {
        this.itemtotal = itemtotal;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public String getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(String ordertype) {
        this.ordertype = ordertype;
    }

    public long getBillId() {
        return billId;
    }

    public void setBillId(long billId) {
        this.billId = billId;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    /**
     * Returns the kitchenDisplayIds string as stored, with no splitting.
     */
    public String getKitchenDisplayId() {
        return kitchenDisplayIds;
    }

    public void setKitchenDisplayIds(String kitchenDisplayIds) {
        this.kitchenDisplayIds = kitchenDisplayIds;
    }

    public String getKitchenItemName() {
        return kitchenItemName;
    }

    public void setKitchenItemName(String kitchenItemName) {
        this.kitchenItemName = kitchenItemName;
    }

    public String getKitchenNoteGroupId() {
        return kitchenNoteGroupId;
    }

    public void setKitchenNoteGroupId(String kitchenNoteGroupId) {
        this.kitchenNoteGroupId = kitchenNoteGroupId;
    }

    public String getPrinterIds() {
        return printerIds;
    }

    public void setPrinterIds(String printerIds) {
        this.printerIds = printerIds;
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
