package com.zaldelor.resposmobile.helper;

/**
 * Implemented by a view holder that marks itself while it is dragged or swiped.
 */
public interface ItemTouchHelperViewHolder {

    /**
     * Called when the row is picked up.
     */
    void onItemSelected();

    /**
     * Called when the row is dropped or the swipe has ended.
     */
    void onItemClear();
}
