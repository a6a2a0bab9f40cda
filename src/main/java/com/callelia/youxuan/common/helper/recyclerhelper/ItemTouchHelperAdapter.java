package com.callelia.youxuan.common.helper.recyclerhelper;

/**
 * An adapter whose rows can be moved or dismissed through ItemTouchHelperCallback.
 */
public interface ItemTouchHelperAdapter {

    /**
     * A dragged row was moved over another one.
     *
     * @return true if the adapter moved the row, false if it refused the move
     */
    boolean onItemMove(int fromPosition, int toPosition);

    /**
     * A row was swiped away.
     */
    void onItemDismiss(int position);
}
