/*
 * Adds view to parent on show and removes it on dismiss; no state records whether the bar is
 * showing.
 */
package app.widgets;

import android.view.View;
import android.view.ViewGroup;

/**
 * A bar shown at the bottom of parent until dismiss(event) dismisses it.
 */
public class BottomBar {
    public final ViewGroup parent;
    public final View view;

    public BottomBar(ViewGroup parent, View view) {
        this.parent = parent;
        this.view = view;
    }

    public void show() {
        // Calling show twice adds a view that already has a parent, which ViewGroup rejects with
        // IllegalStateException.
        parent.addView(view);
    }

    /**
     * Dismisses the bar; event says why (1: its action was clicked).
     */
    public void dismiss(int event) {
        parent.removeView(view);
    }
}
