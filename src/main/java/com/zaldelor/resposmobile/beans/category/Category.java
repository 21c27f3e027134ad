/*
 * Realm-persisted category record keyed by productsubgroupid. It holds its products as a
 * RealmList, along with a name, an ordering position and two timestamps, one a Date and one a
 * String. Product points back here through its own category field. Realm does not keep these two
 * links in step, so code that adds a product to one side has to update the other side itself.
 */
package com.zaldelor.resposmobile.beans.category;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.io.Serializable;
import java.util.Date;

public class Category extends RealmObject implements Serializable {

    /**
     * To-many link to Product rows. It is null until set, and the three-argument constructor
     * leaves it null.
     */
    private RealmList<Product> products;
    private Integer categorydragposition;
    private Date createdate;
    /**
     * Unique and non-null, so two stored categories cannot share one id, and a Category without an
     * id cannot be saved.
     */
    @PrimaryKey
    @Required
    private Integer productsubgroupid;
    private String productsubgroupname;
    private String dateTime;

    public RealmList<Product> getProducts() {
        return products;
    }

    public void setProducts(RealmList<Product> products) {
        this.products = products;
    }
    public Integer getCategorydragposition() {
        return categorydragposition;
    }

    public void setCategorydragposition(Integer categorydragposition) {
        this.categorydragposition = categorydragposition;
    }

    public Date getCreatedate() {
        return createdate;
    }

    public void setCreatedate(Date createdate) {
        this.createdate = createdate;
    }

    public Category(Integer productsubgroupid, String productsubgroupname, String dateTime) {
        this.productsubgroupid = productsubgroupid;
        this.productsubgroupname = productsubgroupname;
        this.dateTime = dateTime;
    }

    /**
     * Realm needs this no-argument constructor to build the instances it loads.
     */
    public Category() {
    }

    public Integer getProductsubgroupid() {
        return productsubgroupid;
    }

    public void setProductsubgroupid(Integer productsubgroupid) {
        this.productsubgroupid = productsubgroupid;
    }

    public String getProductsubgroupname() {
        return productsubgroupname;
    }

    public void setProductsubgroupname(String productsubgroupname) {
        this.productsubgroupname = productsubgroupname;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

}
