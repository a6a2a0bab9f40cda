// Stand-in for the unserved Banner library: only the members this app calls, written from its calls.
package com.youth.banner.listener;

/**
 * Told which image of a Banner was tapped (0-based, in the order of setImages).
 */
public interface OnBannerListener {

    void OnBannerClick(int position);
}
