/*
 * Stores the restaurant's settings as a Realm model: contact details, currency, hours, tax fields,
 * printer and cash drawer settings, a logo as raw bytes, the current order number and a table
 * value. Because it extends RealmObject and marks id as the primary key, Realm persists it and
 * identifies each record by that id. The long constructor sets every field except id, so callers
 * must assign id with setId before the object is saved.
 */
package com.zaldelor.resposmobile.beans.setting;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class Restaurant extends RealmObject {

    @PrimaryKey
    @Required
    private Integer id;
    private String name;
    private String email;
    private String contact;
    private String currency;
    private String workinghour;
    private String ipaddress;
    private String address;
    private String opentime;
    private String closetime;
    private String country;
    private String gst;
    /**
     * A numeric rate kept apart from the gst text field; nothing in this class computes a tax
     * amount from it.
     */
    private double gstpercentage;
    private String quote;
    /**
     * Kept as a String, unlike the double gstpercentage, so any arithmetic on it needs parsing by
     * the caller.
     */
    private String price;
    private String printertype;
    /**
     * Holds raw bytes, not text, despite its name.
     */
    private byte[] logoString;
    private String cashdrawer;
    /**
     * Held as a long, as ResCategory.orderno is, so order numbers can go past the int range.
     */
    private long orderno;
    private String table;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTable() {
        return table;
    }

    public void setTable(String table) {
        this.table = table;
    }

    public long getOrderno() {
        return orderno;
    }

    public void setOrderno(long orderno) {
        this.orderno = orderno;
    }

    public String getPrintertype() {
        return printertype;
    }

    public String getCashdrawer() {
        return cashdrawer;
    }

    public void setCashdrawer(String cashdrawer) {
        this.cashdrawer = cashdrawer;
    }

    public void setPrintertype(String printertype) {
        this.printertype = printertype;
    }

    public double getGstpercentage() {
        return gstpercentage;
    }

    public void setGstpercentage(double gstpercentage) {
        this.gstpercentage = gstpercentage;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Left empty for Realm, which needs a public no-argument constructor to build the objects it
     * reads back.
     */
    public Restaurant() {
    }

    /**
     * Parameters are positional and do not follow field order: logoString comes right after
     * closetime and before country. With so many String parameters, two of them in the wrong place
     * still compile.
     */
    public Restaurant(String name, String email, String contact, String currency,
                      String workinghour, String ipaddress, String address, String opentime,
                      String closetime, byte[] logoString, String country, String gst, double gstpercentage, String quote,
                      String price, String printertype, String cashdrawer, long orderno, String table) {
        this.name = name;
        this.email = email;
        this.contact = contact;
        this.currency = currency;
        this.workinghour = workinghour;
        this.ipaddress = ipaddress;
        this.address = address;
        this.opentime = opentime;
        this.closetime = closetime;
        this.logoString = logoString;
        this.country = country;
        this.gst = gst;
        this.gstpercentage = gstpercentage;
        this.quote = quote;
        this.price = price;
        this.printertype = printertype;
        this.cashdrawer = cashdrawer;
        this.orderno = orderno;
        this.table = table;
    }

    public String getQuote() {
        return quote;
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }

    public String getGst() {
        return gst;
    }

    public void setGst(String gst) {
        this.gst = gst;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public byte[] getLogoString() {
        return logoString;
    }

    public void setLogoString(byte[] logoString) {
        this.logoString = logoString;
    }

    public String getOpentime() {
        return opentime;
    }

    public void setOpentime(String opentime) {
        this.opentime = opentime;
    }

    public String getClosetime() {
        return closetime;
    }

    public void setClosetime(String closetime) {
        this.closetime = closetime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getWorkinghour() {
        return workinghour;
    }

    public void setWorkinghour(String workinghour) {
        this.workinghour = workinghour;
    }

    public String getIpaddress() {
        return ipaddress;
    }

    public void setIpaddress(String ipaddress) {
        this.ipaddress = ipaddress;
    }
}
