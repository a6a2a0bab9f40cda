package com.callelia.youxuan.common.helper.recyclerhelper;

import android.support.v7.widget.RecyclerView;

/**
 * Lets an adapter ask the owner of the ItemTouchHelper to start dragging one of its rows.
 */
public interface OnStartDragListener {

    /**
     * @param viewHolder the row to drag
     */
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
