/*
 * Plain Serializable holder for terminal settings: restaurant details, tax percentage, two IP
 * address strings, a seat-load timer, a partner id and a language flag. It has no logic, and every
 * field is read and written through a matching getter and setter.
 */
package com.zaldelor.resposmobile.beans;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or removing
 * a field makes earlier serialized copies unreadable.
 */
public class Setting implements Serializable {

    /**
     * terminalName is an int, not a String, so its getter and setter take and return int values.
     */
    private int keyid,loadseattimer,terminalName;
    private String partnerid,restarentname,restarentcontact,restarentownername,restarentbillendingquote,ipAddress,vieworderipaddress;
    /**
     * Single-precision float, so values such as 0.1 cannot be held exactly and sums built from it
     * carry rounding error.
     */
    private float taxpercentage;
    /**
     * A two-state flag that is false by default after the no-arg constructor.
     */
    private boolean language;

    public Setting() {
    }
    public int getKeyid() {
        return keyid;
    }

    public void setKeyid(int keyid) {
        this.keyid = keyid;
    }

    public String getRestarentname() {
        return restarentname;
    }

    public void setRestarentname(String restarentname) {
        this.restarentname = restarentname;
    }

    public String getRestarentcontact() {
        return restarentcontact;
    }

    public void setRestarentcontact(String restarentcontact) {
        this.restarentcontact = restarentcontact;
    }

    public String getRestarentownername() {
        return restarentownername;
    }

    public void setRestarentownername(String restarentownername) {
        this.restarentownername = restarentownername;
    }

    public String getRestarentbillendingquote() {
        return restarentbillendingquote;
    }

    public void setRestarentbillendingquote(String restarentbillendingquote) {
        this.restarentbillendingquote = restarentbillendingquote;
    }

    public int getTerminalName() {
        return terminalName;
    }

    public void setTerminalName(int terminalName) {
        this.terminalName = terminalName;
    }

    public float getTaxpercentage() {
        return taxpercentage;
    }

    public void setTaxpercentage(float taxpercentage) {
        this.taxpercentage = taxpercentage;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public boolean isLanguage() {
        return language;
    }

    public void setLanguage(boolean language) {
        this.language = language;
    }

    public int getLoadseattimer() {
        return loadseattimer;
    }

    public void setLoadseattimer(int loadseattimer) {
        this.loadseattimer = loadseattimer;
    }

    public String getVieworderipaddress() {
        return vieworderipaddress;
    }

    public void setVieworderipaddress(String vieworderipaddress) {
        this.vieworderipaddress = vieworderipaddress;
    }
}
