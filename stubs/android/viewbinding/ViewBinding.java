// Stand-in for the unserved com.android.databinding:viewbinding artifact (needed by the served
// databinding library 9.5.0, whose ViewDataBinding implements it): only what that library uses.
package android.viewbinding;

import android.view.View;

/** A binding over an inflated layout. */
public interface ViewBinding {

    /** The root view of the bound layout. */
    View getRoot();
}
