/*
 * Holds the bookkeeping fields shared by the stored row beans, each as a private field with a
 * getter and a setter and no checks. Subclasses such as PrinterJob and setting.Employee inherit
 * them, so a row's status and audit values are set through these setters. Because the class is
 * Serializable, a subclass can be serialized when its own fields can be too.
 */
package com.zaldelor.resposmobile.beans;

import java.io.Serializable;

/**
 * Common base of the SQLite-backed beans: status, audit fields, device id, drag position and the
 * "choosed" selection flag used by the delete screens.
 */
public class Master implements Serializable {
    /**
     * Row position in a drag-ordered list; as an int it reads 0 until set, so an unset row and the
     * first position look the same.
     */
    private int dragposition;
    /**
     * Status, audit, date and device values are all kept as plain text; nothing here parses or
     * validates them, and each stays null until its setter runs.
     */
    private String status, createby, createdate, modifyby, modifydate, datastatus, deviceid;
    /**
     * Selection mark for a row, false by default; it is kept apart from the audit values and is
     * not set by any of them.
     */
    private boolean choosed;

    public int getDragposition() {
        return dragposition;
    }

    public void setDragposition(int dragposition) {
        this.dragposition = dragposition;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreateby() {
        return createby;
    }

    public void setCreateby(String createby) {
        this.createby = createby;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public String getModifyby() {
        return modifyby;
    }

    public void setModifyby(String modifyby) {
        this.modifyby = modifyby;
    }

    public String getModifydate() {
        return modifydate;
    }

    public void setModifydate(String modifydate) {
        this.modifydate = modifydate;
    }

    public String getDatastatus() {
        return datastatus;
    }

    public void setDatastatus(String datastatus) {
        this.datastatus = datastatus;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }
}
