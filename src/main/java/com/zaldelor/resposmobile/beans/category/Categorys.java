/*
 * Gson shape of a category as it appears in JSON. Its products are a plain List of Products rather
 * than Realm links. Each annotated field binds to the JSON key named in its annotation. It is not
 * a RealmObject, so Realm cannot store it as it is.
 */
package com.zaldelor.resposmobile.beans.category;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Categorys implements Serializable {

    @SerializedName("productsubgroupid")
    private int productsubgroupid;
    @SerializedName("imagename")
    private String imagename;
    @SerializedName("kitchenname")
    private String kitchenname;
    @SerializedName("printername")
    private String printername;

    @SerializedName("productsubgroupname")
    private String productsubgroupname;
    /**
     * This field has no annotation, so under Gson's default naming the JSON key is the field name
     * dateTime.
     */
    private String dateTime;
    /**
     * Bound to the JSON key products. It stays null if that key is absent, so code that iterates
     * it has to check for null first.
     */
    @SerializedName("products")
    private List<Products> productsList;

    /**
     * Leaves imagename, printername and productsList unset, so they are null.
     */
    public Categorys(int productsubgroupid, String productsubgroupname, String kitchenname, String dateTime) {
        this.productsubgroupid = productsubgroupid;
        this.productsubgroupname = productsubgroupname;
        this.kitchenname = kitchenname;
        this.dateTime = dateTime;
    }

    /**
     * Gson can fill the fields through this no-argument constructor.
     */
    public Categorys() {
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public int getProductsubgroupid() {
        return productsubgroupid;
    }

    public void setProductsubgroupid(int productsubgroupid) {
        this.productsubgroupid = productsubgroupid;
    }

    public String getKitchenname() {
        return kitchenname;
    }

    public void setKitchenname(String kitchenname) {
        this.kitchenname = kitchenname;
    }

    public String getProductsubgroupname() {
        return productsubgroupname;
    }

    public void setProductsubgroupname(String productsubgroupname) {
        this.productsubgroupname = productsubgroupname;
    }

    public List<Products> getProductsList() {
        return productsList;
    }

    public void setProductsList(List<Products> productsList) {
        this.productsList = productsList;
    }

    public String getImagename() {
        return imagename;
    }

    public void setImagename(String imagename) {
        this.imagename = imagename;
    }

    public String getPrintername() {
        return printername;
    }

    public void setPrintername(String printername) {
        this.printername = printername;
    }
}
