package p6;

import android.view.View;
import android.view.ViewGroup;

/**
 * A bar shown at the bottom of parent until a(event) dismisses it.
 */
public class k_2 {
    public final ViewGroup parent;
    public final View view;

    public k_2(ViewGroup parent, View view) {
        this.parent = parent;
        this.view = view;
    }

    public void show() {
        parent.addView(view);
    }

    /**
     * Dismisses the bar; event says why (1: its action was clicked).
     */
    public void a(int event) {
        parent.removeView(view);
    }
}
