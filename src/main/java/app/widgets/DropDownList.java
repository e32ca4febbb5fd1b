/*
 * The ListView that a DropDownPopup shows.
 */
package app.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ListView;

/**
 * The list inside a DropDownPopup; its selector can be hidden while the user types.
 */
public class DropDownList extends ListView {
    public DropDownList(Context context) {
        super(context);
    }

    /**
     * Hides the selector by setting its drawable's alpha to 0 and shows it at 255; the selected
     * position itself is unchanged.
     */
    public void setListSelectionHidden(boolean hidden) {
        Drawable selector = getSelector();
        selector.setAlpha(hidden ? 0 : 255);
    }
}
