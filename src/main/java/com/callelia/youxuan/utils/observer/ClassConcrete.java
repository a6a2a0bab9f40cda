package com.callelia.youxuan.utils.observer;

import java.util.ArrayList;
import java.util.List;

/**
 * The one subject the screens observe: postDataUpdate hands an event to every registered
 * observer, in the order they were added. Observers must remove themselves when they close.
 */
public class ClassConcrete {

    private static ClassConcrete instance;

    private final List<ClassObserver> mObservers = new ArrayList<ClassObserver>();

    private ClassConcrete() {
    }

    public static synchronized ClassConcrete getInstance() {
        if (instance == null) {
            instance = new ClassConcrete();
        }
        return instance;
    }

    public synchronized void addObserver(ClassObserver observer) {
        if (observer != null && !mObservers.contains(observer)) {
            mObservers.add(observer);
        }
    }

    public synchronized void removeObserver(ClassObserver observer) {
        mObservers.remove(observer);
    }

    /**
     * Works on a copy of the list, so an observer may add or remove observers (or close) while
     * it handles the event.
     */
    public void postDataUpdate(Object data) {
        List<ClassObserver> observers;
        synchronized (this) {
            observers = new ArrayList<ClassObserver>(mObservers);
        }
        for (ClassObserver observer : observers) {
            observer.onDataUpdate(data);
        }
    }
}
