package com.zaldelor.resposmobile.beans.setting;

import java.io.Serializable;

/**
 * Order number series kept in the preferences: prefix + middle + suffix, and the number they make.
 */
public class OrderNumber implements Serializable {

    private String preffix, middle, suffix, ordernumber;

    public String getPreffix() {
        return preffix;
    }

    public void setPreffix(String preffix) {
        this.preffix = preffix;
    }

    public String getMiddle() {
        return middle;
    }

    public void setMiddle(String middle) {
        this.middle = middle;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setOrdernumber(String ordernumber) {
        this.ordernumber = ordernumber;
    }
}
