// Stand-in for the unserved Fragmentation library (me.yokeyword:fragmentation): only the members
// this app calls, written from its calls.
package me.yokeyword.fragmentation;

import android.os.Bundle;

/**
 * A fragment that is told when it really becomes visible to the user or stops being so (resumed,
 * not hidden, its page selected in a pager, and its parent visible), and that can consume back.
 */
public interface ISupportFragment {

    /**
     * Called each time the fragment becomes visible to the user.
     */
    void onSupportVisible();

    /**
     * Called each time the fragment stops being visible to the user.
     */
    void onSupportInvisible();

    boolean isSupportVisible();

    /**
     * Called once per view, the first time the fragment becomes visible, before onSupportVisible.
     */
    void onLazyInitView(Bundle savedInstanceState);

    /**
     * Called with the result a fragment started for a result hands back.
     */
    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    /**
     * Back was pressed while this fragment is visible.
     *
     * @return true when the fragment consumed the back press
     */
    boolean onBackPressedSupport();
}
