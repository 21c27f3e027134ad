/*
 * Holds one kitchen note text with its drag position. The constructor passes the drag position to
 * the inherited Master setter rather than storing it here.
 */
package com.zaldelor.resposmobile.beans.setting;

import com.zaldelor.resposmobile.beans.Master;

public class Kitchennote extends Master {

    private String kitchennote;

    public Kitchennote(String kitchennote, int dragposition) {
        this.kitchennote = kitchennote;
        this.setDragposition(dragposition);
    }

    public Kitchennote() {
    }

    public String getKitchennote() {
        return kitchennote;
    }

    public void setKitchennote(String kitchennote) {
        this.kitchennote = kitchennote;
    }
}
