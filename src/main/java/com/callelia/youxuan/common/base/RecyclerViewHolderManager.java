/*
 * Supplies the adapter with holders for normal rows and for the header view.
 */
package com.callelia.youxuan.common.base;

import android.view.View;

public interface RecyclerViewHolderManager {

    public BaseRecyclerViewHolder createHolder(View view);

    public BaseRecyclerViewHolder createHeader(View view);
}
