// Stand-in for the unserved ExpandableLayout library: only the members this app calls, written from its calls.
package com.github.aakira.expandablelayout;

/**
 * A layout whose content can be opened and closed.
 */
public interface ExpandableLayout {

    /**
     * Opens a closed layout and closes an open one, animated.
     */
    void toggle();
}
