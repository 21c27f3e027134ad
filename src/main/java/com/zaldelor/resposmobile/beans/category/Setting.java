/*
 * Plain serializable holder for terminal and venue settings. It holds the venue name, contact,
 * owner and bill closing text, a partner id, a terminal number, a tax percentage, two IP address
 * strings, a language flag and a seat-loading timer value. It is not a Realm object and has no
 * Gson annotations, so any Gson mapping uses the field names directly.
 */
package com.zaldelor.resposmobile.beans.category;

import java.io.Serializable;

public class Setting implements Serializable {

    private String partnerid;
    private String restarentname;
    private String restarentcontact;
    private String restarentownername;
    private String restarentbillendingquote;

    /**
     * Holds an int despite its name, and is 0 when never set.
     */
    private int terminalName;
    /**
     * Stored as given, with no range check or conversion.
     */
    private float taxpercentage;
    /**
     * Both addresses are kept as raw strings, and nothing here validates their format.
     */
    private String ipAddress;

    /**
     * A primitive boolean, so it reads false both when false is chosen and when it was never set.
     */
    private boolean language;

    /**
     * Timer value with no unit stated here; it defaults to 0.
     */
    private int loadseattimer;
    private String vieworderipaddress;

    /**
     * Leaves the strings null and the numbers and the flag at their zero defaults.
     */
    public Setting() {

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
