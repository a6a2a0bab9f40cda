// Stand-in for the unserved ExpandableLayout library: only the members this app calls, written from its calls.
package com.github.aakira.expandablelayout;

/**
 * Told just before an expandable layout starts to open or to close.
 */
public interface ExpandableLayoutListener {

    void onPreOpen();

    void onPreClose();
}
