// Stand-in for the unserved ExpandableLayout library: only the members this app calls, written from its calls.
package com.github.aakira.expandablelayout;

/**
 * An ExpandableLayoutListener whose methods do nothing; override the ones needed.
 */
public abstract class ExpandableLayoutListenerAdapter implements ExpandableLayoutListener {

    @Override
    public void onPreOpen() {
    }

    @Override
    public void onPreClose() {
    }
}
