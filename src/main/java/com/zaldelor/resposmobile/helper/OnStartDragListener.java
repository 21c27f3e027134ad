package com.zaldelor.resposmobile.helper;

import android.support.v7.widget.RecyclerView;

/**
 * Lets an adapter start a drag on one of its rows, for example from a drag handle.
 */
public interface OnStartDragListener {

    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
