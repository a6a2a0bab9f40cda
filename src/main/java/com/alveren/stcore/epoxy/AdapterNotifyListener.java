package com.alveren.stcore.epoxy;

import com.airbnb.epoxy.EpoxyModel;

/**
 * Lets an Epoxy model tell the screen holding its adapter that something happened on the model
 * (the type says what, e.g. a click on a part of the row), so the screen can act and refresh it.
 */
public interface AdapterNotifyListener {

    void notifyModelsChanged(int type, EpoxyModel<?> model);
}
