// Stand-in for the unserved Fragmentation library (me.yokeyword:fragmentation): only the members
// this app calls, written from its calls.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

/**
 * Fragment transactions shared by {@link SupportActivity} and {@link SupportFragment}. Fragments are
 * tagged with their class name, which is how findFragment finds them again after a restore.
 */
final class SupportHelper {

    private SupportHelper() {
    }

    @SuppressWarnings("unchecked")
    static <T extends ISupportFragment> T findFragment(FragmentManager fm, Class<T> fragmentClass) {
        Fragment fragment = fm.findFragmentByTag(fragmentClass.getName());
        if (fragmentClass.isInstance(fragment)) {
            return (T) fragment;
        }
        List<Fragment> fragments = fm.getFragments();
        for (Fragment f : fragments) {
            if (fragmentClass.isInstance(f)) {
                return (T) f;
            }
        }
        return null;
    }

    static void loadRoot(FragmentManager fm, int containerId, ISupportFragment toFragment) {
        Fragment fragment = asFragment(toFragment);
        // The root fragment is committed without addToBackStack, although the library's
        // loadRootFragment puts it on the back stack by default. So a SupportActivity here keeps
        // one entry fewer than the library would.
        fm.beginTransaction()
                .add(containerId, fragment, fragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    static void loadMultiple(FragmentManager fm, int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment fragment = asFragment(toFragments[i]);
            ft.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }

    static void showHide(FragmentManager fm, ISupportFragment showFragment, ISupportFragment hideFragment) {
        Fragment show = asFragment(showFragment);
        if (show == hideFragment) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction().show(show);
        if (hideFragment == null) {
            for (Fragment fragment : fm.getFragments()) {
                if (fragment != null && fragment != show && fragment.getId() == show.getId()) {
                    ft.hide(fragment);
                }
            }
        } else {
            ft.hide(asFragment(hideFragment));
        }
        ft.commitAllowingStateLoss();
    }

    private static Fragment asFragment(ISupportFragment fragment) {
        if (!(fragment instanceof Fragment)) {
            throw new IllegalArgumentException(fragment + " is not a support Fragment");
        }
        return (Fragment) fragment;
    }
}
