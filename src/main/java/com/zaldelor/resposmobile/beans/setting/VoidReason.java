/*
 * Holds the text of one void reason with its drag position. The constructor passes the drag
 * position to the inherited Master setter rather than storing it here.
 */
package com.zaldelor.resposmobile.beans.setting;

import com.zaldelor.resposmobile.beans.Master;

public class VoidReason extends Master {

    private String voidreasonname;

    public VoidReason(String voidreasonname, int dragposition) {
        this.voidreasonname = voidreasonname;
        this.setDragposition(dragposition);
    }

    public VoidReason() {
    }

    public String getVoidreasonname() {
        return voidreasonname;
    }

    public void setVoidreasonname(String voidreasonname) {
        this.voidreasonname = voidreasonname;
    }
}
