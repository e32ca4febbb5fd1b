/*
 * PopupWindow whose content is a new DropDownList sized to wrap its content. The list stays
 * reachable as list, so callers can set its adapter and listeners.
 */
package app.widgets;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A drop-down popup showing its list.
 */
public class DropDownPopup extends PopupWindow {
    public final DropDownList list;

    public DropDownPopup(Context context) {
        this(new DropDownList(context));
    }

    private DropDownPopup(DropDownList list) {
        super(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.list = list;
    }
}
