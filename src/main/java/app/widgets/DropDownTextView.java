/*
 * Replaces AutoCompleteTextView's built-in drop-down with a DropDownPopup. showDropDown copies the
 * adapter into the popup's list and anchors the popup below the box, and dismissDropDown closes
 * it. The listeners set in the constructor route clicks and selections back.
 */
package app.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import app.listeners.DrawerItemClickListener;
import app.listeners.SpinnerSelectListener;

/**
 * Auto-complete text box whose suggestions show in its own popup: a click on a suggestion puts
 * it in the box, and a selected row shows its highlight.
 */
public class DropDownTextView extends AutoCompleteTextView {
    public final DropDownPopup popup;

    public DropDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        popup = new DropDownPopup(context);
        popup.list.setOnItemClickListener(new DrawerItemClickListener(this, 1));
        popup.list.setOnItemSelectedListener(new SpinnerSelectListener(popup, 2));
    }

    /**
     * Puts the chosen item in the box without filtering again.
     */
    public void updateText(Object item) {
        setText(convertSelectionToString(item), false);
    }

    @Override
    public void showDropDown() {
        // The adapter is set again on every show, so a new adapter given to the box takes effect.
        popup.list.setAdapter(getAdapter());
        // Shows the popup only when it is hidden, so repeated filter updates reuse the open popup.
        if (!popup.isShowing()) {
            popup.showAsDropDown(this);
        }
    }

    @Override
    public void dismissDropDown() {
        popup.dismiss();
    }
}
