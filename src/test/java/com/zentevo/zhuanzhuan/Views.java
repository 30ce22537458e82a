/*
 * Test helpers that find a TextView by the text it shows, climb from it to the enclosing row that
 * holds a given id, and tap a view and then wait through StartApp.settle for the work the tap
 * starts.
 */
package com.zentevo.zhuanzhuan;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import standin.start.StartApp;

/** Finding and tapping the views a user sees, for the tests. */
public final class Views {

    private Views() {
    }

    /** The first TextView that shows this text (trimmed), or null. */
    public static View find(View view, String text) {
        // The search is depth-first with each parent checked before its children, so the first
        // match in layout order wins; text must not be null.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view with that id in the list row (or dialog) that shows the text. */
    public static View inRow(View root, String text, int id) {
        View v = find(root, text);
        // Climbs ancestors until one contains the id; the text must be on screen and the id must
        // lie under one of its ancestors.
        while (v.findViewById(id) == null) {
            v = (View) v.getParent();
        }
        return v.findViewById(id);
    }

    /** Taps the view and lets the replies arrive. */
    public static void click(View view) throws Exception {
        view.performClick();
        StartApp.settle();
    }
}
