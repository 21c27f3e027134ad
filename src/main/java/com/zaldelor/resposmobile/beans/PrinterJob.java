/*
 * Records one print job, with its name, order number, target IP address and error text, as a
 * Master subclass. The job's status and audit values therefore sit in the inherited fields and are
 * set through Master's setters.
 */
package com.zaldelor.resposmobile.beans;

/**
 * One row of the printerjob table. Status and the create/modify audit strings come from Master.
 */
public class PrinterJob extends Master {
    private int keyid;
    private String jobname, orderno, error, ipaddress;

    /**
     * Leaves every field at its default; the caller fills in the job afterwards through the
     * setters.
     */
    public PrinterJob() {
    }

    public void setKeyid(int keyid) {
        this.keyid = keyid;
    }

    public String getJobname() {
        return jobname;
    }

    public void setJobname(String jobname) {
        this.jobname = jobname;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getIpaddress() {
        return ipaddress;
    }

    public void setIpaddress(String ipaddress) {
        this.ipaddress = ipaddress;
    }
}
