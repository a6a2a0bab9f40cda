package com.alveren.stcore.epoxy;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

import butterknife.ButterKnife;

/**
 * Epoxy holder whose view fields are bound by ButterKnife (through the holder's generated
 * ViewBinder) when Epoxy creates the view.
 */
public abstract class BaseEpoxyHolder extends EpoxyHolder {

    /** The row's root view, for holders that set listeners on the whole row. */
    public View itemView;

    @Override
    protected void bindView(View itemView) {
        this.itemView = itemView;
        ButterKnife.bind(this, itemView);
    }

    /**
     * Context of the row's view.
     */
    public Context getContext() {
        return itemView.getContext();
    }
}
