/*
 * Reacts to selection changes in modes chosen by an integer type. Types 0 and 1 both recolor the
 * spinner's first child text white using the chat activity's resources, so for them target must be
 * an AudioMessageChatActivity. Any other type treats target as a DropDownPopup and makes its list
 * show the selection highlight again once a real position is selected.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bj.translatornepali.AudioMessageChatActivity;
import com.bj.translatornepali.R;

import app.widgets.DropDownList;
import app.widgets.DropDownPopup;

public final class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    public final int type;
    public final Object target;

    public SpinnerSelectListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        switch (this.type) {
            case 0:
                try {
                    ((TextView) adapterView.getChildAt(0)).setTextColor(((AudioMessageChatActivity) target).getResources().getColor(R.color.white));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                try {
                    ((TextView) adapterView.getChildAt(0)).setTextColor(((AudioMessageChatActivity) target).getResources().getColor(R.color.white));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                // Any other type expects target to be a DropDownPopup. INVALID_POSITION means no
                // selection, so nothing changes.
                if (position != AdapterView.INVALID_POSITION) {
                    DropDownList dropDownList = ((DropDownPopup) target).list;
                    // The popup may not have built its list yet, in which case nothing changes.
                    if (dropDownList != null) {
                        dropDownList.setListSelectionHidden(false);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
