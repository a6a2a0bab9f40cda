package com.callelia.youxuan.testing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.Predicate;

/**
 * Finds what a screen shows, as a user reads it.
 */
public final class Views {

    private Views() {
    }

    /** The first view under root (root itself included) that is a TextView showing text; null if none. */
    public static View withText(View root, String text) {
        return first(root, view -> view instanceof TextView && text.equals(((TextView) view).getText().toString()));
    }

    /** The first view under root (root itself included) of that type; null if none. */
    public static <V extends View> V ofType(View root, Class<V> type) {
        return type.cast(first(root, type::isInstance));
    }

    private static View first(View root, Predicate<View> matches) {
        if (matches.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = first(((ViewGroup) root).getChildAt(i), matches);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
