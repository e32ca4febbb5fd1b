package r6;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.i2_2;

import app.listeners.DrawerItemClickListener;
import app.listeners.SpinnerSelectListener;

/**
 * Auto-complete text box whose suggestions show in its own popup e: a click on a suggestion puts
 * it in the box, and a selected row shows its highlight.
 */
public class t_2 extends AutoCompleteTextView {
    public final i2_2 e;

    public t_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        e = new i2_2(context);
        e.c.setOnItemClickListener(new DrawerItemClickListener(this, 1));
        e.c.setOnItemSelectedListener(new SpinnerSelectListener(e, 2));
    }

    /**
     * Puts the chosen item in the box without filtering again.
     */
    public static void a(t_2 textView, Object item) {
        textView.setText(textView.convertSelectionToString(item), false);
    }

    @Override
    public void showDropDown() {
        e.c.setAdapter(getAdapter());
        if (!e.a()) {
            e.showAsDropDown(this);
        }
    }

    @Override
    public void dismissDropDown() {
        e.dismiss();
    }
}
