/*
 * Represents one menu item with its category id, kitchen type, price, cost, takeout price, stock
 * quantity, image name and drag position, plus a key id and category name that only setters fill.
 * The five constructors differ in which fields they take. Those without an itemid leave it 0,
 * those without imagename leave it null, and the two-argument one sets only the name and drag
 * position. Every constructor that takes a drag position hands it to the inherited Master setter
 * instead of a field here.
 */
package com.zaldelor.resposmobile.beans.setting;

import com.zaldelor.resposmobile.beans.Master;

public class ResItem extends Master {

    /**
     * Declared long, but every constructor takes the id as an int, which widens; only setItemid
     * accepts values beyond the int range.
     */
    private long itemid;
    private String itemname;
    private int categoryid;
    private String itemkitchentype;
    /**
     * price, cost and takeoutprice are stored as given, with no constructor or setter deriving one
     * from another.
     */
    private double price;
    private double cost;
    private double takeoutprice;
    private int stockquantity;
    private String imagename;
    private int keyid;
    /**
     * categoryname and keyid are set by no constructor; they stay null and 0 until their setters
     * run.
     */
    private String categoryname;

    public String getCategoryname() {
        return categoryname;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public String getImagename() {
        return imagename;
    }

    public void setImagename(String imagename) {
        this.imagename = imagename;
    }

    public int getKeyid() {
        return keyid;
    }

    public void setKeyid(int keyid) {
        this.keyid = keyid;
    }


    /**
     * Only the name and drag position are set; categoryid, the prices and stockquantity stay 0,
     * and itemkitchentype stays null.
     */
    public ResItem(String itemname, int dragposition) {
        this.itemname = itemname;
        this.setDragposition(dragposition);
    }

    public ResItem(int itemid, String itemname, int categoryid, String itemkitchentype, double price,
                   double cost, double takeoutprice, int stockquantity, int dragposition) {
        this.itemid = itemid;
        this.itemname = itemname;
        this.categoryid = categoryid;
        this.itemkitchentype = itemkitchentype;
        this.price = price;
        this.cost = cost;
        this.takeoutprice = takeoutprice;
        this.stockquantity = stockquantity;
        this.setDragposition(dragposition);
    }

    public ResItem() {
    }

    /**
     * Takes the same fields as the itemid constructor above minus the id, so itemid stays 0 until
     * setItemid is called.
     */
    public ResItem(String itemname, int categoryid, String itemkitchentype, double price,
                   double cost, double takeoutprice, int stockquantity, int dragposition) {
        this.itemname = itemname;
        this.price = price;
        this.itemkitchentype = itemkitchentype;
        this.categoryid = categoryid;
        this.cost = cost;
        this.takeoutprice = takeoutprice;
        this.stockquantity = stockquantity;
        this.setDragposition(dragposition);
    }

    /**
     * Adds imagename to the full constructor. Arguments are positional, so the three doubles must
     * arrive in the order price, cost, takeoutprice.
     */
    public ResItem(int itemid, String itemname, int categoryid, String itemkitchentype, double price,
                   double cost, double takeoutprice, int stockquantity, int dragposition, String imagename) {
        this.itemid = itemid;
        this.itemname = itemname;
        this.price = price;
        this.itemkitchentype = itemkitchentype;
        this.categoryid = categoryid;
        this.cost = cost;
        this.takeoutprice = takeoutprice;
        this.stockquantity = stockquantity;
        this.setDragposition(dragposition);
        this.imagename = imagename;
    }

    /**
     * Variant with imagename but without itemid, which keeps its default of 0.
     */
    public ResItem(String itemname, int categoryid, String itemkitchentype, double price,
                   double cost, double takeoutprice, int stockquantity, int dragposition, String imagename) {
        this.itemname = itemname;
        this.price = price;
        this.itemkitchentype = itemkitchentype;
        this.categoryid = categoryid;
        this.cost = cost;
        this.takeoutprice = takeoutprice;
        this.stockquantity = stockquantity;
        this.setDragposition(dragposition);
        this.imagename = imagename;
    }

    public String getItemkitchentype() {
        return itemkitchentype;
    }

    public void setItemkitchentype(String itemkitchentype) {
        this.itemkitchentype = itemkitchentype;
    }

    public int getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(int categoryid) {
        this.categoryid = categoryid;
    }

    public String getItemname() {
        return itemname;
    }

    public void setItemname(String itemname) {
        this.itemname = itemname;
    }

    public long getItemid() {
        return itemid;
    }

    public void setItemid(long itemid) {
        this.itemid = itemid;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public double getTakeoutprice() {
        return takeoutprice;
    }

    public void setTakeoutprice(double takeoutprice) {
        this.takeoutprice = takeoutprice;
    }

    public int getStockquantity() {
        return stockquantity;
    }

    public void setStockquantity(int stockquantity) {
        this.stockquantity = stockquantity;
    }
}
