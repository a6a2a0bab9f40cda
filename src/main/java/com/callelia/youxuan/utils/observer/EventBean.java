package com.callelia.youxuan.utils.observer;

/**
 * An event posted through ClassConcrete: its type, the id of the view or message it concerns, and
 * a value that goes with it.
 */
public class EventBean {

    private int type;

    private int clickId;

    private Object obj;

    public EventBean(int type, int clickId, Object obj) {
        this.type = type;
        this.clickId = clickId;
        this.obj = obj;
    }

    public int getType() {
        return type;
    }

    public int getClickId() {
        return clickId;
    }

    public Object getObj() {
        return obj;
    }
}
