/*
 * Realm-persisted product row keyed by productid, holding display and pricing data and a link to
 * its Category. The category is recorded several ways: the category link, the plain categoryid and
 * categoryname values, and a separate catName set by the long constructor. None of these are kept
 * in sync here. Prices appear as sellprice and openprice strings and as a nullable Double
 * retailprice.
 */
package com.zaldelor.resposmobile.beans.category;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.io.Serializable;
import java.util.Date;

public class Product extends RealmObject implements Serializable {

    /**
     * Persisted like any other field. Toggling it on a managed object writes to Realm, so the
     * change must happen inside a write transaction.
     */
    private boolean selected;
    /**
     * Link to one Category row. Category.products is a separate list, so setting this field does
     * not add the product there.
     */
    private Category category;
    private Integer categoryid;
    private String categoryname;
    /**
     * Must be non-null and unique. The long constructor autoboxes its int argument, so it always
     * supplies a key.
     */
    @PrimaryKey
    @Required
    private Integer productid;
    private String catName;
    private String kitchenname;
    private String openprice;
    private String productname;
    private String imagename;
    private String sellprice;
    private Double retailprice;
    private Date createdate;
    private String dateTime;

    public Integer getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(Integer categoryid) {
        this.categoryid = categoryid;
    }

    public String getCategoryname() {
        return categoryname;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Sets catName but not category, categoryid or categoryname, and leaves retailprice and
     * createdate null. The parameter order puts the category name first and the id second.
     */
    public Product(String catName, int productid, String productname, String kitchenname, String dateTime, String openprice, String imagename, String sellprice) {
        this.productid = productid;
        this.productname = productname;
        this.kitchenname = kitchenname;
        this.dateTime = dateTime;
        this.openprice = openprice;
        this.imagename = imagename;
        this.sellprice = sellprice;
        this.catName = catName;
    }

    public Double getRetailprice() {
        return retailprice;
    }

    public void setRetailprice(Double retailprice) {
        this.retailprice = retailprice;
    }

    /**
     * Realm needs this no-argument constructor.
     */
    public Product() {
    }

    public String getKitchenname() {
        return kitchenname;
    }

    public void setKitchenname(String kitchenname) {
        this.kitchenname = kitchenname;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getOpenprice() {
        return openprice;
    }

    public void setOpenprice(String openprice) {
        this.openprice = openprice;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getImagename() {
        return imagename;
    }

    public void setImagename(String imagename) {
        this.imagename = imagename;
    }

    public String getSellprice() {
        return sellprice;
    }

    public void setSellprice(String sellprice) {
        this.sellprice = sellprice;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public Integer getProductid() {
        return productid;
    }

    public void setProductid(Integer productid) {
        this.productid = productid;
    }

    public Date getCreatedate() {
        return createdate;
    }

    public void setCreatedate(Date createdate) {
        this.createdate = createdate;
    }
}
