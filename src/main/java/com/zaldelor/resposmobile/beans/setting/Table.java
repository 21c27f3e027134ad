/*
 * Describes one table by name, an int floorname, a drag position and a status. All four come
 * either through the single full constructor or through the setters.
 */
package com.zaldelor.resposmobile.beans.setting;

import com.zaldelor.resposmobile.beans.Master;

public class Table extends Master {

    private String tablename;
    private int floorname;
    /**
     * Unlike the other beans here, the drag position is a field of this class set directly rather
     * than passed to Master's setDragposition, so it is read back through getDragpostion.
     */
    private int dragpostion;
    private int tablestatus;

    public Table(String tablename, int floorname, int dragpostion, int tablestatus) {
        this.tablename = tablename;
        this.floorname = floorname;
        this.dragpostion = dragpostion;
        this.tablestatus = tablestatus;
    }

    public Table() {
    }

    public int getFloorname() {
        return floorname;
    }

    public void setFloorname(int floorname) {
        this.floorname = floorname;
    }

    public int getDragpostion() {
        return dragpostion;
    }

    public void setDragpostion(int dragpostion) {
        this.dragpostion = dragpostion;
    }

    public String getTablename() {
        return tablename;
    }

    public void setTablename(String tablename) {
        this.tablename = tablename;
    }

    public int getTablestatus() {
        return tablestatus;
    }

    public void setTablestatus(int tablestatus) {
        this.tablestatus = tablestatus;
    }
}
