/*
 * Gson mapping for one product entry in JSON; it is the element type of Categorys.productsList.
 * Unlike Product, it types sellprice as a float and openprice as a boolean flag. Moving values
 * between the two classes therefore needs conversion to and from String.
 */
package com.zaldelor.resposmobile.beans.category;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Products implements Serializable {

    @SerializedName("productid")
    private int productid;
    @SerializedName("productname")
    private String productname;
    /**
     * Two separate JSON keys, imagename and imgname, fill two separate fields. Either one may be
     * null when its key is missing.
     */
    @SerializedName("imagename")
    private String imagename;
    @SerializedName("imgname")
    private String imgname;
    /**
     * A float holds about seven significant digits, so a large or finely divided price may be
     * rounded when it is parsed.
     */
    @SerializedName("sellprice")
    private float sellprice;
    @SerializedName("kitchenname")
    private String kitchenname;

    public String getImgname() {
        return imgname;
    }

    public void setImgname(String imgname) {
        this.imgname = imgname;
    }

    /**
     * These primitive flags read false when their keys are absent from the JSON.
     */
    @SerializedName("openprice")
    private boolean openprice;
    @SerializedName("special")
    private boolean special;

    public String getKitchenname() {
        return kitchenname;
    }

    public void setKitchenname(String kitchenname) {
        this.kitchenname = kitchenname;
    }

    public boolean isOpenprice() {
        return openprice;
    }

    public void setOpenprice(boolean openprice) {
        this.openprice = openprice;
    }

    public boolean isSpecial() {
        return special;
    }

    public void setSpecial(boolean special) {
        this.special = special;
    }

    public int getProductid() {
        return productid;
    }

    public void setProductid(int productid) {
        this.productid = productid;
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

    public float getSellprice() {
        return sellprice;
    }

    public void setSellprice(float sellprice) {
        this.sellprice = sellprice;
    }

}
