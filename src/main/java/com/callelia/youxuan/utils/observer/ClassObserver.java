package com.callelia.youxuan.utils.observer;

/**
 * A screen that listens on ClassConcrete for events posted by other screens.
 */
public interface ClassObserver {

    /**
     * Receives each posted event (an EventBean). The return value tells nothing to the sender.
     */
    boolean onDataUpdate(Object data);

    void postDataUpdate(Object data);
}
