// Stand-in for the unserved FlycoTabLayout library: only the members this app calls, written from its calls.
package com.flyco.tablayout.listener;

/**
 * One tab of a CommonTabLayout: its title and the icons for the selected and unselected state
 * (drawable ids, 0 for no icon).
 */
public interface CustomTabEntity {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
