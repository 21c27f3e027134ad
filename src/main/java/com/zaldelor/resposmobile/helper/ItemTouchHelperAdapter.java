package com.zaldelor.resposmobile.helper;

/**
 * Implemented by an adapter whose rows can be moved and dismissed through
 * SimpleItemTouchHelperCallback.
 */
public interface ItemTouchHelperAdapter {

    /**
     * Called for every step of a drag, from one position to the neighbouring one.
     */
    boolean onItemMove(int fromPosition, int toPosition);

    /**
     * Called when a row has been swiped away.
     */
    void onItemDismiss(int position);
}
