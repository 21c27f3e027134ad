/*
 * Groups tables under a name with a group id, status and drag position, holding the member Table
 * objects in tableList. oldtablename and currenttablename are filled only by setters and are kept
 * as plain strings separate from the list. Constructors set the name, status and drag position,
 * the last through the inherited Master setter; grouid stays 0 unless passed in or set.
 */
package com.zaldelor.resposmobile.beans.setting;

import com.zaldelor.resposmobile.beans.Master;

import java.util.List;

public class TableGroup extends Master {
    private String gruopname;
    /**
     * Null until setTableList is called; the getter hands back the same list the setter received.
     */
    private List<Table> tableList;
    private int grouid;
    private int tablegrouptatus;
    private String oldtablename;
    private String currenttablename;

    public TableGroup() {
    }

    public TableGroup(String gruopname, int tablegrouptatus, int dragposition) {
        this.gruopname = gruopname;
        this.tablegrouptatus = tablegrouptatus;
        this.setDragposition(dragposition);
    }

    public TableGroup(int grouid, String gruopname, int tablegrouptatus, int dragposition) {
        this.grouid = grouid;
        this.gruopname = gruopname;
        this.tablegrouptatus = tablegrouptatus;
        this.setDragposition(dragposition);
    }

    public String getCurrenttablename() {
        return currenttablename;
    }

    public void setCurrenttablename(String currenttablename) {
        this.currenttablename = currenttablename;
    }

    public String getOldtablename() {
        return oldtablename;
    }

    public void setOldtablename(String oldtablename) {
        this.oldtablename = oldtablename;
    }

    public int getGrouid() {
        return grouid;
    }

    public void setGrouid(int grouid) {
        this.grouid = grouid;
    }

    public int getTablegrouptatus() {
        return tablegrouptatus;
    }

    public void setTablegrouptatus(int tablegrouptatus) {
        this.tablegrouptatus = tablegrouptatus;
    }

    /**
     * Sets only the name; the status stays 0 and no drag position is passed to Master.
     */
    public TableGroup(String gruopname) {
        this.gruopname = gruopname;
    }

    public String getGruopname() {
        return gruopname;
    }

    public void setGruopname(String gruopname) {
        this.gruopname = gruopname;
    }

    public List<Table> getTableList() {
        return tableList;
    }

    public void setTableList(List<Table> tableList) {
        this.tableList = tableList;
    }
}
