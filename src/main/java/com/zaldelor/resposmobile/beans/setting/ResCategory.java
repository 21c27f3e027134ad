/*
 * Carries one menu category: its id, name, status and drag position, and optionally its list of
 * ResItem entries, an order number, a table name and a key id. Each constructor fills a different
 * subset of fields. Every field a constructor skips keeps the Java default (0 or null) until a
 * setter is called.
 */
package com.zaldelor.resposmobile.beans.setting;

import com.zaldelor.resposmobile.beans.Master;

import java.util.List;

public class ResCategory extends Master {
    private int categoryid;
    private String categoryname;
    private int categorystatus;
    private int categorydragposition;
    /**
     * Null until setItemList is called; the setter stores the caller's list itself, so later
     * changes to that list show through getItemList.
     */
    private List<ResItem> itemList;
    private long orderno;
    private String tablename;
    private int keyid;

    public int getKeyid() {
        return keyid;
    }

    public void setKeyid(int keyid) {
        this.keyid = keyid;
    }

    /**
     * Here the create date goes to the inherited Master setter, while categorystatus and
     * categorydragposition stay 0.
     */
    public ResCategory(int categoryid, String categoryname, String createdate) {
        this.categoryid = categoryid;
        this.categoryname = categoryname;
        this.setCreatedate(createdate);
    }

    public ResCategory() {
    }

    public long getOrderno() {
        return orderno;
    }

    public void setOrderno(long orderno) {
        this.orderno = orderno;
    }

    public String getTablename() {
        return tablename;
    }

    public void setTablename(String tablename) {
        this.tablename = tablename;
    }

    public ResCategory(int categoryid, String categoryname, int categorystatus, int categorydragposition) {
        this.categoryid = categoryid;
        this.categoryname = categoryname;
        this.categorystatus = categorystatus;
        // categorydragposition is a field of this class, separate from the drag position the other
        // beans pass to Master's setDragposition.
        this.categorydragposition = categorydragposition;
    }

    /**
     * Without an id argument, categoryid stays 0 until setCategoryid is called.
     */
    public ResCategory(String categoryname, int categorystatus, int categorydragposition) {
        this.categoryname = categoryname;
        this.categorystatus = categorystatus;
        this.categorydragposition = categorydragposition;
    }

    public int getCategorystatus() {
        return categorystatus;
    }

    public void setCategorystatus(int categorystatus) {
        this.categorystatus = categorystatus;
    }

    public String getCategoryname() {
        return categoryname;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public int getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(int categoryid) {
        this.categoryid = categoryid;
    }

    public int getCategorydragposition() {
        return categorydragposition;
    }

    public void setCategorydragposition(int categorydragposition) {
        this.categorydragposition = categorydragposition;
    }

    public List<ResItem> getItemList() {
        return itemList;
    }

    public void setItemList(List<ResItem> itemList) {
        this.itemList = itemList;
    }
}
